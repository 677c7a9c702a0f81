package app.browser;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ui.AppConfig;

/**
 * Keeps browsing in the web view, shows the no-internet panel while a page fails to load and makes
 * each video on a loaded page report its source to FBDownloader.processVideo when tapped.
 */
public class BrowserWebViewClient extends WebViewClient {
    /**
     * Injected after each successful load. It binds window.fbd only once per page and adds it as a
     * click listener to the video elements present when it runs. The title falls back to the
     * source's last path segment without its query, so "h/v/clip.mp4?x=1" gives "clip.mp4".
     */
    public static final String VIDEO_SCRIPT = "javascript:(function(){"
            + "window.fbd=window.fbd||function(){var s=this.currentSrc||this.src;"
            + "FBDownloader.processVideo(s,document.title||s.split('?')[0].split('/').pop());};"
            + "var v=document.getElementsByTagName('video');"
            + "for(var i=0;i<v.length;i++){v[i].addEventListener('click',window.fbd);}})()";

    public final BrowserFragment browser;
    /**
     * Set by a main-frame error and cleared by the next onPageFinished; while set, the panel stays
     * up.
     */
    public boolean failed;
    // Set only when the panel hid a visible web view; the browse tab decides its visibility otherwise.
    public boolean webViewHidden;

    public BrowserWebViewClient(BrowserFragment browser) {
        this.browser = browser;
    }

    /**
     * A link naming a video domain opens as is in another app, except on the start site's own
     * pages; everything else loads in the web view.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Start-site pages never leave the web view, even when their URL contains a video domain.
        if (!url.startsWith(BrowserFragment.getStartUrl(browser))) {
            for (String domain : AppConfig.videoDomains) {
                if (url.contains(domain)) {
                    BrowserFragment.getContext(browser).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    // Returning true tells the web view the app handled the URL, so the web view
                    // does not load it.
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Called for main-frame failures only.
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        failed = true;
        BrowserFragment.getNoInternetView(browser).setVisibility(View.VISIBLE);
        if (view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.GONE);
            webViewHidden = true;
        }
    }

    /**
     * The finish of a failed load clears the failure, so a later successful load hides the panel.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        // A failed load also ends in onPageFinished, so the first finish after an error only
        // clears the flag and leaves the panel shown.
        if (failed) {
            failed = false;
        } else {
            BrowserFragment.getNoInternetView(browser).setVisibility(View.GONE);
            if (webViewHidden) {
                view.setVisibility(View.VISIBLE);
                webViewHidden = false;
            }
            view.loadUrl(VIDEO_SCRIPT);
        }
    }
}
