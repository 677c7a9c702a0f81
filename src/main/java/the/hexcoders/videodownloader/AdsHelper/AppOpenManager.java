/*
 * Shows a full-screen app-open ad when the app's process comes back to the foreground, and keeps
 * one recent ad loaded for that moment. The constructor registers for two kinds of events.
 * Activity callbacks keep currentActivity pointing at the latest started or resumed activity. The
 * process ON_START event calls showAdIfAvailable. That method either shows the stored ad on
 * currentActivity or, when it can't, calls loadAd to request another. isAdAvailable depends on
 * both appOpenAd and loadTime, which the static setters write through an explicitly passed
 * manager.
 */
package the.hexcoders.videodownloader.AdsHelper;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import b.w.U;

import c.g.b.b.a.a.a_2;
import c.g.b.b.e.a.Bla;
import c.g.b.b.e.a.Oka;
import c.g.b.b.e.a.Qia;
import c.g.b.b.e.a.Qka;
import c.g.b.b.e.a.Vka;
import c.g.b.b.e.a.We;
import c.g.b.b.e.a.kla;
import c.g.b.b.e.a.tma;
import c.g.b.b.e.a.wma;

import app.ads.AppOpenLoadListener;
import app.ads.AppOpenFullScreenListener;

import java.util.Date;

import the.hexcoders.videodownloader.Activities.Splash;
import the.hexcoders.videodownloader.App;
import the.xcoders.fastvideo.downlaoder.facebook.videosaver.R;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private static final String LOG_TAG = "AppOpenManager";
    public a_2 appOpenAd = null;
    public a_2.a_3 loadCallback;
    public final App myApplication;
    public Activity currentActivity;

    /**
     * Static, so one flag covers every instance; while it is true, showAdIfAvailable skips showing
     * and falls through to loadAd.
     */
    public static boolean isShowingAd = false;

    /**
     * Milliseconds since the epoch, the same clock as new Date().getTime(); it is only read when
     * appOpenAd is non-null.
     */
    public long loadTime = 0;

    public AppOpenManager(App myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        // Observe the process lifecycle to get onStart when the app comes to the foreground.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Request an ad.
     */
    public void loadAd() {
        // Do not load ad if there is an unused ad that has not expired yet.
        if (isAdAvailable()) {
            return;
        }

        // A fresh listener bound to this manager is made for each request, and the same object is
        // passed to the loader below.
        loadCallback = new AppOpenLoadListener(this);
        wma s = new wma();
        s.a("YOUR_TEST_DEVICE_ID");
        tma request = new tma(s);
        Application myApplicationContext = myApplication;
        String adsId = myApplicationContext.getString(R.string.app_open_ad_keys);
        a_2.a_3 callback = loadCallback;
        U.a((Object) myApplicationContext, (Object) "Context cannot be null.");
        U.a((Object) adsId, (Object) "adUnitId cannot be null.");
        We adapterFactory = new We();
        try {
            if (false) {
                throw (RemoteException) null;
            }
            Qka adConfig = Qka.c();
            Bla adLoader = kla.a.c_4.a(myApplicationContext, adConfig, adsId, adapterFactory);
            adLoader.a(new Vka(1));
            adLoader.a(new Qia(callback));
            adLoader.a(Oka.a(myApplicationContext, request));
        } catch (RemoteException e) {
            U.e("#007 Could not call remote method.", e);
        }
    }

    /**
     * Check if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        // A loaded ad is only used within four hours of loading.
        return appOpenAd != null && new Date().getTime() - loadTime < 14400000L;
    }

    /**
     * Returns the value it stored so a caller can assign and use it in one expression.
     */
    public static long setLoadTime(AppOpenManager manager, long loadTime) {
        manager.loadTime = loadTime;
        return loadTime;
    }

    public static a_2 setAppOpenAd(AppOpenManager manager, a_2 appOpenAd) {
        manager.appOpenAd = appOpenAd;
        return appOpenAd;
    }

    /**
     * Called on each process ON_START, so every return to the foreground either shows the stored
     * ad or starts a new load.
     */
    public void showAdIfAvailable() {
        // While the Splash activity is current, neither a show nor a load happens.
        if(currentActivity instanceof Splash){
            return;
        }
        if (!isShowingAd && isAdAvailable()) {
            Log.d(LOG_TAG, "Will show ad.");
            AppOpenFullScreenListener fullScreenContentCallback = new AppOpenFullScreenListener(this);
            // The ad is shown on whichever activity was last started or resumed.
            appOpenAd.a(currentActivity, fullScreenContentCallback);
        } else {
            Log.d(LOG_TAG, "Can not show ad.");
            // This branch also runs while an ad is showing, but loadAd returns at once when a
            // fresh ad still exists, so a request only goes out when none is usable.
            loadAd();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
        Log.d(LOG_TAG, "onStart");
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared on any activity's destruction, so the next show has no activity until another
        // one starts or resumes.
        currentActivity = null;

    }
}
