// Stand-in for the video player view: a platform VideoView inside a FrameLayout, playing one source
// (a URL or a file of a list) and reporting to a c.h.a.a_2 callback.
package com.halilibo.bettervideoplayer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.VideoView;

import java.io.File;
import java.util.List;

public class BetterVideoPlayer extends FrameLayout {
    public final VideoView videoView;
    public Uri source;
    public c.h.a.a_2 callback = new c.h.a.a.a_2();
    private boolean autoPlay;
    private List<File> videosList;
    private Window window;

    public BetterVideoPlayer(Context context) {
        this(context, null);
    }

    public BetterVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Only prepared and completed reach the callback; unlike the library, errors, start and
        // buffering are never reported here.
        videoView.setOnPreparedListener(mp -> callback.d(this));
        videoView.setOnCompletionListener(mp -> callback.e(this));
    }

    public void setSource(Uri uri) {
        source = uri;
        videoView.setVideoURI(uri);
        if (autoPlay) {
            videoView.start();
        }
    }

    /** When on, the current source starts playing. */
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (autoPlay && source != null) {
            videoView.start();
        }
    }

    public void setVideosList(List<File> files) {
        videosList = files;
    }

    /** Plays the list's file at this position. */
    public void setVideosPosition(int position) {
        autoPlay = true;
        setSource(Uri.fromFile(videosList.get(position)));
    }

    /** The window the player may use for its gestures; only kept. */
    public void a(Window window) {
        this.window = window;
    }

    /** Pauses playback. */
    public void o() {
        videoView.pause();
        callback.b(this);
    }
}
