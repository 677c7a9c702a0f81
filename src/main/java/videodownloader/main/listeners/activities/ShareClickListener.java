package videodownloader.main.listeners.activities;

import android.annotation.SuppressLint;
import android.view.View;

import the.hexcoders.videodownloader.Activities.ImageViewerActivity;

/**
 * Click handler that starts a new ShareFileTask per click, so sharing runs on a background thread.
 * The annotation silences the lint warning about the task referencing the activity.
 */
public class ShareClickListener implements View.OnClickListener {
    public final ImageViewerActivity imageViewerActivity;

    public ShareClickListener(ImageViewerActivity imageViewerActivity) {
        this.imageViewerActivity = imageViewerActivity;
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public void onClick(View v) {
        new ShareFileTask(this).execute();
    }
}
