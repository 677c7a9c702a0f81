package app.browser;

import android.util.Log;
import android.webkit.DownloadListener;

import c.g.b.b.e.a.YT;

public class DownloadStartListener implements DownloadListener {
    public final BrowserFragment browser;

    public DownloadStartListener(BrowserFragment browser) {
        this.browser = browser;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        Log.e("DOWNLOAD_URL", url);
        YT.a(BrowserFragment.getContext(browser), url);
    }
}
