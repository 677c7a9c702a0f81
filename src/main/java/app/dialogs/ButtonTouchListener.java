/*
 * Gives the paste dialog's download text a pressed look. While the finger is down it shows white
 * text on bg_btn_pressed. Once lifted it shows primary-color text on bg_stroke_color.
 */
package app.dialogs;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import the.xcoders.fastvideo.downlaoder.facebook.videosaver.R;

public class ButtonTouchListener implements View.OnTouchListener {
    public final PasteUrlDialog dialog;
    public final TextView view;

    public ButtonTouchListener(PasteUrlDialog dialog, TextView view) {
        this.dialog = dialog;
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            view.setTextColor(Color.WHITE);
            view.setBackgroundResource(R.drawable.bg_btn_pressed);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            view.setTextColor(ContextCompat.getColor(PasteUrlDialog.contextOf(dialog), R.color.colorPrimary));
            view.setBackgroundResource(R.drawable.bg_stroke_color);
        }
        // Returning false leaves the touch unconsumed, so the view still performs its click and
        // PasteDownloadClickListener runs.
        return false;
    }
}
