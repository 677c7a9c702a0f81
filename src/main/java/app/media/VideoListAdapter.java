/*
 * Backs a grid of files. Each cell shows a Glide thumbnail, a size label, an optional play icon, a
 * selection marker for positions in selectedPositions, and a duration once LoadFilesTask has
 * filled durations. The constructor starts that task at once, so early getView calls leave the
 * duration text unset until the task's notifyDataSetChanged redraws the cells.
 */
package app.media;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import the.xcoders.fastvideo.downlaoder.facebook.videosaver.R;

public class VideoListAdapter extends BaseAdapter {

    public ArrayList<File> files;
    public int count;
    public LayoutInflater inflater;
    public boolean showPlayIcon;
    public Context context;
    public List<Integer> selectedPositions = new ArrayList<Integer>();
    public List<String> durations = new ArrayList<String>();

    public VideoListAdapter(Context context, ArrayList<File> files, boolean showPlayIcon) {
        this.context = context;
        this.files = files;
        this.showPlayIcon = showPlayIcon;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // count is taken once here, so getCount does not follow later changes to files.
        count = files.size();
        new LoadFilesTask(this).execute();
        Log.e("FilesListSize", "" + count);
    }


    /**
     * Replaces any selection with every position, so a count of 3 gives [0, 1, 2], and then
     * redraws so the markers appear.
     */
    public List<Integer> selectAll() {
        selectedPositions = new ArrayList<Integer>();
        for (int i = 0; i < count; i++) {
            selectedPositions.add(i);
        }
        notifyDataSetChanged();
        return selectedPositions;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Object getItem(int i) {
        return files.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        // Recycled cells keep their old state, which is why the marker's visibility is set in both
        // directions below.
        if (view == null) {
            view = inflater.inflate(R.layout.grid_view_item, null);
        }
        View v = view;
        ImageView imageView = v.findViewById(R.id.iv_grid);
        ImageView playButton = v.findViewById(R.id.iv_grid_play);
        ImageView selectionMarker = v.findViewById(R.id.iv_selection);

        TextView size = v.findViewById(R.id.tv_size);
        TextView tvDuration = v.findViewById(R.id.tv_duration);

        if (selectedPositions.contains(position))
            selectionMarker.setVisibility(View.VISIBLE);
        else
            selectionMarker.setVisibility(View.GONE);

        if (showPlayIcon) {
            playButton.setVisibility(View.VISIBLE);
        }

        final File file = files.get(position);

        // Sizes use 1024-based steps and are truncated. For example, 5,000,000 bytes gives 4882
        // kB, then about 4.77, and so "4 MB" is shown.
        long conversion = file.length() / 1024;
        double fileSize = conversion;
        fileSize = fileSize / 1024;
        double gb = fileSize / 1024;

        if (gb >= 1) {
            size.setText((int) gb + " GB");
        } else if (fileSize >= 1) {
            size.setText((int) fileSize + " MB");
        } else {
            size.setText((int) conversion + " kB");
        }

        // Durations appear only when the list holds exactly count entries, so a partly filled list
        // shows nothing rather than values for the wrong files.
        if (durations.size() == count) {
            tvDuration.setText(durations.get(position));
        }

        Glide
            .with(context)
            .load(file)
            .into(imageView);
        return v;
    }

    /**
     * Reads the duration in milliseconds through a FileProvider content URI and releases the
     * retriever in finally. It then formats the value as MM:SS, with an HH: prefix when hours are
     * nonzero. Any failure, including a missing duration that makes parseDouble throw, returns
     * "N/A".
     */
    public final String formatFileDuration(File file) {

        try {
            MediaMetadataRetriever mp = new MediaMetadataRetriever();
            String duration;
            try {
                Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".my.package.name.provider", file);
                mp.setDataSource(context, uri);
                duration = mp.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            } finally {
                mp.release();
            }
            double dur = Double.parseDouble(duration);
            Log.e("DURATION", "" + dur);
            // For example, 3,725,000 ms gives 3725 s, so seconds are 5, minutes are 62 % 60 = 2,
            // hours are 1, and the result is "01:02:05".
            int seconds = (int) (dur / 1000) % 60;
            int minutes = (int) ((dur / (1000 * 60)) % 60);
            int hours = (int) ((dur / (1000 * 60 * 60)) % 24);
            Log.e("DURATION", hours + ":" + minutes + ":" + seconds);
            String displayValue = "";
            // When hours are zero the prefix is dropped, so 65,000 ms shows "01:05". Hours of 10
            // to 23 are printed without padding.
            if (hours > 0 && hours < 10) {
                displayValue = displayValue + "0" + hours + ":";
            } else if (hours == 0) {
                displayValue = displayValue + "";
            } else {
                displayValue = displayValue + hours + ":";
            }

            if (minutes < 10) {
                displayValue = displayValue + "0" + minutes + ":";
            } else {
                displayValue = displayValue + minutes + ":";
            }
            if (seconds < 10) {
                displayValue = displayValue + "0" + seconds;
            } else {
                displayValue = displayValue + seconds;
            }
            return displayValue;

        } catch (Exception e) {
            return "N/A";
        }
    }
}
