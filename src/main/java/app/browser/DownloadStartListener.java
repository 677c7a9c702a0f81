/*
 * Hands each download the web view reports to Utils.download with the fragment's context, after
 * logging the URL. The user agent, content disposition, MIME type and length are not used.
 */
package app.browser;

import android.util.Log;
import android.webkit.DownloadListener;

import app.ui.Utils;

public class DownloadStartListener implements DownloadListener {
    public final BrowserFragment browser;

    public DownloadStartListener(BrowserFragment browser) {
        this.browser = browser;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        Log.e("DOWNLOAD_URL", url);
        Utils.download(BrowserFragment.getContext(browser), url);
    }
}
