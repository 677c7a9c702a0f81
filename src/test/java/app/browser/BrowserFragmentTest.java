/*
 * Drives the browse tab of a fully set-up MainActivity under Robolectric. The JavaScript bridge
 * named FBDownloader opens a DownloadDialog, the browse button shows the web view,
 * BrowserWebViewClient's error and finish callbacks toggle the no-internet panel, and the web
 * view's download listener queues a system download. Each step leaves the views in the state the
 * next step checks, so the order matters.
 */
package app.browser;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowWebView;

import com.bumptech.glide.Glide;

import app.dialogs.DownloadDialog;
import app.ui.AppConfig;
import the.hexcoders.videodownloader.MainActivity;
import the.xcoders.fastvideo.downlaoder.facebook.videosaver.R;

@RunWith(RobolectricTestRunner.class)
public class BrowserFragmentTest {
    static final String URL = "http://127.0.0.1:9/v/clip.mp4";

    @After
    public void tearDown() {
        // Glide keeps a process-wide instance; tearing it down keeps one test's image loading out
        // of the next.
        Glide.tearDown();
    }

    @Test
    public void browseTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs posted main-looper work so the pager's fragments exist and the first page load has
        // been requested before their views are read.
        shadowOf(Looper.getMainLooper()).idle();
        BrowserFragment b = MainActivity.getPagerAdapter(main).browseTab;
        View v = b.getView(), panel = v.findViewById(R.id.ll_no_internet);
        WebView wv = b.webView;
        ShadowWebView swv = shadowOf(wv);
        assertEquals(AppConfig.baseUrl, swv.getLastLoadedUrl());

        ((BrowserFragment) swv.getJavascriptInterface("FBDownloader")).processVideo(URL, "clip");
        shadowOf(Looper.getMainLooper()).idle();
        DownloadDialog dialog = (DownloadDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(URL, dialog.url);
        dialog.dismiss();

        v.findViewById(R.id.tv_browse).performClick();
        assertEquals(View.VISIBLE, wv.getVisibility());
        assertEquals(View.VISIBLE, v.findViewById(R.id.tv_paste).getVisibility());

        WebViewClient client = swv.getWebViewClient();
        // The web view is visible at this point, so onReceivedError hides it and sets
        // webViewHidden, besides setting failed and showing the panel.
        client.onReceivedError(wv, WebViewClient.ERROR_HOST_LOOKUP, "offline", AppConfig.baseUrl);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(View.GONE, wv.getVisibility());
        v.findViewById(R.id.tv_try_again).performClick();
        assertEquals(1, swv.getReloadInvocations());
        // The first finish after the error only clears failed, so the panel stays up. The second
        // takes the else branch, which hides the panel, shows the web view again and injects
        // VIDEO_SCRIPT.
        client.onPageFinished(wv, AppConfig.baseUrl);
        assertEquals(View.VISIBLE, panel.getVisibility());
        client.onPageFinished(wv, AppConfig.baseUrl);
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(View.VISIBLE, wv.getVisibility());

        // Arguments are URL, user agent, content disposition, MIME type and content length.
        swv.getDownloadListener().onDownloadStart("http://127.0.0.1:9/f/movie.mp4", "ua", null, "video/mp4", 10);
        ShadowDownloadManager dm = shadowOf((DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, dm.getRequestCount());
        ShadowDownloadManager.ShadowRequest req = shadowOf(dm.getRequest(0));
        assertEquals("http://127.0.0.1:9/f/movie.mp4", req.getUri().toString());
        assertTrue(req.getDestination().getPath().startsWith(AppConfig.downloadPath));
    }
}
