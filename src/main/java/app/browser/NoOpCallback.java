/*
 * A result callback that ignores every result; its constructor argument is not kept.
 */
package app.browser;

import app.callback.ResultCallback;

public class NoOpCallback implements ResultCallback {
    public NoOpCallback(ShowDialogRunnable showDialogRunnable) {
    }

    @Override
    public void onResult(boolean success, String message) {
    }
}
