/*
 * Runs the purchase flow when the dialog's Purchase button is pressed. It stops early unless the
 * manager is initialized, the cached billingProcessor.k flag is true and billingProcessor.c()
 * returns true. It then requests a buy bundle for the fixed product id with type "inapp" from the
 * service object held in billingProcessor.d. Response 0 launches the returned PendingIntent for a
 * result, response 7 hands the stored purchase to billingProcessor.i, and any other code or any
 * exception is passed to billingProcessor.a with a numeric code.
 */
package app.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import c.b.a.a.a.d_2;
import c.b.a.a.a.k;

import java.util.UUID;

public class PurchaseClickListener implements DialogInterface.OnClickListener {
    public final BillingManager manager;

    public PurchaseClickListener(final BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        if (!BillingManager.isInitialized(this.manager)) {
            BillingManager.showToast(this.manager, "Billing not initialized.");
            return;
        }
        final d_2 billingProcessor = BillingManager.getBillingProcessor(this.manager);
        // Ask the billing service once whether one-time purchases are supported; the result is cached
        if (!billingProcessor.k) {
            // A RemoteException leaves k false, so the check below returns and the next click
            // tries again.
            try {
                final c.a.b.a.a_2.a_3.a_4 service = (c.a.b.a.a_2.a_3.a_4) billingProcessor.d;
                // Only a result of exactly 0 sets the flag; any other code leaves it false and the
                // click ends just below.
                billingProcessor.k = service.a(3, billingProcessor.e, "inapp") == 0;
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        if (!billingProcessor.k) {
            return;
        }
        final d_2 billingProcessor2 = BillingManager.getBillingProcessor(this.manager);
        // The manager's context must be an Activity, because this cast sits outside the try block
        // and any other Context type makes onClick throw.
        final Activity activity = (Activity) BillingManager.getContext(this.manager);
        if (!billingProcessor2.c()) {
            return;
        }
        if (TextUtils.isEmpty("the.xcoders.fastvideo.downlaoder.facebook.videosaver.purchase")) {
            return;
        }
        if (TextUtils.isEmpty("inapp")) {
            return;
        }
        try {
            // The payload has the form "inapp:" + product id + ":" + random UUID, so each attempt
            // gets a distinct value; the same string is passed to billingProcessor2.a and to the
            // service call.
            final String s = new StringBuilder().append("inapp").append(":").append("the.xcoders.fastvideo.downlaoder.facebook.videosaver.purchase").toString() + ":" + UUID.randomUUID().toString();
            billingProcessor2.a(s);
            final c.a.b.a.a_2.a_3.a_4 service = (c.a.b.a.a_2.a_3.a_4) billingProcessor2.d;
            final Bundle d = service.a(3, billingProcessor2.e, "the.xcoders.fastvideo.downlaoder.facebook.videosaver.purchase", "inapp", s);
            // A null bundle ends the flow silently, with no code reported to billingProcessor2.
            if (d == null) {
                return;
            }
            final int int1 = d.getInt("RESPONSE_CODE");
            if (int1 == 0) {
                final PendingIntent pendingIntent = (PendingIntent) d.getParcelable("BUY_INTENT");
                // A missing activity or buy intent is reported with code 103 instead of launching
                // anything.
                if (activity == null || pendingIntent == null) {
                    billingProcessor2.a(103, null);
                    return;
                }
                // The fill-in Intent is empty and the three flag values are 0; the outcome is
                // delivered to the activity under request code 32459.
                activity.startIntentSenderForResult(pendingIntent.getIntentSender(), 32459, new Intent(), 0, 0, 0);
                return;
            } else if (int1 != 7) {
                billingProcessor2.a(101, null);
                return;
            } else {
                // Response 7: the item is already owned
                if (!billingProcessor2.g.a("the.xcoders.fastvideo.downlaoder.facebook.videosaver.purchase")
                        && !billingProcessor2.h.a("the.xcoders.fastvideo.downlaoder.facebook.videosaver.purchase")) {
                    billingProcessor2.f();
                }
                final k a2 = billingProcessor2.a("the.xcoders.fastvideo.downlaoder.facebook.videosaver.purchase", billingProcessor2.g);
                // When a(a2) returns false, the case is logged and reported with code 104, and the
                // listener in i is not called.
                if (!billingProcessor2.a(a2)) {
                    Log.i("iabv3", "Invalid or tampered merchant id!");
                    billingProcessor2.a(104, null);
                    return;
                }
                // With no listener in i there is nothing to notify, so the already-owned case ends
                // here.
                if (billingProcessor2.i == null) {
                    return;
                }
                k a3;
                // When the lookup in g returned null, the same id is looked up in h; if both
                // return null, the listener receives null.
                if ((a3 = a2) == null) {
                    a3 = billingProcessor2.a("the.xcoders.fastvideo.downlaoder.facebook.videosaver.purchase", billingProcessor2.h);
                }
                final d_2.b_2 i2 = billingProcessor2.i;
                i2.a("the.xcoders.fastvideo.downlaoder.facebook.videosaver.purchase", a3);
            }
        } catch (Exception ex2) {
            Log.e("iabv3", "Error in purchase", ex2);
            billingProcessor2.a(110, ex2);
        }
    }
}
