/*
 * Opens the paste-URL dialog when the paste control is clicked. The dialog reports back through
 * PurchaseCheckCallback, which keeps this listener so it can reach the fragment and both tab
 * views.
 */
package app.browser;

import android.view.View;
import android.widget.TextView;

import app.dialogs.PasteUrlDialog;

public class PasteClickListener implements View.OnClickListener {
    public final BrowserFragment browser;
    public final TextView pasteView;
    public final TextView browseView;

    public PasteClickListener(BrowserFragment browser, TextView pasteView, TextView browseView) {
        this.browser = browser;
        this.pasteView = pasteView;
        this.browseView = browseView;
    }

    @Override
    public void onClick(View view) {
        PasteUrlDialog dialog = new PasteUrlDialog(BrowserFragment.getContext(browser), new PurchaseCheckCallback(this));
        dialog.show();
    }
}
