package the.hexcoders.videodownloader;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.Arrays;

import app.billing.BillingManager;
import c.a.b.a.a_2.a_3.a_4;
import the.xcoders.fastvideo.downlaoder.facebook.videosaver.R;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String SKU = "the.xcoders.fastvideo.downlaoder.facebook.videosaver.purchase";
    /**
     * DATA is purchase data in JSON with SKU as its productId.
     */
    private static final String DATA = "{\"productId\":\"" + SKU + "\"}";
    private MainActivity activity;

    @After
    public void tearDown() {
        a_4.reset();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * idle(0) runs only the tasks already due, without moving the clock, so delayed ad loads stay
     * pending.
     */
    private void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(0);
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    /**
     * Each round advances the looper 50 ms and calls computeScroll by hand to step the drawer's
     * settle animation. Twenty rounds cover one simulated second.
     */
    private void settleDrawer() {
        for (int i = 0; i < 20; i++) {
            idle(50);
            activity.drawerLayout.computeScroll();
        }
    }

    /**
     * Calls the navigation handler directly with the menu item and returns the Intent it started,
     * or null if it started none.
     */
    private Intent select(int id) {
        activity.onNavigationItemSelected(((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().findItem(id));
        return shadowOf(activity).getNextStartedActivity();
    }

    private AlertDialog openPurchase() {
        click(R.id.rl_purchase);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void setPaid() {
        RuntimeEnvironment.getApplication().getSharedPreferences("check_Purchased", 0).edit().putString("Value", "Purchased").commit();
    }

    @Test
    public void iconsSwitchTabsReloadAndOpenDrawer() {
        start();
        // Without the permission granted, the first start must request WRITE_EXTERNAL_STORAGE.
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        // The save icon moves the pager to page 1 and swaps the hamburger and reload icons for
        // back. Back returns to page 0 and swaps them again.
        click(R.id.iv_save);
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, visibility(R.id.iv_back));
        assertEquals(View.GONE, visibility(R.id.iv_ham_burger));
        assertEquals(View.GONE, visibility(R.id.iv_reload));
        click(R.id.iv_back);
        assertEquals(0, activity.viewPager.getCurrentItem());
        assertEquals(View.GONE, visibility(R.id.iv_back));
        assertEquals(View.VISIBLE, visibility(R.id.iv_ham_burger));
        assertEquals(View.VISIBLE, visibility(R.id.iv_reload));
        click(R.id.iv_reload);
        assertEquals(1, shadowOf(activity.pagerAdapter.browseTab.webView).getReloadInvocations());
        click(R.id.iv_ham_burger);
        settleDrawer();
        assertTrue(activity.drawerLayout.isDrawerOpen(Gravity.START));
    }

    private static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void storagePermissionNotAskedWhenGranted() {
        grantStorage();
        start();
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void backClosesDrawerGoesBackInWebLeavesSavedThenAsksToExit() {
        start();
        // Back is checked in order of priority. An open drawer closes first, even though the web
        // view could go back. Next the web view goes back. From page 1, back returns to page 0.
        // Only on page 0 with no web history does the exit dialog show.
        ShadowWebView web = shadowOf(activity.pagerAdapter.browseTab.webView);
        web.setCanGoBack(true);
        // Passing false opens the drawer at once, without animation.
        activity.drawerLayout.openDrawer(Gravity.START, false);
        activity.onBackPressed();
        settleDrawer();
        assertFalse(activity.drawerLayout.isDrawerOpen(Gravity.START));
        assertEquals(0, web.getGoBackInvocations());
        activity.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        web.setCanGoBack(false);
        click(R.id.iv_save);
        activity.onBackPressed();
        assertEquals(0, activity.viewPager.getCurrentItem());
        assertFalse(activity.exitDialog.isShowing());
        activity.onBackPressed();
        assertTrue(activity.exitDialog.isShowing());
    }

    @Test
    public void lockedPagerIgnoresSwipes() {
        start();
        // A drag from x=500 to x=20 within 50 ms is a clear left swipe. The locked pager must
        // neither intercept nor consume either event, and it must stay on page 0.
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 500, 300, 0);
        MotionEvent move = MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 20, 300, 0);
        for (MotionEvent event : new MotionEvent[]{down, move}) {
            assertFalse(activity.viewPager.onInterceptTouchEvent(event));
            assertFalse(activity.viewPager.onTouchEvent(event));
        }
        assertEquals(0, activity.viewPager.getCurrentItem());
    }

    @Test
    public void drawerItemsStartTheirIntentsAndExitShowsDialog() {
        grantStorage();
        start();
        // Rate and share must both carry this store link built from the package name.
        String store = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        Intent rate = select(R.id.nav_rate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(store, rate.getDataString());
        assertEquals("https://play.google.com/store/apps/developer?id=Example-Apps", select(R.id.nav_more).getDataString());
        assertEquals("http://studio.example/", select(R.id.nav_aboutus).getDataString());
        Intent chooser = select(R.id.nav_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(store, send.getStringExtra(Intent.EXTRA_TEXT));
        // Exit starts no activity; it shows the exit dialog instead.
        assertNull(select(R.id.nav_exit));
        assertTrue(activity.exitDialog.isShowing());
    }

    @Test
    public void purchaseStoresOnlyAnOwnedSkuThenAdsGo() {
        start();
        AlertDialog dialog = openPurchase();
        assertEquals("Purchase App", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        assertFalse(BillingManager.isPurchased(activity));
        assertEquals(View.VISIBLE, visibility(R.id.rl_purchase));
        // Once the sku is marked owned, a second buy answers response code 7. The activity must
        // then store the purchase, hide the purchase row and remove the banner.
        a_4.setOwned(SKU, DATA, "sig");
        openPurchase().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        assertTrue(BillingManager.isPurchased(activity));
        assertEquals(View.GONE, visibility(R.id.rl_purchase));
        assertEquals(View.GONE, visibility(R.id.banner));
    }

    @Test
    public void purchaseResultWithBadSignatureStoresNothing() {
        start();
        // A result with response code 0 and matching purchase data, but a signature that cannot
        // verify, must leave the user unpaid.
        activity.onActivityResult(32459, Activity.RESULT_OK, new Intent().putExtra("RESPONSE_CODE", 0)
                .putExtra("INAPP_PURCHASE_DATA", DATA).putExtra("INAPP_DATA_SIGNATURE", "bogus"));
        idle(100);
        assertFalse(BillingManager.isPurchased(activity));
        assertEquals(View.VISIBLE, visibility(R.id.rl_purchase));
    }

    @Test
    public void unpaidHasBannerAdPaidHasNone() {
        start();
        ViewGroup banner = activity.findViewById(R.id.banner);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        // setPaid writes the check_Purchased flag, so the second start sees a paid user. The
        // banner then holds no ad and is gone, and so is the purchase row.
        setPaid();
        start();
        banner = activity.findViewById(R.id.banner);
        assertEquals(0, banner.getChildCount());
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(View.GONE, visibility(R.id.rl_purchase));
    }
}
