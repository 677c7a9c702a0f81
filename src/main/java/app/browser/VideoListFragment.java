/*
 * Shows the downloaded videos in a grid and lets the user select, delete or share them. The file
 * list is read from AppConfig.downloadPath when the view is created. refreshVideos reads it again
 * when the fragment becomes visible, after deletions, after viewer results and when selection mode
 * ends. Selection state lives in selectedPositions, which is shared with the adapter by
 * SelectionModeListener. collectSelectedFiles maps those positions to files for the delete and
 * share actions.
 */
package app.browser;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import app.media.LoadFilesTask;
import app.media.VideoListAdapter;
import app.ui.AppConfig;
import app.ui.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import the.xcoders.fastvideo.downlaoder.facebook.videosaver.R;

public class VideoListFragment extends Fragment {
    public ArrayList<File> videoFiles;
    public List<Integer> selectedPositions;
    public VideoListAdapter adapter;
    public ActionMode mActionMode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_all_videos, container, false);
        Context context = getContext();
        // The adapter is given this same list object, which is why refreshVideos reassigns
        // adapter.files each time it rebuilds the list.
        videoFiles = Utils.listFiles(AppConfig.downloadPath);

        GridView gridView = v.findViewById(R.id.grid_view);

        adapter = new VideoListAdapter(context, videoFiles, true);
        gridView.setAdapter(adapter);

        //On clicking video thumbnail
        gridView.setOnItemClickListener(new GridItemClickListener(this, context));

        //Selection mode
        gridView.setChoiceMode(GridView.CHOICE_MODE_MULTIPLE_MODAL);
        gridView.setMultiChoiceModeListener(new SelectionModeListener(this, context));
        Utils.createDownloadFolder(context);
        return v;

    }

    /**
     * Both buttons share one DeleteConfirmListener, which tells them apart by the button code.
     * Dismissing the cancelable dialog with back calls neither button.
     */
    public final void showDeleteConfirm(Context ctx) {
        DialogInterface.OnClickListener dialogClickListener = new DeleteConfirmListener(this, ctx);

        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setTitle("Confirm!");
        String msg = "Are you sure to delete selected files?";
        builder.setMessage(msg);
        builder.setPositiveButton(Html.fromHtml("<font color='#2680EB'>" + "DELETE" + "</font>"), dialogClickListener);
        builder.setNegativeButton(Html.fromHtml("<font color='#000000'>" + "CANCEL" + "</font>"), dialogClickListener);
        builder.setCancelable(true);

        builder.show();
    }


    @Override
    public void setUserVisibleHint(boolean isVisible) {
        super.setUserVisibleHint(isVisible);

        if (isVisible)
            refreshVideos();
        else finishActionMode();
    }

    public void refreshVideos() {
        /*
         * update videoList if already created
         * */
        if (adapter != null) {
            videoFiles = Utils.listFiles(AppConfig.downloadPath);
            adapter.files = videoFiles;
            // The selection is reset to an empty list, so no items stay selected after a refresh.
            adapter.selectedPositions = new ArrayList<>();
            adapter.count = adapter.files.size();
            // reload the adapter's items when their count no longer matches the files
            if (adapter.count != adapter.durations.size()) {
                new LoadFilesTask(adapter).execute();
            }
            adapter.notifyDataSetChanged();
            Context ctx = getContext();
            if (ctx != null) {
                // A files-updated broadcast goes out after every refresh, so receivers registered
                // for that action can react.
                ctx.sendBroadcast(new Intent("xcoders.fbdownloader.FILES_UPDATED"));
            }
        }
    }

    public final void finishActionMode() {
        if (mActionMode != null) {
            mActionMode.finish();
        }
    }

    /**
     * Each selected file becomes a content URI through FileProvider, using an authority built from
     * the package name. That authority must match a provider declared for the app, or
     * getUriForFile throws.
     */
    public final void shareFiles(Context ctx) {
        ArrayList<Uri> uris = new ArrayList<Uri>();
        ArrayList<File> files = collectSelectedFiles();
        String authority = ctx.getApplicationContext().getPackageName() + ".my.package.name.provider";
        for (File file : files) {
            Uri uri = FileProvider.getUriForFile(ctx, authority, file);
            uris.add(uri);
        }

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        shareIntent.putExtra(Intent.EXTRA_TEXT, Utils.storeLink(ctx));
        shareIntent.setType("*/*");
        ctx.startActivity(Intent.createChooser(shareIntent, "Share files to.."));
        // Selection mode ends once the chooser has been started.
        finishActionMode();
    }

    /**
     * Positions index into videoFiles, so they must refer to the current list. selectedPositions
     * stays null until SelectionModeListener assigns it.
     */
    public final ArrayList<File> collectSelectedFiles() {
        ArrayList<File> fs = new ArrayList<>();
        for (Integer position : selectedPositions) {
            fs.add(videoFiles.get(position));
        }
        return fs;
    }

    public static ActionMode setActionMode(VideoListFragment fragment, ActionMode actionMode) {
        fragment.mActionMode = actionMode;
        return fragment.mActionMode;
    }

    public static ArrayList getVideoFiles(VideoListFragment fragment) {
        return fragment.videoFiles;
    }

    public static List setSelectedPositions(VideoListFragment fragment, List selectedPositions) {
        fragment.selectedPositions = selectedPositions;
        return fragment.selectedPositions;

    }

    public static void openDeleteDialog(VideoListFragment fragment, Context ctx) {
        fragment.showDeleteConfirm(ctx);
    }

    public static List getSelectedPositions(VideoListFragment fragment) {
        return fragment.selectedPositions;

    }

    public static void shareSelected(VideoListFragment fragment, Context ctx) {
        fragment.shareFiles(ctx);
    }

    public static VideoListAdapter getAdapter(VideoListFragment fragment) {
        return fragment.adapter;
    }

    public static ArrayList getSelectedFiles(VideoListFragment fragment) {
        return fragment.collectSelectedFiles();
    }

    public static void endSelection(VideoListFragment fragment) {
        fragment.finishActionMode();
    }
}
