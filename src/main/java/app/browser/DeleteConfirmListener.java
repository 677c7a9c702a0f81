/*
 * Handles the delete-confirmation dialog's buttons. On DELETE it gathers the selected files and
 * runs DeleteFilesTask, whose ReloadCallback refreshes the video list when it finishes. Either
 * button ends the selection action mode.
 */
package app.browser;

import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;

import app.ui.DeleteFilesTask;

public class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final VideoListFragment fragment;

    public DeleteConfirmListener(VideoListFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (i == DialogInterface.BUTTON_POSITIVE) {
            ArrayList files = VideoListFragment.getSelectedFiles(fragment);
            ReloadCallback callback = new ReloadCallback(this);
            new DeleteFilesTask(files, context, callback).execute();
        }
        // This runs for both buttons, so choosing CANCEL also leaves selection mode.
        VideoListFragment.endSelection(fragment);
    }
}
