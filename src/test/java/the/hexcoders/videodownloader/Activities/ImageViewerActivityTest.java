/*
 * Exercises ImageViewerActivity, which reads its file list, start position and result callback
 * from static fields set before launch. Three empty files, a video between two images, let one
 * test cover the position label, pinch zoom, control toggling and auto-hide, playing, sharing,
 * deleting and back. Other tests cover a null list, deleting the last file, and a back-press
 * counter kept in SharedPreferences across launches.
 */
package the.hexcoders.videodownloader.Activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.AppConfig;

import com.bumptech.glide.Glide;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import the.xcoders.fastvideo.downlaoder.facebook.videosaver.R;

@RunWith(RobolectricTestRunner.class)
public class ImageViewerActivityTest {
    private final ArrayList<File> files = new ArrayList<>();
    private final ArrayList<String> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        File dir = new File(AppConfig.downloadPath);
        dir.mkdirs();
        for (String n : new String[]{"a.jpg", "b.mp4", "c.jpg"}) {
            File f = new File(dir, n);
            f.createNewFile();
            files.add(f);
        }
        ImageViewerActivity.files = files;
        // Zero-based: index 1 is b.mp4, labelled "2/3".
        ImageViewerActivity.position = 1;
        // Collects each message the viewer reports, such as "File Deleted".
        ImageViewerActivity.viewerHelper = (ok, message) -> results.add(message);
    }

    @After
    public void tearDown() {
        for (File f : new File(AppConfig.downloadPath).listFiles()) f.delete();
        Glide.tearDown();
    }

    private ImageViewerActivity open() {
        return Robolectric.buildActivity(ImageViewerActivity.class).setup().get();
    }

    private String position(ImageViewerActivity a) {
        return ((TextView) a.findViewById(R.id.textviewposition)).getText().toString();
    }

    /**
     * Returns the first laid-out page whose play button visibility matches mp4, so true picks the
     * video page.
     */
    private View page(ImageViewerActivity a, boolean mp4) {
        ViewGroup pager = a.pager;
        for (int i = 0; ; i++) {
            View p = pager.getChildAt(i);
            if ((p.findViewById(R.id.btn_play).getVisibility() == View.VISIBLE) == mp4) return p;
        }
    }

    /**
     * xy holds one x, y pair per pointer; pointer ids run from 0 to n - 1 in a single multi-touch
     * event.
     */
    private static void touch(View v, int action, float... xy) {
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    private static float scale(ImageView v) {
        float[] m = new float[9];
        v.getImageMatrix().getValues(m);
        // The image matrix's horizontal scale, used to detect zoom.
        return m[Matrix.MSCALE_X];
    }

    private void delete(ImageViewerActivity a) {
        a.findViewById(R.id.img_delete).performClick();
        assertEquals("Delete?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void viewerShowsPagesTogglesZoomsPlaysSharesDeletesAndGoesBack() {
        ImageViewerActivity a = open();
        assertEquals("2/3", position(a));
        ImageView image = page(a, false).findViewById(R.id.imageView);
        image.setImageDrawable(new BitmapDrawable(a.getResources(), Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)));
        float before = scale(image);
        touch(image, MotionEvent.ACTION_DOWN, 100, 100);
        // Second finger down, with pointer index 1 packed into the action bits.
        touch(image, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 150, 150);
        // The finger spread grows from about 70.7 px to about 282.8 px, a factor of 4, so the
        // scale must more than double.
        touch(image, MotionEvent.ACTION_MOVE, 50, 50, 250, 250);
        assertTrue(scale(image) > before * 2);
        // Cancel ends the pinch so the following touches count as taps.
        touch(image, MotionEvent.ACTION_CANCEL, 50, 50);
        View controls = a.findViewById(R.id.hidethis);
        // Each down/up tap toggles the controls: first hidden, then shown again.
        for (int visibility : new int[]{View.INVISIBLE, View.VISIBLE}) {
            touch(image, MotionEvent.ACTION_DOWN, 100, 100);
            touch(image, MotionEvent.ACTION_UP, 100, 100);
            assertEquals(visibility, controls.getVisibility());
        }
        // Shown controls hide themselves again within 1500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(View.INVISIBLE, controls.getVisibility());

        page(a, true).findViewById(R.id.btn_play).performClick();
        Intent play = shadowOf(a).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        // The player gets the same list object and position 1, the video's index.
        assertSame(files, VideoPlayerActivity.videoFiles);
        assertEquals(1, VideoPlayerActivity.position);

        a.findViewById(R.id.img_farword).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent share = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The current page, b.mp4, is shared through a chooser wrapping ACTION_SEND.
        assertTrue(share.<Uri>getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("/b.mp4"));

        a.pager.setCurrentItem(0);
        assertEquals("1/3", position(a));
        File first = files.get(0);
        // Deleting a.jpg removes it from disk and from the shared list, relabels the viewer "1/2"
        // and reports "File Deleted", while the viewer stays open.
        delete(a);
        assertFalse(first.exists());
        assertEquals(2, files.size());
        assertEquals("1/2", position(a));
        assertEquals("[File Deleted]", results.toString());
        assertFalse(a.isFinishing());

        a.findViewById(R.id.img_back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void opensWithNoFileList() {
        ImageViewerActivity.files = null;
        // A null list leaves the pager without an adapter.
        assertNull(open().pager.getAdapter());
    }

    @Test
    public void deletingLastFileClosesViewer() {
        // Index 2, c.jpg, is the last file; deleting it leaves two files and finishes the viewer.
        ImageViewerActivity.position = 2;
        ImageViewerActivity a = open();
        delete(a);
        assertEquals(2, files.size());
        assertTrue(a.isFinishing());
    }

    @Test
    public void backCounterShowsInterstitialAndResetsAtFour() {
        for (int i = 1; i <= 5; i++) {
            ImageViewerActivity a = open();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            // After 300 ms, a() on the interstitial must return true before back is pressed.
            assertTrue(a.interstitialAd.a());
            a.onBackPressed();
            // The stored count runs 1, 2, 3, 4 on the first four launches and returns to 1 on the
            // fifth, the only press after which a() is false.
            assertEquals(i < 5, a.interstitialAd.a());
            assertEquals(i % 5 == 0 ? 1 : i, RuntimeEnvironment.getApplication()
                    .getSharedPreferences("first_ad", 0).getInt("Value", -1));
        }
    }
}
