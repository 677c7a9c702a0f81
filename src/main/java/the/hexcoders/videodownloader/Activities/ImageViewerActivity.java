/*
 * Shows a list of files in a swipeable pager starting at a static index, with delete, share and
 * back controls handed to listener classes, and uses a back-press counter in preferences to pace
 * full-screen ads. Callers set the static files and position before launch; onCreate reads them,
 * attaches the adapter and moves the pager to that index. The counter under "first_ad"/"Value" is
 * read by getViewCount, raised by incrementViewCount and set to zero by onBackPressed and
 * resetAdCounter. Unless "check_Purchased" holds "Purchased", onCreate shows a banner and builds
 * interstitialAd.
 */
package the.hexcoders.videodownloader.Activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import c.g.b.b.a.c_2;
import c.g.b.b.a.l;
import c.g.b.b.e.a.tma;
import c.g.b.b.e.a.wma;

import java.io.File;
import java.util.List;

import the.xcoders.fastvideo.downlaoder.facebook.videosaver.R;

import videodownloader.main.listeners.activities.BackClickListener;
import videodownloader.main.listeners.activities.DeleteClickListener;
import videodownloader.main.listeners.activities.HideLayoutRunnable;
import videodownloader.main.listeners.activities.EmptyClickListener;
import videodownloader.main.listeners.activities.PagePositionListener;
import videodownloader.main.listeners.activities.ShareClickListener;
import app.media.MediaPagerAdapter;
import app.ads.AdManager;
import app.callback.ResultCallback;
import app.ui.Utils;

public class ImageViewerActivity extends AppCompatActivity {
    /**
     * Zero-based index of the file to open; onCreate moves the pager there and displays it plus
     * one, so index 2 of 7 files reads "3/7".
     */
    public static int position;
    /**
     * Must be set before the activity starts; when null, no adapter is attached, the position text
     * keeps its layout value and setCurrentItem acts on an empty pager.
     */
    public static List<File> files;

    public static ResultCallback viewerHelper;

    public static RelativeLayout deleteButton;
    public static RelativeLayout shareButton;
    public static RelativeLayout backButton;
    public static RelativeLayout hideLayout;
    public static RelativeLayout textLayout;

    public MediaPagerAdapter imagePagerAdapter;
    public ViewPager pager;

    public TextView positionText;
    public l interstitialAd;

    /**
     * Static counterpart of the reset in onBackPressed, writing 0 to the same "first_ad" counter
     * through the given activity.
     */
    public static void resetAdCounter(ImageViewerActivity imageViewer) {
        SharedPreferences.Editor editor = imageViewer.getSharedPreferences("first_ad", Context.MODE_PRIVATE).edit();
        editor.putInt("Value", 0);
        editor.apply();
    }

    @Override
    public void onBackPressed() {
        // If only this method changes the counter, it reads 0, 1, 2 and 3 on the first four
        // presses, so the first ad attempt comes on the fifth; the reset there is followed by
        // incrementViewCount, leaving 1, so later attempts come every fourth press.
        if (getViewCount() == 4) {
            maybeShowAd();
            SharedPreferences.Editor editor = getSharedPreferences("first_ad", Context.MODE_PRIVATE).edit();
            editor.putInt("Value", 0);
            editor.apply();
        }
        incrementViewCount();
        // hands the back press on to the dispatcher of the base activity
        getOnBackPressedDispatcher().onBackPressed();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullscreen();
        setContentView(R.layout.activity_image_viewer);

        // Mode 0 is MODE_PRIVATE; any stored value other than "Purchased", including the empty
        // default, turns ads on and creates interstitialAd, which is otherwise left null.
        SharedPreferences prefers = this.getSharedPreferences("check_Purchased", 0);

        String title = prefers.getString("Value", "");
        if (!title.equals("Purchased")) {
            new AdManager(this).showBanner(findViewById(R.id.addview));
            interstitialAd = new l(this);
            interstitialAd.a(getString(R.string.interstitial_ad_keys));
            wma requestBuilder = new wma();
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            interstitialAd.a.a(new tma(requestBuilder));
        }
        pager = findViewById(R.id.pager);
        positionText = findViewById(R.id.textviewposition);
        deleteButton = findViewById(R.id.img_delete);
        shareButton = findViewById(R.id.img_farword);
        backButton = findViewById(R.id.img_back);
        hideLayout = findViewById(R.id.hidethis);
        textLayout = findViewById(R.id.text_layout);
        // The Handler is bound to the main thread's looper, so HideLayoutRunnable runs there 1500
        // ms after creation.
        new Handler().postDelayed(new HideLayoutRunnable(this), 1500);
        textLayout.setOnClickListener(new EmptyClickListener(this));
        backButton.setOnClickListener(new BackClickListener(this));
        if (files != null) {
            positionText.setText((position + 1) + "/" + files.size());
            imagePagerAdapter = new MediaPagerAdapter(this, files);
            pager.setAdapter(imagePagerAdapter);
        }
        pager.setCurrentItem(position);
        pager.addOnPageChangeListener(new PagePositionListener(this));
        deleteButton.setOnClickListener(new DeleteClickListener(this));
        shareButton.setOnClickListener(new ShareClickListener(this));
    }

