/*
 * Opens VideoPlayerActivity for the dialog's URL, passing it through the static
 * VideoPlayerActivity.videoUrl field rather than the Intent. It then schedules the dialog to close
 * whether or not the launch succeeded.
 */
package app.dialogs;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import the.hexcoders.videodownloader.Activities.VideoPlayerActivity;

public class WatchClickListener implements View.OnClickListener {

    public final DownloadDialog dialog;

    public WatchClickListener(DownloadDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        Context context = DownloadDialog.contextOf(dialog);
        VideoPlayerActivity.videoUrl = DownloadDialog.urlOf(dialog);
        if (context != null) {
            try {
                // Launch failures such as ActivityNotFoundException are swallowed, and the dialog
                // still closes.
                context.startActivity(new Intent(context, VideoPlayerActivity.class));
            } catch (Exception ignored) {
            }
        }
        DownloadDialog.dismissDialog(dialog);

    }
}
