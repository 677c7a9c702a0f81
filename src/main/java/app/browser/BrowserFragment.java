/*
 * Hosts an in-app web browser that loads a start URL and exposes a JavaScript bridge through which
 * page scripts hand video URLs to a download dialog. It also wires the screen's buttons to small
 * listener classes. onViewCreated must run before anything else, since it fills the web view,
 * context, ad container and ad manager fields. The listener classes read those fields through the
 * static getters. loadUrl, reload and canGoBack tolerate a missing web view, while goBack expects
 * it to exist.
 */
package app.browser;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.ads.AdManager;
import app.ui.AppConfig;

import the.xcoders.fastvideo.downlaoder.facebook.videosaver.R;

public class BrowserFragment extends Fragment {

    public WebView webView;
    public Context context;
    public View noInternetView;
    /**
     * onViewCreated loads this URL first, and it defaults to AppConfig.baseUrl.
     */
    public String startUrl = AppConfig.baseUrl;
    public FrameLayout adContainer;
    public AdManager purchaseManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_browser, container, false);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface", "ClickableViewAccessibility"})
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        context = getContext();
        TextView pasteUrl = view.findViewById(R.id.tv_paste);
        webView = view.findViewById(R.id.web_view);
        adContainer = view.findViewById(R.id.fl_ad_place_holder);
        noInternetView = view.findViewById(R.id.ll_no_internet);

        // The ad manager is created and told to load an interstitial here, because
        // PurchaseCheckCallback later reads its interstitial object when a pasted URL is handled.
        purchaseManager = new AdManager(context);
        purchaseManager.loadInterstitial();
        WebSettings webSettings = webView.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // JavaScript and DOM storage are enabled so page scripts can run and call the FBDownloader
        // bridge registered below.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setSupportZoom(false);
        // A desktop browser user agent is sent instead of the device's own, so sites answer as
        // they would to a desktop browser.
        String userAgent = ("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/78.0.3904.97 Safari/537.36");
        webSettings.setUserAgentString(userAgent);
        webView.setVerticalScrollBarEnabled(false);
        // Registers this fragment as the JavaScript object "FBDownloader". Only its
        // @JavascriptInterface methods, here processVideo, are callable from page scripts.
        webView.addJavascriptInterface(this, "FBDownloader");
        webView.setWebChromeClient(new BrowserChromeClient(this));
        webView.loadUrl(startUrl);

        webView.setWebViewClient(new BrowserWebViewClient(this));
        webView.setDownloadListener(new DownloadStartListener(this));


        TextView browseTab = view.findViewById(R.id.tv_browse);
        browseTab.setOnTouchListener(new BrowseTouchListener(this, browseTab));
        browseTab.setOnClickListener(new BrowseTabClickListener(this, pasteUrl, browseTab));

        TextView retryTv = view.findViewById(R.id.tv_try_again);
        retryTv.setOnTouchListener(new RetryTouchListener(this, retryTv));
        retryTv.setOnClickListener(new RetryClickListener(this));


        pasteUrl.setOnClickListener(new PasteClickListener(this, pasteUrl, browseTab));


    }

    public void loadUrl(String url) {
        if (webView != null)
            webView.loadUrl(url);
    }

    public boolean canGoBack() {
        return (webView != null && webView.canGoBack());
    }

    public void goBack() {
        webView.goBack();
    }

    public void reload() {
        if (webView != null)
            webView.reload();
    }


    /**
     * Page scripts call this on a WebView background thread, so the dialog is posted to the main
     * looper, where UI work must happen. The name is only logged.
     */
    @JavascriptInterface
    public void processVideo(String url, String name) {
        Log.e("VIDEOURL:", "" + url + " : " + name);

        new Handler(Looper.getMainLooper()).post(new ShowDialogRunnable(this, url));

    }

    /**
     * These static getters let the listener and callback classes in this package read the
     * fragment's fields. They return null until onViewCreated has run.
     */
    public static WebView getWebView(BrowserFragment browser) {
        return browser.webView;
    }

    public static Context getContext(BrowserFragment browser) {
        return browser.context;
    }

    public static View getNoInternetView(BrowserFragment browser) {
        return browser.noInternetView;
    }

    public static String getStartUrl(BrowserFragment browser) {
        return browser.startUrl;
    }

    public static FrameLayout getAdContainer(BrowserFragment browser) {
        return browser.adContainer;
    }

    public static AdManager getPurchaseManager(BrowserFragment browser) {
        return browser.purchaseManager;
    }

}
