/*
 * A chrome client for the browser's web view that only forwards progress changes to the default
 * WebChromeClient handling and ignores its fragment argument.
 */
package app.browser;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class BrowserChromeClient extends WebChromeClient {
    public BrowserChromeClient(BrowserFragment browserFragment) {
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
    }
}
