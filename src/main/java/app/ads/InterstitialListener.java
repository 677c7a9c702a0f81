/*
 * AdManager.loadInterstitial attaches this listener. G() starts loading a replacement
 * interstitial, and the other two callbacks do nothing.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;

public class InterstitialListener extends AdListener {

    public final AdManager adManager;

    public InterstitialListener(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void b(int i) {

    }

    @Override
    public void G() {
        // Prepare the next interstitial.
        adManager.loadInterstitial();
    }

    @Override
    public void J() {

    }
}
