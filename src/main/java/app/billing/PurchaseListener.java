/*
 * Receives billingProcessor callbacks for the BillingManager it was built with. A purchase
 * callback records the purchase, broadcasts it and logs the id for every product, and b() marks
 * the manager initialized.
 */
package app.billing;

import c.b.a.a.a.d_2;
import c.b.a.a.a.k;

public class PurchaseListener implements d_2.b_2 {
    public final BillingManager manager;

    public PurchaseListener(final BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void a(final String productId, final k details) {
        BillingManager.sendPurchasedBroadcast(this.manager);
        BillingManager.logMessage(this.manager, "onProductPurchased: " + productId);
    }

    /**
     * Billing is initialized: purchases may start.
     */
    @Override
    public void b() {
        BillingManager.setInitialized(this.manager, true);
    }
}
