/*
 * Wraps the ad SDK for one Context. The constructor reads a purchase flag from shared preferences
 * and, unless it equals "Purchased", loads an interstitial at once. showBanner builds an
 * adaptive-width banner inside a given layout, but skips it when BillingManager reports a
 * purchase. Each interstitial gets an InterstitialListener that calls loadInterstitial again, so a
 * new ad replaces the old one.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import c.g.b.b.e.a.tma;

import app.billing.BillingManager;

import the.xcoders.fastvideo.downlaoder.facebook.videosaver.R;

public class AdManager {
    public InterstitialAd interstitialAd;
    public Context context;

    public AdManager(Context context) {
        this.context = context;
        String purchaseStatus = getPurchaseStatus();

        // The match is exact and case-sensitive; the default "" from getPurchaseStatus means a
        // missing key still loads an ad.
        if (!purchaseStatus.equals("Purchased")) {
            loadInterstitial();
        }
    }

    public void showBanner(RelativeLayout relativeLayout) {
        if (BillingManager.isPurchased(context)) return;

        AdView adView = new AdView(context);
        adView.setAdUnitId(context.getString(R.string.banner_ad_key));
        relativeLayout.addView(adView);

        // The context must be an Activity here, otherwise the cast throws ClassCastException.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        // Converts the screen width to dp; for example, 1080 px at density 2.625 gives 411.43,
        // truncated to 411.
        int adWidth = (int) (adWidthPixels / density);

        adView.setAdSize(AdSize.a(context, adWidth));
        AdRequest.Builder adRequest = new AdRequest.Builder();
        adView.loadAd(new AdRequest(adRequest));
    }

    public void loadInterstitial() {
        // Replaces any earlier interstitial, so the field always holds the most recently created
        // one.
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getString(R.string.interstitial_ad_keys));
        // Load with a default request.
        interstitialAd.a.a(new tma(new AdRequest.Builder().a));
        interstitialAd.setAdListener(new InterstitialListener(this));
    }

    public final String getPurchaseStatus() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("check_Purchased", Context.MODE_PRIVATE);
        // Returns "" when the key has never been written.
        return sharedPreferences.getString("Value", "");
    }


}
