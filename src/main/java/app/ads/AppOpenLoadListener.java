/*
 * On a successful load, hands the ad to AppOpenManager and records the load time in epoch
 * milliseconds from new Date(); load failures are ignored, so the manager's ad stays unchanged.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;

import java.util.Date;

import the.hexcoders.videodownloader.AdsHelper.AppOpenManager;

public class AppOpenLoadListener extends c.g.b.b.a.a.a_2.a_3 {
    public final AppOpenManager manager;

    public AppOpenLoadListener(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void a(LoadAdError loadAdError) {

    }

    @Override
    public void a(c.g.b.b.a.a.a_2 ad) {
        AppOpenManager.setAppOpenAd(manager, ad);
        AppOpenManager.setLoadTime(manager, (new Date()).getTime());
    }
}
