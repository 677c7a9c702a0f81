/*
 * Task that dismisses its ExitDialog when run; scheduleDismiss posts it with a delay.
 */
package app.ui;

public class DismissRunnable implements Runnable {
    public final ExitDialog dialog;

    public DismissRunnable(final ExitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        this.dialog.dismiss();
    }
}
