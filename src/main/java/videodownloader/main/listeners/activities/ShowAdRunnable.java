package videodownloader.main.listeners.activities;

import the.hexcoders.videodownloader.Activities.Splash;

/**
 * Runnable that calls splash.interstitialAd.a.c() only while Splash.isResumed reports the splash
 * as resumed.
 */
public class ShowAdRunnable implements Runnable {
    public final Splash splash;

    public ShowAdRunnable(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        if(Splash.isResumed(splash)) {
            splash.interstitialAd.a.c();
        }
    }
}
