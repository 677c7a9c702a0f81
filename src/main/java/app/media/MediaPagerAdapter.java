/*
 * Builds one page per file for a ViewPager. Each page loads the file into its image through Glide,
 * shows a play button for names ending in mp4, and attaches an ImageZoomTouchListener. The adapter
 * also holds the touch fields touchX, touchY, isTap and controlsHidden, which every page's
 * listener reads and writes, so the controls toggle consistently across pages.
 */
package app.media;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

import the.xcoders.fastvideo.downlaoder.facebook.videosaver.R;

public class MediaPagerAdapter extends PagerAdapter {
    public List<File> files;
    public Context context;
    public LayoutInflater inflater;
    public File currentFile;
    public float touchX, touchY;
    public boolean isTap = false;
    public boolean controlsHidden = false;

    public MediaPagerAdapter(Context context, List<File> files) {
        this.context = context;
        this.files = files;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return files.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // The object returned by instantiateItem is the page view itself, so an identity check is
        // enough.
        return view == o;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View view = inflater.inflate(R.layout.rowforpageradapter, container, false);
        ImageView imageView = view.findViewById(R.id.imageView);
        ImageView play = view.findViewById(R.id.btn_play);

        // currentFile is overwritten for every page built, so it holds the most recently
        // instantiated page rather than necessarily the visible one.
        currentFile = files.get(position);
        // The check is case-sensitive on the name's ending, so "clip.MP4" gets no play button.
        if (currentFile.getName().endsWith("mp4")) {
            play.setVisibility(View.VISIBLE);
            play.setOnClickListener(new PlayButtonClickListener(this, position));
        }

        Glide
            .with(context)
            .load(currentFile)
            .into(imageView);

        try {
            imageView.setOnTouchListener(new ImageZoomTouchListener(this, context));
        } catch (Exception e) {
        }

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires the inflated row's root view to be a RelativeLayout.
        container.removeView((RelativeLayout) object);
    }
}
