/*
 * Splash screen that runs U.a with the app id, loads a full-screen ad into interstitialAd and then
 * leaves through goToMain. Buyers go straight on; everyone else gets showSplashAd when online,
 * plus a 5-second AdTimeoutRunnable. SplashAdListener moves on from its b and G callbacks, while
 * resumed, kept up to date by onResume and onPause, gates the ad's c() call. Static accessors
 * expose resumed and adDismissed to code outside the class.
 */
package the.hexcoders.videodownloader.Activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import b.w.U;

import c.g.b.b.a.c_2;
import c.g.b.b.a.l;
import c.g.b.b.e.a.tma;
import c.g.b.b.e.a.wma;

import the.xcoders.fastvideo.downlaoder.facebook.videosaver.R;

import videodownloader.main.listeners.activities.ShowAdRunnable;
import videodownloader.main.listeners.activities.StartMainRunnable;
import videodownloader.main.listeners.activities.AdTimeoutRunnable;
import app.billing.BillingManager;
import app.ui.Utils;

public class Splash
        extends Activity {
    public l interstitialAd;
    public boolean resumed = false;
    public boolean adDismissed = false;
    public boolean adShown = false;

    public void showSplashAd() {
        // When called from onCreate, resumed is still false because onResume runs later, so that
        // call always rebuilds the request instead of posting ShowAdRunnable.
        if (interstitialAd.a() && resumed) {
            new Handler().postDelayed(new ShowAdRunnable(this), 500);
        } else {
            wma requestBuilder = new wma();
            requestBuilder.a("B3EEABB8EE11C2BE770B684D95219ECB");
            interstitialAd.a.a(new tma(requestBuilder));
        }
        interstitialAd.a(new SplashAdListener());
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        U.a(this, this.getString(R.string.appid));
        interstitialAd = new l(this);
        interstitialAd.a(getString(R.string.interstitial_ad_keys));
        wma requestBuilder = new wma();
        requestBuilder.a("B3EEABB8EE11C2BE770B684D95219ECB");
        interstitialAd.a.a(new tma(requestBuilder));
        // Buyers skip both the ad and the timeout.
        if (BillingManager.isPurchased(this)) {
            goToMain();
        } else {
            if (Utils.isOnline(this)) {
                showSplashAd();
            }
            // Posted whether or not the device is online, so an offline start still gets the 5000
            // ms AdTimeoutRunnable.
            new Handler().postDelayed(new AdTimeoutRunnable(this), 5000);
        }
    }

    public final void goToMain() {
        // Each call posts its own StartMainRunnable 100 ms later, so if b, G and onAdFinished each
        // call this, the runnable is posted once per call.
        Handler handler = new Handler();
        handler.postDelayed(new StartMainRunnable(this), 100);
    }

    class SplashAdListener
            extends c_2 {
        @Override
        public void J() {
            // adShown records the callback even while paused, but c() is called only while
            // resumed.
            adShown = true;
            if (resumed) {
                interstitialAd.a.c();
            }
        }

        @Override
        public void b(int i) {
            goToMain();
        }

        public SplashAdListener() {
        }

        @Override
        public void G() {
            goToMain();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    @SuppressLint("ObsoleteSdkInt")
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // Reapplied on every focus gain, with a different flag value below API 19.
                getWindow().getDecorView().setSystemUiVisibility(5894);
            } else {
                getWindow().getDecorView().setSystemUiVisibility(1798);
            }
        }
    }

    public static boolean isResumed(Splash splash) {
        return splash.resumed;
    }

    public static boolean isAdDismissed(Splash splash) {
        return splash.adDismissed;
    }

    /**
     * Returns the value just stored.
     */
    public static boolean setAdDismissed(Splash splash, boolean adDismissed) {
        splash.adDismissed = adDismissed;
        return splash.adDismissed;
    }

    /**
     * No ad was shown in time, so the app goes on to the main screen.
     */
    public static void onAdFinished(Splash splash) {
        splash.goToMain();
    }
}
