/*
 * Robolectric tests that start the video player activity from its static fields and check which
 * source the player gets and whether it plays. The fields are set before setup(), which runs the
 * activity's creation, so that it sees them. Static values may still hold the first test's URL, so
 * the second test sets videoUrl to null itself so that the file list is used.
 */
package the.hexcoders.videodownloader.Activities;

import static org.junit.Assert.*;

import android.net.Uri;

import com.halilibo.bettervideoplayer.BetterVideoPlayer;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {
    @Test
    public void playsUrlAndPausesWithActivity() {
        VideoPlayerActivity.videoUrl = "https://example.com/v.mp4";
        ActivityController<VideoPlayerActivity> c = Robolectric.buildActivity(VideoPlayerActivity.class).setup();
        BetterVideoPlayer player = c.get().videoPlayer;
        assertEquals(Uri.parse("https://example.com/v.mp4"), player.source);
        assertTrue(player.videoView.isPlaying());
        // Pausing the activity through its controller must also stop the player's video view.
        c.pause();
        assertFalse(player.videoView.isPlaying());
    }

    @Test
    public void playsListFromPosition() {
        File b = new File("/sdcard/b.mp4");
        VideoPlayerActivity.videoUrl = null;
        VideoPlayerActivity.videoFiles = Arrays.asList(new File("/sdcard/a.mp4"), b);
        // Position 1 picks the second file, b, so the source must be b's file Uri and not a's.
        VideoPlayerActivity.position = 1;
        BetterVideoPlayer player = Robolectric.buildActivity(VideoPlayerActivity.class).setup().get().videoPlayer;
        assertEquals(Uri.fromFile(b), player.source);
        assertTrue(player.videoView.isPlaying());
    }
}
