/*
 * Checks Splash's three routes to MainActivity, chosen by the connectivity shadow and the
 * purchased flag. Unpaid and online shows an interstitial and then moves on, offline waits five
 * seconds, and purchased moves on at once without an ad.
 */
package the.hexcoders.videodownloader.Activities;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;

import the.hexcoders.videodownloader.MainActivity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private Splash splash;

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void launch(boolean online) {
        Context app = RuntimeEnvironment.getApplication();
        // A null active network stands for offline, a connected Wi-Fi entry for online.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(online
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
                : null);
        splash = Robolectric.buildActivity(Splash.class).setup().get();
    }

    private void assertMainStarted() {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void unpaidOnlineShowsInterstitialThenMain() {
        launch(true);
        idle(300);
        assertTrue(splash.adShown);
        assertFalse(splash.interstitialAd.a());
        // The ad is shown by 300 ms, but MainActivity has not started yet; it starts within the
        // next 400 ms.
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(400);
        assertMainStarted();
    }

    @Test
    public void offlineGoesToMainAfterFiveSeconds() {
        launch(false);
        idle(4900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(300);
        // Nothing started by 4900 ms, MainActivity started by 5200 ms, and no ad shown.
        assertFalse(splash.adShown);
        assertMainStarted();
    }

    @Test
    public void paidGoesStraightOnWithoutAd() {
        RuntimeEnvironment.getApplication().getSharedPreferences("check_Purchased", 0).edit().putString("Value", "Purchased").commit();
        launch(true);
        idle(100);
        assertMainStarted();
        idle(6000);
        assertFalse(splash.adShown);
        // getNextStartedActivity consumes the intent, so null here means no second start during
        // the next six seconds.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
