/*
 * Runs on the main thread, posted by BrowserFragment.processVideo, to show a download dialog for a
 * video URL. The dialog's callback is set to a NoOpCallback after show, so its results are
 * ignored.
 */
package app.browser;

import app.dialogs.DownloadDialog;

public class ShowDialogRunnable implements Runnable {
    public final BrowserFragment browser;
    public final String url;

    public ShowDialogRunnable(BrowserFragment browser, String url) {
        this.browser = browser;
        this.url = url;
    }

    @Override
    public void run() {
        DownloadDialog dialog = new DownloadDialog(BrowserFragment.getContext(browser), url);
        dialog.show();
        dialog.callback = new NoOpCallback(this);
    }
}
