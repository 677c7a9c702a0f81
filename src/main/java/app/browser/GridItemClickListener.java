/*
 * Opens the viewer activity for a tapped grid thumbnail. The fragment's file list, the tapped
 * position and a ToastReloadCallback reach ImageViewerActivity through its static fields rather
 * than intent extras, so those fields are set before startActivity is called.
 */
package app.browser;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import the.hexcoders.videodownloader.Activities.ImageViewerActivity;

public class GridItemClickListener implements AdapterView.OnItemClickListener {
    public final Context context;
    public final VideoListFragment fragment;

    public GridItemClickListener(VideoListFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        ArrayList files = VideoListFragment.getVideoFiles(fragment);
        ToastReloadCallback callback = new ToastReloadCallback(this);
        ImageViewerActivity.files = files;
        ImageViewerActivity.position = position;
        ImageViewerActivity.viewerHelper = callback;
        // Nothing is launched when there is no context, and any exception from startActivity is
        // swallowed, so a failed launch passes silently.
        if (context != null) {
            try {
                Intent intent = new Intent(context, ImageViewerActivity.class);
                context.startActivity(intent);
            } catch (Exception ignored) {
            }
        }
    }


}
