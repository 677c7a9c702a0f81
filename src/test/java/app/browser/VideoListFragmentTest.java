/*
 * Checks the saved-videos tab against real files in AppConfig.downloadPath: newest-first order,
 * rereading when the tab is shown, size and duration texts, and the multi-select action mode with
 * select all, share and delete. setUp clears the folder, grants storage permissions and sets the
 * purchased flag. The file helper makes sized, timestamped files with optional duration metadata.
 * openSavedTab launches MainActivity if needed and switches to the tab.
 */
package app.browser;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.view.ActionMode;
import android.widget.GridView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import org.robolectric.RuntimeEnvironment;

import app.ui.AppConfig;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.util.DataSource;

import the.hexcoders.videodownloader.MainActivity;
import the.xcoders.fastvideo.downlaoder.facebook.videosaver.R;

@RunWith(RobolectricTestRunner.class)
public class VideoListFragmentTest {
    private final File dir = new File(AppConfig.downloadPath);
    private MainActivity main;
    private VideoListFragment tab;

    @Before
    public void setUp() {
        // AsyncTask background work runs inline on the calling thread, so loading and deleting are
        // done before the next assertion.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        dir.mkdirs();
        for (File f : dir.listFiles()) f.delete();
        // Grants both permissions Utils.requestStoragePermission asks for;
        // Utils.hasStoragePermission checks only the write one.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The same purchased flag that ExitDialogTest and SplashTest set for their paid cases.
        RuntimeEnvironment.getApplication().getSharedPreferences("check_Purchased", 0)
                .edit().putString("Value", "Purchased").commit();
    }

    @After
    public void tearDown() {
        for (File f : dir.listFiles()) f.delete();
        Glide.tearDown();
    }

    private File file(String name, long length, long modified, String durationMs) throws Exception {
        File f = new File(dir, name);
        // setLength gives the file the wanted byte count without writing data, e.g. 2048 bytes for
        // the "2 kB" case.
        try (RandomAccessFile raf = new RandomAccessFile(f, "rw")) {
            raf.setLength(length);
        }
        f.setLastModified(modified);
        if (durationMs != null) {
            Context c = RuntimeEnvironment.getApplication();
            // The shadow retriever returns metadata only for a data source equal to the registered
            // one, so the duration is found only through this FileProvider content URI. Without
            // durationMs no entry exists and the row shows "N/A".
            Uri uri = FileProvider.getUriForFile(c, c.getPackageName() + ".my.package.name.provider", f);
            ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(c, uri),
                    MediaMetadataRetriever.METADATA_KEY_DURATION, durationMs);
        }
        return f;
    }

    private void launch() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tab = main.pagerAdapter.savedTab;
    }

    private GridView openSavedTab() {
        if (main == null) launch();
        main.findViewById(R.id.iv_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return tab.getView().findViewById(R.id.grid_view);
    }

    private String text(GridView grid, int pos, int id) {
        return ((TextView) grid.getChildAt(pos).findViewById(id)).getText().toString();
    }

    @Test
    public void savedTabListsNewestFirstAndRefreshesWhenShown() throws Exception {
        File old = file("old.mp4", 2048, 1_000_000_000_000L, "754000");
        launch();
        // Created after launch but before the tab opens, so it is listed only if the folder is
        // reread when the tab is shown.
        File added = file("new.mp4", 2048, 1_200_000_000_000L, null);
        GridView grid = openSavedTab();
        assertEquals(1, main.viewPager.getCurrentItem());
        assertEquals(2, grid.getCount());
        assertEquals(added, grid.getItemAtPosition(0));
        assertEquals(old, grid.getItemAtPosition(1));
        // Row 1 is the older file: 2048 bytes gives "2 kB", and 754000 ms = 754 s = 12 min 34 s
        // gives "12:34".
        assertEquals("2 kB", text(grid, 1, R.id.tv_size));
        assertEquals("12:34", text(grid, 1, R.id.tv_duration));
    }

    @Test
    public void sizeAndDurationTexts() throws Exception {
        file("a.mp4", 2048, 1_000_000_000_000L, "754000");
        file("b.mp4", 5L << 20, 1_100_000_000_000L, "3725000");
        file("c.mp4", 1L << 30, 1_200_000_000_000L, null);
        GridView grid = openSavedTab();
        // Newest first gives c, b, a. 1 << 30 bytes reads "1 GB" and 5 << 20 reads "5 MB". 3725000
        // ms is 1 h 2 min 5 s, shown as "01:02:05", and c has no duration.
        String[] sizes = {"1 GB", "5 MB", "2 kB"}, durations = {"N/A", "01:02:05", "12:34"};
        for (int i = 0; i < 3; i++) {
            assertEquals(sizes[i], text(grid, i, R.id.tv_size));
            assertEquals(durations[i], text(grid, i, R.id.tv_duration));
        }
    }

    @Test
    public void multiSelectCountsSelectsAllSharesAndDeletes() throws Exception {
        // Times one millisecond apart give the grid order 2, 1, 0, which the share check relies
        // on.
        for (int i = 0; i < 3; i++) file(i + ".mp4", 2048, 1_000_000_000_000L + i, null);
        GridView grid = openSavedTab();
        grid.setItemChecked(0, true);
        ActionMode mode = tab.mActionMode;
        assertEquals("1", mode.getTitle().toString());
        mode.getMenu().performIdentifierAction(R.id.select_all, 0);
        assertEquals("3", mode.getTitle().toString());
        mode.getMenu().performIdentifierAction(R.id.share, 0);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        List<Uri> uris = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(3, uris.size());
        // Stream URIs follow grid order, so position i holds file 2 - i.
        for (int i = 0; i < 3; i++) assertTrue(uris.get(i).getPath().endsWith("/" + (2 - i) + ".mp4"));
        // Only the chooser was started.
        assertNull(shadowOf(main).getNextStartedActivity());

        // Checking an item again gives the action mode used next, and select all makes delete
        // cover every file.
        grid.setItemChecked(1, true);
        tab.mActionMode.getMenu().performIdentifierAction(R.id.select_all, 0);
        tab.mActionMode.getMenu().performIdentifierAction(R.id.delete, 0);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After confirming, the latest dialog is a ProgressDialog that is no longer showing, and
        // both the folder and the grid are empty.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, dir.listFiles().length);
        assertEquals(0, grid.getCount());
    }
}
