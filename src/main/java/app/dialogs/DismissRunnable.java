/*
 * DownloadDialog.scheduleDismiss posts this with a delay; the isShowing check skips a dialog that
 * has already closed.
 */
package app.dialogs;

public class DismissRunnable implements Runnable {
    public final DownloadDialog dialog;

    public DismissRunnable(DownloadDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (dialog.isShowing())
            dialog.dismiss();
    }
}
