/*
 * Switches the browser screen from the ad placeholder to the web page when the browse tab is
 * clicked. The fragment's web view and the paste control become visible, while the ad container
 * and the browse tab itself are hidden.
 */
package app.browser;

import android.view.View;
import android.widget.TextView;

public class BrowseTabClickListener implements View.OnClickListener {
    public final BrowserFragment browser;
    public final TextView pasteUrl;
    public final TextView browseTab;

    public BrowseTabClickListener(BrowserFragment browser, TextView pasteUrl, TextView browseTab) {
        this.browser = browser;
        this.pasteUrl = pasteUrl;
        this.browseTab = browseTab;
    }

    @Override
    public void onClick(View view) {
        BrowserFragment.getWebView(browser).setVisibility(View.VISIBLE);
        pasteUrl.setVisibility(View.VISIBLE);
        BrowserFragment.getAdContainer(browser).setVisibility(View.GONE);
        browseTab.setVisibility(View.GONE);
    }
}
