package videodownloader.main.listeners.activities;

import android.app.AlertDialog;
import android.os.Build;
import android.view.View;

import the.hexcoders.videodownloader.Activities.ImageViewerActivity;

/**
 * Click handler that asks for confirmation before a delete. Yes runs ConfirmDeleteClickListener
 * and No runs CancelDeleteClickListener, both given this listener for access to the activity.
 */
public class DeleteClickListener implements View.OnClickListener {
    public final ImageViewerActivity imageViewerActivity;

    public DeleteClickListener(ImageViewerActivity imageViewerActivity) {
        this.imageViewerActivity = imageViewerActivity;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder;
        // Lollipop and later get the Material light alert theme, and older versions use the
        // default dialog theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(imageViewerActivity, android.R.style.Theme_Material_Light_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(imageViewerActivity);
        }
        builder.setMessage("Delete?").setPositiveButton("Yes", new ConfirmDeleteClickListener(this)).setNegativeButton("No", new CancelDeleteClickListener(this)).show();
    }
}
