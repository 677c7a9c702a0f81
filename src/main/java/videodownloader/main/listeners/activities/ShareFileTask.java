package videodownloader.main.listeners.activities;

import android.os.AsyncTask;

import java.io.File;

import the.hexcoders.videodownloader.Activities.ImageViewerActivity;

/**
 * AsyncTask that passes the file at the image viewer's static position to
 * ImageViewerActivity.shareFile, giving the owner's activity as both leading arguments, and
 * returns no result.
 */
public class ShareFileTask extends AsyncTask<Void, Void, Void> {

    public final ShareClickListener owner;

    @Override
    public Void doInBackground(Void... params) {
        // The position is read when the task runs, not when the click happened.
        File file = ImageViewerActivity.files.get(ImageViewerActivity.position);
        ImageViewerActivity.shareFile(owner.imageViewerActivity, owner.imageViewerActivity, file);
        return null;
    }

    public ShareFileTask(ShareClickListener listener) {
        owner = listener;
    }
}
