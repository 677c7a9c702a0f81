/*
 * Handles the purchase dialog's Cancel button by doing nothing, so the dialog's default dismissal
 * is the only effect.
 */
package app.billing;

import android.content.DialogInterface;

public class CancelClickListener implements DialogInterface.OnClickListener {
    public CancelClickListener(final BillingManager manager) {
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
    }
}
