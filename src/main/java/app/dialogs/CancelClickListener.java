/*
 * Closes the download dialog on click through dismissDialog, which hides it after a 250 ms delay.
 */
package app.dialogs;

import android.view.View;

public class CancelClickListener implements View.OnClickListener {
    public final DownloadDialog dialog;

    public CancelClickListener(DownloadDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        DownloadDialog.dismissDialog(dialog);
    }
}
