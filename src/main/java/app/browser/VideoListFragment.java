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
            adapter.selectedPositions = new ArrayList<>();
            adapter.count = adapter.files.size();
            // reload the adapter's items when their count no longer matches the files
            if (adapter.count != adapter.durations.size()) {
                new LoadFilesTask(adapter).execute();
            }
            adapter.notifyDataSetChanged();
            Context ctx = getContext();
            if (ctx != null) {
                ctx.sendBroadcast(new Intent("xcoders.fbdownloader.FILES_UPDATED"));
            }
        }
    }

    public final void finishActionMode() {
        if (mActionMode != null) {
            mActionMode.finish();
        }
    }

    public final void shareFiles(Context ctx) {
        ArrayList<Uri> uris = new ArrayList<Uri>();
        ArrayList<File> ff = collectSelectedFiles();
        String packageName = ctx.getApplicationContext().getPackageName() + ".my.package.name.provider";
        for (File file : ff) {
            Uri uri = FileProvider.getUriForFile(ctx, packageName, file);
            uris.add(uri);
        }

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        shareIntent.putExtra(Intent.EXTRA_TEXT, Utils.storeLink(ctx));
        shareIntent.setType("*/*");
        ctx.startActivity(Intent.createChooser(shareIntent, "Share files to.."));
        finishActionMode();
    }

    public final ArrayList<File> collectSelectedFiles() {
        ArrayList<File> fs = new ArrayList<>();
        for (Integer position : selectedPositions) {
            fs.add(videoFiles.get(position));
        }
        return fs;
    }

    public static ActionMode setActionMode(VideoListFragment videoListFragment, ActionMode fab) {
        videoListFragment.mActionMode = fab;
        return videoListFragment.mActionMode;
    }

    public static ArrayList getVideoFiles(VideoListFragment videoFiles) {
        return videoFiles.videoFiles;
    }

    public static List setSelectedPositions(VideoListFragment videoFiles, List selectedPositions) {
        videoFiles.selectedPositions = selectedPositions;
        return videoFiles.selectedPositions;

    }

    public static void openDeleteDialog(VideoListFragment videoFiles, Context ctx) {
        videoFiles.showDeleteConfirm(ctx);
    }

    public static List getSelectedPositions(VideoListFragment videoFiles) {
        return videoFiles.selectedPositions;

    }

    public static void shareSelected(VideoListFragment videoFiles, Context ctx) {
        videoFiles.shareFiles(ctx);
    }

    public static VideoListAdapter getAdapter(VideoListFragment videoFiles) {
        return videoFiles.adapter;
    }

    public static ArrayList getSelectedFiles(VideoListFragment videoFiles) {
        return videoFiles.collectSelectedFiles();
    }

    public static void endSelection(VideoListFragment videoFiles) {
        videoFiles.finishActionMode();
    }
}
