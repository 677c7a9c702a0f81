/*
 * Handles the rate button: opens the app's store page, then closes the ExitDialog after a 250 ms
 * delay.
 */
package app.ui;

import android.view.View;

public class RateClickListener implements View.OnClickListener {
    public final ExitDialog dialog;

    public RateClickListener(final ExitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        ExitDialog.openPlayStore(this.dialog);
        ExitDialog.dismissWithDelay(this.dialog);
    }
}
