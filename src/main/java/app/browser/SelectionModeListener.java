/*
 * Drives the grid's multi-select action mode. Creating the mode stores it in the fragment and
 * inflates the delete menu. Each check change toggles the position in the adapter's
 * selectedPositions list, hands that same list to the fragment and shows the count as the title.
 * Menu items route to the fragment's delete dialog, share or select-all. Ending the mode refreshes
 * the list, which also clears the selection.
 */
package app.browser;

import android.content.Context;
import android.util.Log;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.AbsListView;

import app.media.VideoListAdapter;

import the.xcoders.fastvideo.downlaoder.facebook.videosaver.R;

public class SelectionModeListener implements AbsListView.MultiChoiceModeListener {
    public final Context context;
    public final VideoListFragment fragment;

    public SelectionModeListener(VideoListFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked) {
        VideoListAdapter adapter = VideoListFragment.getAdapter(fragment);
        // The position is toggled by membership rather than by the checked flag. The cast to
        // Integer makes remove match by value, not by index. Example: with selection [2, 5],
        // tapping 5 removes the value 5, whereas remove(5) would try to remove index 5.
        if (adapter.selectedPositions.contains(position))
            adapter.selectedPositions.remove((Integer) position);
        else
            adapter.selectedPositions.add(position);

        adapter.notifyDataSetChanged();

        // The fragment receives the adapter's list object itself, so the delete and share actions
        // see exactly what the adapter shows as selected.
        VideoListFragment.setSelectedPositions(fragment, adapter.selectedPositions);
        mode.setTitle(VideoListFragment.getSelectedPositions(this.fragment).size() + "");
        Log.e("Position", "" + position);

    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        Log.e("Position", "" + item.getTitle());
        switch (item.getItemId()) {
            case R.id.delete:
                VideoListFragment.openDeleteDialog(fragment, context);
                break;
            case R.id.share:
                VideoListFragment.shareSelected(fragment, context);
                break;
            case R.id.select_all:
                VideoListFragment.setSelectedPositions(fragment, VideoListFragment.getAdapter(fragment).selectAll());
                mode.setTitle(VideoListFragment.getSelectedPositions(this.fragment).size() + "");
                break;
            default:
        }
        return true;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        VideoListFragment.setActionMode(fragment, mode);
        MenuInflater inflater = mode.getMenuInflater();
        inflater.inflate(R.menu.menu_delete, menu);
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        fragment.refreshVideos();
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Returning false reports that the menu was not changed.
        return false;
    }
}