    /**
     * Repeats the purchase check from onCreate, so showInterstitialAd runs only when onCreate has
     * created interstitialAd.
     */
    public final void maybeShowAd() {
        SharedPreferences prefers = this.getSharedPreferences("check_Purchased", 0);
        String title = prefers.getString("Value", "");
        if (!title.equals("Purchased")) {
            showInterstitialAd();
        }
    }

    public void showInterstitialAd() {
        // When interstitialAd.a() returns true, its inner c() is called at once; otherwise a fresh
        // request is built the same way as in onCreate. The listener is set after either branch,
        // so c() can also come from its J callback.
        if (interstitialAd.a()) {
            interstitialAd.a.c();
        } else {
            wma requestBuilder = new wma();
            requestBuilder.a("B3EEABB8EE11C2BE770B684D95219ECB");
            interstitialAd.a.a(new tma(requestBuilder));
        }
        interstitialAd.a(new InterstitialAdListener());
    }

    /**
     * Only J has a body, repeating the c() call made in showInterstitialAd; b and G are left
     * empty.
     */
    class InterstitialAdListener
            extends c_2 {
        public InterstitialAdListener() {
        }

        @Override
        public void b(int i) {
        }

        @Override
        public void G() {
        }

        @Override
        public void J() {
            interstitialAd.a.c();
        }
    }

    public final void shareFileInternal(Context mContext, File mFile) {
        // FileProvider needs this authority to match a provider declared for the package and the
        // file to lie under its configured paths, or it throws IllegalArgumentException.
        Uri photoURI = FileProvider.getUriForFile(ImageViewerActivity.this, this.getApplicationContext().getPackageName() + ".my.package.name.provider", mFile);
        Intent i = new Intent();
        i.setAction(Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_STREAM, photoURI);
        i.putExtra(Intent.EXTRA_TEXT, Utils.storeLink(mContext));
        // Lets the receiving app read the content URI without a storage permission of its own.
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        i.setType("*/*");
        mContext.startActivity(Intent.createChooser(i, "Share files to.."));
    }

    public void setFullscreen() {
        // Below API 21 nothing changes; from 21 on the fullscreen flag is cleared and the status
        // bar is drawn black.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorBlack));
        }
    }

    public final int getViewCount() {
        return getSharedPreferences("first_ad", Context.MODE_PRIVATE).getInt("Value", 0);
    }

    public final void incrementViewCount() {
        int viewCount = getViewCount();
        SharedPreferences.Editor editor = getSharedPreferences("first_ad", Context.MODE_PRIVATE).edit();
        editor.putInt("Value", viewCount + 1);
        editor.apply();
    }

    /**
     * Static wrappers that take the activity as an argument and call the matching instance member.
     */
    public static int getViewCountOf(ImageViewerActivity imageViewer) {
        return imageViewer.getViewCount();
    }

    public static void maybeShowAdOf(ImageViewerActivity imageViewer) {
        imageViewer.maybeShowAd();
    }

    public static void incrementViewCountOf(ImageViewerActivity imageViewer) {
        imageViewer.incrementViewCount();
    }

    public static ViewPager getPager(ImageViewerActivity imageViewer) {
        return imageViewer.pager;
    }

    public static void shareFile(ImageViewerActivity imageViewer, Context context, File file) {
        imageViewer.shareFileInternal(context, file);
    }
}
