/*
 * Runs 500 ms after PasteUrlDialog.scheduleDismiss. It dismisses only if the dialog is still
 * showing, so several posted runnables close it once.
 */
package app.dialogs;

public class PasteDismissRunnable implements Runnable {
    public final PasteUrlDialog dialog;

    public PasteDismissRunnable(PasteUrlDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (dialog.isShowing()) dialog.dismiss();
    }
}
