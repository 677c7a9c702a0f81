/*
 * Wraps one billingProcessor for a single clickable view. The constructor gives the processor a
 * PurchaseListener and gives the view a PurchaseButtonListener, so a tap opens a confirmation
 * dialog whose Purchase button is handled by PurchaseClickListener. Purchase state is stored as
 * the string "Purchased" under key "Value" in the private preferences file "check_Purchased", and
 * isPurchased reads it back from any Context. The initialized flag starts false and is set only
 * through setInitialized, which PurchaseListener.b calls; purchases are refused until then. The
 * static helpers let the listener classes reach the manager's fields and methods.
 */
package app.billing;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import c.b.a.a.a.d_2;

import the.xcoders.fastvideo.downlaoder.facebook.videosaver.R;

public class BillingManager {
    public static final String licenseKey = String.valueOf(R.string.license_key);
    public static final String signatureKey = null;
    @SuppressLint({"StaticFieldLeak"})
    public static View anchorView;
    public d_2 billingProcessor;
    public Context context;
    /**
     * Stays false until PurchaseListener.b runs; PurchaseClickListener checks it before anything
     * else.
     */
    public boolean initialized = false;

    public BillingManager(Context context, View v) {
        this.context = context;
        BillingManager.anchorView = v;

        // The toast is only a warning: the processor below is created whatever this check returns.
        if (!d_2.a(this.context))
            showToast("In-app billing service is unavailable, please upgrade Android Market/Play to version >= 3.9.16");
        // The listener holds this manager so that purchase and readiness callbacks can update its
        // state.
        billingProcessor = new d_2(this.context, licenseKey, signatureKey, new PurchaseListener(this));
        anchorView.setOnClickListener(new PurchaseButtonListener(this));
    }

    public static void sendPurchasedBroadcast(BillingManager manager){
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so isPurchased in this process sees the value by the time the broadcast goes out.
        SharedPreferences.Editor editor = manager.context.getSharedPreferences("check_Purchased",Context.MODE_PRIVATE).edit();
        editor.putString("Value","Purchased");
        editor.apply();

        Log.e("BC_","SENT");
        // The broadcast carries no extras; receivers learn only that a purchase was recorded.
        manager.context.sendBroadcast(new Intent("the.xcoders.fbvideodownloader.purchasing_check"));
    }
    public static void showToast(BillingManager manager, String message) {
        Toast.makeText(manager.context, message, Toast.LENGTH_LONG).show();
    }

    public static void logMessage(BillingManager manager, String message) {
        manager.logError(message);
    }

    public static boolean isPurchased(Context context) {
        SharedPreferences shprefs = context.getSharedPreferences("check_Purchased",Context.MODE_PRIVATE);
        // The empty default makes a missing entry read as not purchased, and any stored value
        // other than exactly "Purchased" also counts as not purchased.
        return shprefs.getString("Value","").equals("Purchased");
    }

    public static boolean setInitialized(BillingManager manager, boolean initialized) {
        manager.initialized = initialized;
        return manager.initialized;
    }

    public static boolean isInitialized(BillingManager manager) {
        return manager.initialized;
    }

    public static d_2 getBillingProcessor(BillingManager manager) {
        return manager.billingProcessor;
    }

    public static void openPurchaseDialog(BillingManager manager) {
        manager.showPurchaseDialog();
    }

    public static Context getContext(BillingManager manager) {
        return manager.context;
    }

    public final void showToast(String message) {
        Toast.makeText(this.context, message, Toast.LENGTH_LONG).show();
    }

    public final void logError(String msg) {
        Log.e("iabv3", msg);
    }

    public final void showPurchaseDialog() {
        AlertDialog.Builder builder;
        // API 21 and later get the Material light alert theme; older versions use the default
        // dialog theme.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(context, android.R.style.Theme_Material_Light_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(context);
        }
        builder.setTitle(Html.fromHtml("<font color='#3B5999'>Purchase App</font>"))
                .setMessage("Ads will be removed by purchasing app.")
                .setPositiveButton("Purchase", new PurchaseClickListener(this))
                .setNegativeButton("Cancel", new CancelClickListener(this));

        AlertDialog dialog=builder.create();
        // Dialog buttons exist only once the dialog is shown, so getButton and the color changes
        // must come after show().
        dialog.show();

        Button nbutton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        Button pbutton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);

        nbutton.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        pbutton.setTextColor(context.getResources().getColor(R.color.colorPrimary));
    }
}
