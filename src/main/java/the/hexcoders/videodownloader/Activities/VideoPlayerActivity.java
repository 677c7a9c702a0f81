/*
 * Plays either a single URL or a list of local files in a BetterVideoPlayer, picked from static
 * fields the caller sets before launch, with a banner ad above it.
 */
package the.hexcoders.videodownloader.Activities;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.halilibo.bettervideoplayer.BetterVideoPlayer;

import java.io.File;
import java.util.List;

import the.xcoders.fastvideo.downlaoder.facebook.videosaver.R;

import app.ads.AdManager;

public class VideoPlayerActivity extends AppCompatActivity {
    /**
     * A non-empty value takes precedence over videoFiles and position; null or empty falls back to
     * the list.
     */
    public static String videoUrl;
    public static int position;
    public static List<File> videoFiles;

    public BetterVideoPlayer videoPlayer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        new AdManager(this).showBanner(findViewById(R.id.banner));
        videoPlayer = findViewById(R.id.player);
        if (videoUrl == null || videoUrl.isEmpty()) {
            videoPlayer.setVideosList(VideoPlayerActivity.videoFiles);
            videoPlayer.setVideosPosition(VideoPlayerActivity.position);
        } else {
            videoPlayer.setSource(Uri.parse(VideoPlayerActivity.videoUrl));
            // Autoplay is turned on only for the URL source.
            videoPlayer.setAutoPlay(true);
        }
        videoPlayer.a(getWindow());
    }

    @SuppressLint("ObsoleteSdkInt")
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Reapplied on each focus gain, with a different flag value below API 19.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                getWindow().getDecorView().setSystemUiVisibility(5894);
            } else {
                getWindow().getDecorView().setSystemUiVisibility(1798);
            }
        }
    }

    public void onPause() {
        super.onPause();
        // Runs on every pause, so o() is also reached when the activity is finishing, since
        // onPause comes before onDestroy.
        this.videoPlayer.o();
    }
}
