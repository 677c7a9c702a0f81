/*
 * Receives the URL entered in the paste dialog and loads it in the fragment's web view. It
 * consults the ad manager's interstitial object unless the purchase status is exactly "Purchased".
 * If the web view is hidden, it then shows the browsing layout the same way BrowseTabClickListener
 * does.
 */
package app.browser;

import android.view.View;

import app.ads.AdManager;
import app.callback.ResultCallback;

public class PurchaseCheckCallback implements ResultCallback {
    public final PasteClickListener pasteListener;

    public PurchaseCheckCallback(PasteClickListener pasteClickListener) {

        this.pasteListener = pasteClickListener;
    }

    @Override
    public void onResult(boolean allowed, String url) {
        pasteListener.browser.loadUrl(url);
        AdManager purchaseManager = BrowserFragment.getPurchaseManager(pasteListener.browser);
        // equals is called on the returned status, so getPurchaseStatus must not return null.
        if (!purchaseManager.getPurchaseStatus().equals("Purchased")) {
            c.g.b.b.a.l interstitialAd = purchaseManager.interstitialAd;
            if (interstitialAd != null && interstitialAd.a())
                interstitialAd.a.c();
        }

        if (BrowserFragment.getWebView(pasteListener.browser).getVisibility() == View.GONE) {
            BrowserFragment.getWebView(pasteListener.browser).setVisibility(View.VISIBLE);
            pasteListener.pasteView.setVisibility(View.VISIBLE);
            BrowserFragment.getAdContainer(pasteListener.browser).setVisibility(View.GONE);
            pasteListener.browseView.setVisibility(View.GONE);
        }
    }
}
