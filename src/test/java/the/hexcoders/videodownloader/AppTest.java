/*
 * Tests how App sets up app-open ads and the AppOpenManager's rules for when an ad counts as
 * available and when it may show. setUp clears the static isShowingAd flag, because it is shared
 * by every manager and would otherwise carry over from an earlier test. Ad loads and shows are
 * timed on the main looper, so idle() moves simulated time forward to let them finish.
 */
package the.hexcoders.videodownloader;

import android.os.Looper;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Date;

import the.hexcoders.videodownloader.Activities.Splash;
import the.hexcoders.videodownloader.AdsHelper.AppOpenManager;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private App app;

    @Before
    public void setUp() {
        app = (App) RuntimeEnvironment.getApplication();
        AppOpenManager.isShowingAd = false;
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static int observers() {
        // Counts observers on the process lifecycle. The test reads a rise of one after
        // App.onCreate as app-open ads being set up. The cast holds because this lifecycle is a
        // LifecycleRegistry.
        return ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).getObserverCount();
    }

    @Test
    public void onCreateSetsUpAppOpenAdsOnlyForUnpaidUsers() {
        int before = observers();
        // A stored "Purchased" value under check_Purchased marks a paid user, so onCreate must add
        // no observer. Clearing the prefs makes the next onCreate add exactly one.
        app.getSharedPreferences("check_Purchased", 0).edit().putString("Value", "Purchased").commit();
        app.onCreate();
        assertEquals(before, observers());
        app.getSharedPreferences("check_Purchased", 0).edit().clear().commit();
        app.onCreate();
        assertEquals(before + 1, observers());
    }

    @Test
    public void appOpenAdExpiresAfterFourHours() {
        AppOpenManager manager = new AppOpenManager(app);
        manager.currentActivity = Robolectric.buildActivity(MainActivity.class).get();
        manager.showAdIfAvailable();
        idle(300);
        assertTrue(manager.isAdAvailable());
        // Four hours is 14,400,000 ms. A load 14,390,000 ms ago, 10 s short of that, still counts.
        // One 14,400,001 ms ago, 1 ms past, does not.
        manager.loadTime = new Date().getTime() - 14_390_000L;
        assertTrue(manager.isAdAvailable());
        manager.loadTime = new Date().getTime() - 14_400_001L;
        assertFalse(manager.isAdAvailable());
        // With the ad expired, showing must not set isShowingAd. The test then expects a fresh
        // load to make an ad available after 300 ms.
        manager.showAdIfAvailable();
        assertFalse(AppOpenManager.isShowingAd);
        idle(300);
        assertTrue(manager.isAdAvailable());
    }

    @Test
    public void appOpenAdNeverShowsOverSplash() {
        AppOpenManager manager = new AppOpenManager(app);
        Splash splash = Robolectric.buildActivity(Splash.class).get();
        manager.currentActivity = splash;
        // While Splash is current, showAdIfAvailable must neither load nor show: no load callback
        // exists and nothing is available even after a full second.
        manager.showAdIfAvailable();
        idle(1000);
        assertNull(manager.loadCallback);
        assertFalse(manager.isAdAvailable());
        manager.loadAd();
        idle(300);
        manager.showAdIfAvailable();
        assertFalse(AppOpenManager.isShowingAd);
        // Once a non-splash activity is current, the loaded ad shows. Its dismissal 300 ms later
        // clears isShowingAd again.
        manager.currentActivity = Robolectric.buildActivity(MainActivity.class).get();
        manager.showAdIfAvailable();
        assertTrue(AppOpenManager.isShowingAd);
        idle(300);
        assertFalse(AppOpenManager.isShowingAd);
    }
}
