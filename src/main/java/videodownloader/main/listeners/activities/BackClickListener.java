/*
 * Back-button handler for the image viewer that bumps a view count on every click and then goes
 * back.
 */
package videodownloader.main.listeners.activities;

import android.view.View;

import the.hexcoders.videodownloader.Activities.ImageViewerActivity;

public class BackClickListener implements View.OnClickListener {
    public final ImageViewerActivity imageViewerActivity;

    @Override
    public void onClick(View v) {
        // The count is read before this click's increment, so maybeShowAdOf and resetAdCounter run
        // only on the click that finds it at exactly 4.
        if(ImageViewerActivity.getViewCountOf(imageViewerActivity)==4) {
            ImageViewerActivity.maybeShowAdOf(imageViewerActivity);
            ImageViewerActivity.resetAdCounter(imageViewerActivity);
        }
        ImageViewerActivity.incrementViewCountOf(imageViewerActivity);
        imageViewerActivity.onBackPressed();
    }

    public BackClickListener(ImageViewerActivity imageViewerActivity) {
        this.imageViewerActivity = imageViewerActivity;
    }
}
