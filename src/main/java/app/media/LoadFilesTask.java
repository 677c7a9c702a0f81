/*
 * Fills the adapter's duration list in the background, one entry per file in file order, then
 * tells the adapter to redraw so getView can show the durations.
 */
package app.media;

import android.os.AsyncTask;

import java.io.File;
import java.util.ArrayList;

/** Reads the duration of every file off the UI thread, then refreshes the adapter. */
public class LoadFilesTask extends AsyncTask<Void, Void, Void> {

    public final VideoListAdapter adapter;

    @Override
    public void onPreExecute() {
        // A fresh list keeps entries aligned with files, so entry i is the duration of file i.
        adapter.durations = new ArrayList<String>();
    }

    @Override
    public Void doInBackground(Void... params) {
        for (File file : adapter.files) {
            String duration = adapter.formatFileDuration(file);
            adapter.durations.add(duration);
        }
        return null;
    }

    @Override
    public void onPostExecute(Void result) {
        super.onPostExecute(result);
        adapter.notifyDataSetChanged();
    }

    public LoadFilesTask(VideoListAdapter adapter) {
        this.adapter = adapter;
    }
}
