/*
 * Handles clicks on the manager's anchor view: each tap opens the purchase confirmation dialog
 * through BillingManager.openPurchaseDialog.
 */
package app.billing;

import android.view.View;

public class PurchaseButtonListener implements View.OnClickListener {
    public final BillingManager manager;

    public PurchaseButtonListener(final BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(View v) {
        BillingManager.openPurchaseDialog(this.manager);
    }
}
