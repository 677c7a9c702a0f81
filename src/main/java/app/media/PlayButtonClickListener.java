/*
 * Opens VideoPlayerActivity at the tapped page by writing the adapter's file list and this page's
 * position into that activity's static fields and clearing videoUrl, then starting it. The intent
 * carries no extras, so the list and position travel only through those fields. Any exception is
 * swallowed.
 */
package app.media;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import the.hexcoders.videodownloader.Activities.VideoPlayerActivity;

public class PlayButtonClickListener implements View.OnClickListener {

    public final int position;
    public final MediaPagerAdapter owner;

    @Override
    public void onClick(View v) {
        try {
            Context context = owner.context;

            VideoPlayerActivity.videoFiles = owner.files;
            VideoPlayerActivity.position = position;
            VideoPlayerActivity.videoUrl = null;

            Intent fullScreenIntent = new Intent(context, VideoPlayerActivity.class);
            
            if (context != null)
                context.startActivity(fullScreenIntent);

        } catch (Exception e) {
        }
    }

    public PlayButtonClickListener(MediaPagerAdapter adapter, int i) {
        owner = adapter;
        position = i;
    }
}
