/*
 * Checks ExitDialog. For an unpaid user a native ad is added to its placeholder after a delay,
 * rate opens the store link, no closes the dialog after a delay and keeps the activity, and yes
 * finishes the activity. A purchased user gets no ad.
 */
package app.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import the.xcoders.fastvideo.downlaoder.facebook.videosaver.R;

@RunWith(RobolectricTestRunner.class)
public class ExitDialogTest {
    Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private ExitDialog show() {
        ExitDialog d = new ExitDialog(activity);
        d.show();
        return d;
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void exitDialog() {
        ExitDialog d = show();
        FrameLayout ads = d.findViewById(R.id.fl_ad_place_holder);
        // The placeholder starts empty; the ad view is there only after 300 ms of posted work has
        // run.
        assertEquals(0, ads.getChildCount());
        idle(300);
        UnifiedNativeAdView ad = (UnifiedNativeAdView) ads.getChildAt(0);
        // The headline text must match what e() returns on the dialog's native ad.
        assertEquals(ExitDialog.getNativeAd(d).e(), ((TextView) ad.findViewById(R.id.ad_headline)).getText().toString());

        d.findViewById(R.id.tv_rate).performClick();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Ends like the link Utils.storeLink builds for this package.
        assertTrue(rate.getDataString().endsWith("details?id=" + activity.getPackageName()));

        d = show();
        d.findViewById(R.id.tv_no).performClick();
        assertTrue(d.isShowing());
        // No closes the dialog after a delay, not at once.
        idle(250);
        assertFalse(d.isShowing());
        assertFalse(activity.isFinishing());

        show().findViewById(R.id.tv_yes).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void paidHasNoNativeAd() {
        activity.getSharedPreferences("check_Purchased", 0).edit().putString("Value", "Purchased").commit();
        ExitDialog d = show();
        // Idles well past the 300 ms the unpaid case needs, so a late ad would be caught.
        idle(1000);
        assertEquals(0, ((FrameLayout) d.findViewById(R.id.fl_ad_place_holder)).getChildCount());
        assertNull(ExitDialog.getNativeAd(d));
    }
}
