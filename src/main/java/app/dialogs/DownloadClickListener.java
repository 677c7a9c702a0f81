/*
 * Starts a download of the dialog's URL through Utils.download and schedules the dialog to close.
 * It then calls the dialog's callback with true and a fixed message.
 */
package app.dialogs;

import android.view.View;

import app.ui.Utils;

public class DownloadClickListener implements View.OnClickListener {
    public final DownloadDialog dialog;

    public DownloadClickListener(DownloadDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        Utils.download(DownloadDialog.contextOf(dialog), DownloadDialog.urlOf(dialog));

        DownloadDialog.dismissDialog(dialog);
        DownloadDialog.callbackOf(dialog).onResult(true, "Downloading file.");

    }
}
