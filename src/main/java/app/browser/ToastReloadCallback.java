/*
 * Shows the image viewer's result message as a short toast and then refreshes the video list,
 * whatever the success flag says.
 */
package app.browser;

import android.widget.Toast;

import app.callback.ResultCallback;

public class ToastReloadCallback implements ResultCallback {
    public final GridItemClickListener gridListener;

    public ToastReloadCallback(GridItemClickListener gridListener) {

        this.gridListener = gridListener;
    }

    @Override
    public void onResult(boolean success, String message) {
        Toast.makeText(gridListener.context, message, Toast.LENGTH_SHORT).show();
        gridListener.fragment.refreshVideos();
    }
}
