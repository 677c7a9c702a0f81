/*
 * Tests PasteUrlDialog and DownloadDialog, both on a plain Activity and inside MainActivity. It
 * covers how a link is taken from the clipboard and rewritten, what happens with an empty or a
 * valid URL, and what watch, download and cancel do. The dialogs close after a short delay, so
 * steps idle the main looper for set milliseconds before checking.
 */
package app.dialogs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.browser.BrowserFragment;
import app.ui.AppConfig;
import the.hexcoders.videodownloader.Activities.VideoPlayerActivity;
import the.hexcoders.videodownloader.MainActivity;
import the.xcoders.fastvideo.downlaoder.facebook.videosaver.R;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    static final String URL = "http://127.0.0.1:9/v/clip.mp4";
    Activity activity;
    ClipboardManager clipboard;
    List<String> results = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    private static void idle(long ms) {
        // Advances the paused main-looper clock so posts delayed up to ms run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void clip(String text) {
        clipboard.setPrimaryClip(ClipData.newPlainText("", text));
    }

    @Test
    public void pasteUrlLoadsInBrowser() {
        // The clipboard is set before MainActivity exists, so the paste dialog finds the link when
        // it opens.
        clip("https://www.facebook.com/story.php?id=5");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(400);
        BrowserFragment b = MainActivity.getPagerAdapter(main).browseTab;
        WebView wv = b.webView;
        b.getView().findViewById(R.id.tv_paste).performClick();
        PasteUrlDialog d = (PasteUrlDialog) ShadowDialog.getLatestDialog();
        EditText et = d.findViewById(R.id.et_paste_url);
        assertEquals("https://m.facebook.com/story.php?id=5", et.getText().toString());

        et.setText("");
        d.findViewById(R.id.tv_download).performClick();
        // An empty field gets the error text and loads nothing: the web view still holds the base
        // URL and stays hidden.
        assertEquals("Enter URL!", et.getError().toString());
        assertEquals(AppConfig.baseUrl, shadowOf(wv).getLastLoadedUrl());
        assertEquals(View.GONE, wv.getVisibility());

        et.setText("https://m.facebook.com/watch/");
        d.findViewById(R.id.tv_download).performClick();
        assertEquals("https://m.facebook.com/watch/", shadowOf(wv).getLastLoadedUrl());
        assertEquals(View.VISIBLE, wv.getVisibility());
        assertFalse(BrowserFragment.getPurchaseManager(b).interstitialAd.a());
        idle(500);
        // The dialog is gone once 500 ms have passed.
        assertFalse(d.isShowing());
    }

    @Test
    public void clipboardUrlRule() {
        // In the first case the first link in the text is taken and rewritten, and the second link
        // is ignored. In the second case no link leaves the field empty.
        String[][] cases = {
                {"see this https://www.facebook.com/watch/?v=7 and https://x.com/a now", "https://m.facebook.com/watch/?v=7"},
                {"no link in here", ""}};
        for (String[] c : cases) {
            clip(c[0]);
            PasteUrlDialog d = new PasteUrlDialog(activity, (ok, url) -> { });
            d.show();
            // The input text is the failure message, so a failing case names itself.
            assertEquals(c[0], c[1], ((EditText) d.findViewById(R.id.et_paste_url)).getText().toString());
            d.dismiss();
        }
    }

    private DownloadDialog open(int button) {
        DownloadDialog d = new DownloadDialog(activity, URL);
        // Records each callback message, so the test can count how many buttons reported back.
        d.callback = (ok, msg) -> results.add(msg);
        d.show();
        assertNotNull(d.findViewById(R.id.iv_thumb));
        d.findViewById(button).performClick();
        // Each button leaves the dialog open at first and closes it within 250 ms.
        assertTrue(d.isShowing());
        idle(250);
        assertFalse(d.isShowing());
        return d;
    }

    @Test
    public void downloadDialog() {
        // Cleared first, so the check after watch shows the dialog set the static URL.
        VideoPlayerActivity.videoUrl = null;
        open(R.id.tv_watch);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(URL, VideoPlayerActivity.videoUrl);

        open(R.id.tv_download);
        ShadowDownloadManager dm = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
        // Exactly one request, for the dialog's URL, goes into the download folder, and results
        // holds one message after both watch and download.
        assertEquals(1, dm.getRequestCount());
        ShadowDownloadManager.ShadowRequest req = shadowOf(dm.getRequest(0));
        assertEquals(URL, req.getUri().toString());
        assertTrue(req.getDestination().getPath().startsWith(AppConfig.downloadPath));
        assertEquals(1, results.size());

        open(R.id.tv_cancel);
        // Cancel starts nothing and queues no download; the count stays at 1 because the same
        // download manager shadow is read again.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(1, dm.getRequestCount());
    }
}
