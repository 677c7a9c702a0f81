/*
 * Handles the stay button: closes the ExitDialog after the 250 ms delay in scheduleDismiss and
 * leaves the Activity running.
 */
package app.ui;

import android.view.View;

public class NoClickListener implements View.OnClickListener {
    public final ExitDialog dialog;

    public NoClickListener(final ExitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        ExitDialog.dismissWithDelay(this.dialog);
    }
}
