/*
 * Deletes a list of files off the main thread while a non-cancelable progress dialog shows how
 * many are done, then reports one combined result to the callback. onPreExecute shows the dialog.
 * doInBackground deletes each file and asks the media scanner to rescan its path. onProgressUpdate
 * turns the count into a percentage, and onPostExecute dismisses the dialog and calls the callback
 * on the UI thread.
 */
package app.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;

import app.callback.ResultCallback;

import java.io.File;
import java.util.ArrayList;

public final class DeleteFilesTask extends AsyncTask<Void, Integer, Void> {
    public final ArrayList files;
    public final Context context;
    public final ResultCallback callback;
    public String messagePrefix = "Deleted ";
    public ProgressDialog progressDialog;
    public int total;
    /**
     * Starts true and is ANDed with each delete() result, so a single failure makes it false for
     * good; null entries are skipped and leave it unchanged.
     */
    public boolean allDeleted = true;

    public DeleteFilesTask(final ArrayList files, final Context context, final ResultCallback callback) {
        this.files = files;
        this.context = context;
        this.callback = callback;
        // The size is read once here, so the loop does not see changes made to the list after
        // construction.
        this.total = files.size();
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();

        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("Deleting..");
        progressDialog.setIndeterminate(true);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public Void doInBackground(Void... params) {
        for (int i = 0; i < total; i++) {
            final File file = (File) files.get(i);
            if (file != null) {
                // The rescan runs for the same path whether or not delete() succeeded.
                allDeleted &= file.delete();
                MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, new MediaScanCompletedListener());
            }
            // Progress is published for null entries too, so the count always reaches total.
            publishProgress(i + 1);
        }
        return null;
    }

    @Override
    public void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);

        int current = values[0];
        // Example: with 3 of 8 done, round(37.5) gives 38 percent; total cannot be 0 here because
        // an empty list publishes no progress.
        int percent = (int) Math.round(((double) current / (double) total) * 100);
        progressDialog.setMessage(messagePrefix + current + "/" + total);
        // The first update switches the bar from indeterminate mode to a 0 to 100 scale.
        progressDialog.setIndeterminate(false);
        progressDialog.setMax(100);
        progressDialog.setProgress(percent);
    }

    @Override
    public void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);

        progressDialog.dismiss();
        callback.onResult(allDeleted, allDeleted ? "Files Deleted Successfully!" : "Some files could not be deleted");
    }
}
