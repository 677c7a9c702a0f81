/*
 * Swaps the retry control's background between the pressed and normal drawables on touch down and
 * touch up, as BrowseTouchListener does for the browse tab. Each case returns false, so the click
 * listener still fires.
 */
package app.browser;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import the.xcoders.fastvideo.downlaoder.facebook.videosaver.R;

public class RetryTouchListener implements View.OnTouchListener {
    public final TextView retryTv;

    public RetryTouchListener(BrowserFragment browser, TextView retryTv) {

        this.retryTv = retryTv;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN)
            retryTv.setBackgroundResource(R.drawable.bg_btn_pressed);
        else if (motionEvent.getAction() == MotionEvent.ACTION_UP)
            retryTv.setBackgroundResource(R.drawable.bg_btn);
        else {
            return false;
        }
        return false;
    }
}
