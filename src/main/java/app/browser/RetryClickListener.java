/*
 * Reloads the browser's current page when the retry control is clicked; nothing happens if the web
 * view is absent.
 */
package app.browser;

import android.view.View;

public class RetryClickListener implements View.OnClickListener {
    public final BrowserFragment browser;

    public RetryClickListener(BrowserFragment browser) {

        this.browser = browser;
    }

    @Override
    public void onClick(View view) {
        browser.reload();
    }
}
