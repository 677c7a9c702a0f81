/*
 * Refreshes the video list once the file deletion reports a result, whether or not it succeeded.
 * The fragment is reached through the DeleteConfirmListener that created this callback.
 */
package app.browser;

import app.callback.ResultCallback;

public class ReloadCallback implements ResultCallback {
    public final DeleteConfirmListener deleteListener;

    public ReloadCallback(DeleteConfirmListener deleteListener) {

        this.deleteListener = deleteListener;
    }

    @Override
    public void onResult(boolean success, String message) {
        deleteListener.fragment.refreshVideos();
    }
}
