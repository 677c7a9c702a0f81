/*
 * Gives a text button press feedback by swapping its background drawable on touch down and touch
 * up. Every branch returns false, so the touch is not consumed and the view's click listener still
 * runs.
 */
package app.browser;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import the.xcoders.fastvideo.downlaoder.facebook.videosaver.R;

public class BrowseTouchListener implements View.OnTouchListener {
    public final TextView textView;

    /**
     * The fragment argument is accepted but not kept; only the text view is stored.
     */
    public BrowseTouchListener(BrowserFragment browser, TextView textView) {

        this.textView = textView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN)
            textView.setBackgroundResource(R.drawable.bg_btn_pressed);
        else if (motionEvent.getAction() == MotionEvent.ACTION_UP)
            textView.setBackgroundResource(R.drawable.bg_btn);
        else
            return false;
        return false;
    }
}
