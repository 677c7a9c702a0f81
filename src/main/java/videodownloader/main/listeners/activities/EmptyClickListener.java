package videodownloader.main.listeners.activities;

import android.view.View;

import the.hexcoders.videodownloader.Activities.ImageViewerActivity;

/**
 * Click listener whose handler does nothing, built from an image viewer activity it does not
 * store.
 */
public class EmptyClickListener implements View.OnClickListener{

    public EmptyClickListener(ImageViewerActivity activity) {
    }

    @Override
    public void onClick(View view) {

    }
}
