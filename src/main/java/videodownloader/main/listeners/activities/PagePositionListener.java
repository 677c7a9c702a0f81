package videodownloader.main.listeners.activities;

import androidx.viewpager.widget.ViewPager;

import the.hexcoders.videodownloader.Activities.ImageViewerActivity;

/**
 * Pager listener that acts only on page selection. It shows the one-based position over the shared
 * file count and stores the zero-based index in the static position that delete and share read.
 */
public class PagePositionListener implements ViewPager.OnPageChangeListener{

    public final ImageViewerActivity imageViewerActivity;


    @Override
    public void onPageScrolled(int i, float offset, int offsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Each step has its own try, so a failure while setting the text still lets the position
        // be stored.
        try {
            imageViewerActivity.positionText.setText((position + 1) + "/" + ImageViewerActivity.files.size());
        } catch (Exception ignored) {

        }
        try {
            ImageViewerActivity.position=position;
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public PagePositionListener(ImageViewerActivity imageViewerActivity) {
        this.imageViewerActivity = imageViewerActivity;
    }
}
