/*
 * Tracks whether the app-open ad is on screen through the static AppOpenManager.isShowingAd flag.
 * a() drops the manager's stored ad, clears the flag and asks for a new ad. b() sets the flag, and
 * errors are ignored.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import the.hexcoders.videodownloader.AdsHelper.AppOpenManager;

public class AppOpenFullScreenListener extends FullScreenContentCallback {
    public final AppOpenManager manager;

    public AppOpenFullScreenListener(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void a() {
        // Drop the shown ad and load a new one for next time.
        AppOpenManager.setAppOpenAd(manager, null);
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }

    @Override
    public void a(AdError adError) {

    }

    @Override
    public void b() {
        AppOpenManager.isShowingAd = true;

    }

}
