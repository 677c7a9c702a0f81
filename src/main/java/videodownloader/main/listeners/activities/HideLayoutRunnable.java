package videodownloader.main.listeners.activities;

import android.view.View;

import the.hexcoders.videodownloader.Activities.ImageViewerActivity;

/**
 * Runnable that sets the image viewer's static hideLayout to INVISIBLE, which hides it but, unlike
 * GONE, keeps its space.
 */
public class HideLayoutRunnable implements Runnable {

    public HideLayoutRunnable(ImageViewerActivity activity) {
    }

    @Override
    public void run() {
        ImageViewerActivity.hideLayout.setVisibility(View.INVISIBLE);
    }
}
