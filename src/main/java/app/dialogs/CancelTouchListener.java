/*
 * Swaps the cancel text's background to bg_stroke_pressed on touch down and back to bg_stroke on
 * release. Other actions, such as ACTION_CANCEL, leave the background as it is.
 */
package app.dialogs;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import the.xcoders.fastvideo.downlaoder.facebook.videosaver.R;

public class CancelTouchListener implements View.OnTouchListener {
    public final TextView view;

    public CancelTouchListener(PasteUrlDialog dialog, TextView view) {
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            view.setBackgroundResource(R.drawable.bg_stroke_pressed);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            view.setBackgroundResource(R.drawable.bg_stroke);
        }
        // False keeps the event flowing, so the click listener set on the same view still fires.
        return false;
    }
}
