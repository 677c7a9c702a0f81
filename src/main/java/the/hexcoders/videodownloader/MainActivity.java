/*
 * Hosts the main tabbed pager, whose first page has a browse tab, along with a navigation drawer,
 * an exit dialog and in-app purchase handling. onCreate wires views to listener classes, then
 * setupAds either hides the purchase button and banner for buyers or shows a banner and registers
 * AdReloadReceiver for a purchasing-check broadcast. onActivityResult processes results for the
 * billing processor's request code itself. Back presses close the drawer first, then step back in
 * the browse tab, then open the exit dialog; on any other page they return to page 0.
 */
package the.hexcoders.videodownloader;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import b.w.U;

import c.b.a.a.a.d_2;
import c.b.a.a.a.h;
import c.b.a.a.a.k;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import org.json.JSONObject;

import the.hexcoders.videodownloader.CustomViews.CustomViewPager;
import the.xcoders.fastvideo.downlaoder.facebook.videosaver.R;

import videodownloader.main.listeners.AdReloadReceiver;
import videodownloader.main.listeners.RefreshClickListener;
import videodownloader.app.common.NavHeaderClickListener;
import videodownloader.main.listeners.MenuClickListener;
import videodownloader.main.listeners.FirstPageClickListener;
import videodownloader.main.listeners.SecondPageClickListener;
import videodownloader.main.listeners.PageSelectedListener;
import app.media.MainPagerAdapter;
import app.ads.AdManager;
import app.billing.BillingManager;
import app.billing.PurchaseListener;
import app.ui.ExitDialog;
import app.ui.Utils;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    public DrawerLayout drawerLayout;
    public CustomViewPager viewPager;

    public MainPagerAdapter pagerAdapter;
    public ExitDialog exitDialog;
    public ImageView hamburgerIcon;
    public ImageView backIcon;
    public BillingManager purchaseHelper;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        d_2 billingProcessor = purchaseHelper.billingProcessor;
        if (billingProcessor != null) {
            // Stays false unless the request code matches and an intent came back, so a null
            // intent or any other request code is handed to super.
            boolean handled = false;
            // result of a purchase flow started by the billing processor
            if (requestCode == 32459) {
                if (intent == null) {
                    Log.e("iabv3", "handleActivityResult: data is null!");
                } else {
                    // A missing RESPONSE_CODE extra defaults to 0, the same value checked for
                    // success below.
                    int responseCode = intent.getIntExtra("RESPONSE_CODE", 0);
                    Log.d("iabv3", String.format("resultCode = %d, responseCode = %d", new Object[]{Integer.valueOf(resultCode), Integer.valueOf(responseCode)}));
                    // resultCode -1 is Activity.RESULT_OK; the purchase is processed only when
                    // this and response code 0 both hold.
                    if (resultCode == -1 && responseCode == 0) {
                        String purchaseData = intent.getStringExtra("INAPP_PURCHASE_DATA");
                        String dataSignature = intent.getStringExtra("INAPP_DATA_SIGNATURE");
                        try {
                            // Unparseable data or a missing productId throws here and ends in the
                            // catch below, which reports code 110 with the exception.
                            JSONObject purchaseJson = new JSONObject(purchaseData);
                            String productId = purchaseJson.getString("productId");
                            boolean verified = false;
                            try {
                                // Verification passes without calling U.a when
                                // billingProcessor.f_4 is empty; an exception from U.a leaves
                                // verified false, so it is reported like a mismatch.
                                if (TextUtils.isEmpty(billingProcessor.f_4) || U.a(productId, billingProcessor.f_4, purchaseData, dataSignature)) {
                                    verified = true;
                                }
                            } catch (Exception ignored) {

                            }
                            if (!verified) {
                                Log.e("iabv3", "Public key signature doesn't match!");
                                // Reports code 102 with no exception and stores nothing.
                                billingProcessor.a(102, null);
                            } else {
                                // Reads the value stored under b() plus the suffix key, defaulting
                                // to null; the purchase goes to h when that value starts with
                                // "subs" or the JSON has an autoRenewing field, and to g
                                // otherwise. For example, an empty stored value and JSON without
                                // autoRenewing store it in g.
                                String lastPurchase = billingProcessor.a(billingProcessor.b() + ".purchase.last.v2_6", (String) null);
                                ((!TextUtils.isEmpty(lastPurchase) && lastPurchase.startsWith("subs") || purchaseJson.has("autoRenewing")) ? billingProcessor.h : billingProcessor.g)
                                        .a(productId, purchaseData, dataSignature);
                                // The listener is notified only when i is set, and i must be a
                                // PurchaseListener, or the cast throws into the catch below.
                                if (billingProcessor.i != null) {
                                    ((PurchaseListener) billingProcessor.i).a(productId, new k(new h(purchaseData, dataSignature)));
                                }
                            }
                        } catch (Exception e) {
                            Log.e("iabv3", "Error in handleActivityResult", e);
                            billingProcessor.a(110, e);
                        }
                        // Runs after success, a mismatch or a caught exception, but not on the
                        // non-OK branch.
                        billingProcessor.a((String) null);
                    } else {
                        // Passes the raw response code on with no exception.
                        billingProcessor.a(responseCode, null);
                    }
                    handled = true;
                }
            }
            if (!handled) {
                super.onActivityResult(requestCode, resultCode, intent);
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else if (viewPager.getCurrentItem() == 0) {
            if (this.pagerAdapter.browseTab.canGoBack()) {
                this.pagerAdapter.browseTab.goBack();
            } else {
                exitDialog.show();
            }
        } else {
            viewPager.setCurrentItem(0);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        purchaseHelper = new BillingManager(this, findViewById(R.id.rl_purchase));
        hamburgerIcon = findViewById(R.id.iv_ham_burger);
        backIcon = findViewById(R.id.iv_back);
        pagerAdapter = new MainPagerAdapter(this, getSupportFragmentManager());
        viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(pagerAdapter);
        exitDialog = new ExitDialog(this);
        // Failures from showing or dismissing are swallowed, so onCreate carries on with the rest
        // of the setup.
        try {
            exitDialog.show();
            exitDialog.dismiss();
        } catch (Exception ignored) {
        }
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
        findViewById(R.id.iv_save).setOnClickListener(new SecondPageClickListener(this));
        ImageView reloadIcon = findViewById(R.id.iv_reload);
        reloadIcon.setOnClickListener(new RefreshClickListener(this));
        viewPager.addOnPageChangeListener(new PageSelectedListener(this, reloadIcon));
        backIcon.setOnClickListener(new FirstPageClickListener(this));
        NavigationView navView = findViewById(R.id.nav_view);
        navView.setNavigationItemSelectedListener(this);
        ((LinearLayout) navView.getHeaderView(0).findViewById(R.id.ll_header)).setOnClickListener(new NavHeaderClickListener(this));
        drawerLayout = findViewById(R.id.drawer_layout);
        hamburgerIcon.setOnClickListener(new MenuClickListener(this));
        // Runs after setContentView and the view lookups, since it finds rl_purchase and banner by
        // id.
        setupAds();
        // Requested only when not already granted.
        if (!Utils.hasStoragePermission(this)) {
            Utils.requestStoragePermission(this);
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Rate, share, more and about build an intent; exit only opens the dialog; any other id
        // builds nothing, and in every case the drawer closes.
        int itemId = menuItem.getItemId();
        Intent intent;
        if (itemId == R.id.nav_rate) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
        } else if (itemId == R.id.nav_share) {
            intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
            intent.putExtra(Intent.EXTRA_SUBJECT, "Developed by Sample Dev");
            // Wraps the send intent so the user picks the target app.
            intent = Intent.createChooser(intent, "Share");
        } else if (itemId == R.id.nav_more) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example-Apps"));
        } else if (itemId == R.id.nav_aboutus) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://studio.example/"));
        } else {
            if (itemId == R.id.nav_exit) {
                exitDialog.show();
            }
            intent = null;
        }
        if (intent != null) {
            try {
                startActivity(intent);
            } catch (Exception ex) {
                Toast.makeText(MainActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        }
        ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(Gravity.START);
        // Returning true shows the item as selected.
        return true;
    }

    public final void setupAds() {
        // Buyers get the purchase button and banner hidden and a fresh ExitDialog in place of the
        // one from onCreate, and the method returns before U.a, the banner and the receiver are
        // set up.
        if (BillingManager.isPurchased(this)) {
            findViewById(R.id.rl_purchase).setVisibility(View.GONE);
            findViewById(R.id.banner).setVisibility(View.GONE);
            exitDialog = new ExitDialog(this);
            return;
        }
        U.a(this, this.getString(R.string.appid));
        new AdManager(this).showBanner(findViewById(R.id.banner));
        // Each call on the non-purchased path registers a new AdReloadReceiver for the
        // purchasing-check action.
        BroadcastReceiver broadcastReceiver = new AdReloadReceiver(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("the.xcoders.fbvideodownloader.purchasing_check");
        this.registerReceiver(broadcastReceiver, intentFilter);
    }

    /**
     * Static accessors that take the activity as an argument.
     */
    public static CustomViewPager getViewPager(MainActivity activity) {
        return activity.viewPager;
    }

    public static DrawerLayout getDrawerLayout(MainActivity activity) {
        return activity.drawerLayout;
    }

    public static MainPagerAdapter getPagerAdapter(MainActivity activity) {
        return activity.pagerAdapter;
    }

    public static ImageView getHamburgerIcon(MainActivity activity) {
        return activity.hamburgerIcon;
    }

    public static ImageView getBackIcon(MainActivity activity) {
        return activity.backIcon;
    }

    /**
     * Runs the ad setup again, e.g. after a purchase, which then hides the purchase button and
     * the banner.
     */
    public static void reloadAds(MainActivity activity) {
        activity.setupAds();
    }
}
