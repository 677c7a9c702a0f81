/*
 * Page-change listener that swaps toolbar icons when a page is selected. Index 1 hides the
 * supplied image view and the hamburger icon and shows the back icon, and every other index does
 * the reverse.
 */
package videodownloader.main.listeners;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import the.hexcoders.videodownloader.MainActivity;

public class PageSelectedListener extends ViewPager.SimpleOnPageChangeListener {
    public final MainActivity activity;
    public final ImageView view;

    @Override
    public void onPageSelected(int i) { // A Page has been selected
        // Only index 1 is special, so any other index, including 0, restores the default icons.
        if(i==1) {
			view.setVisibility(View.GONE);
            MainActivity.getHamburgerIcon(activity).setVisibility(View.GONE);
            MainActivity.getBackIcon(activity).setVisibility(View.VISIBLE);
		}
        else {
			view.setVisibility(View.VISIBLE);
            MainActivity.getHamburgerIcon(activity).setVisibility(View.VISIBLE);
            MainActivity.getBackIcon(activity).setVisibility(View.GONE);
        }
    }

    public PageSelectedListener(MainActivity activity, ImageView view) {
        this.activity = activity;
        this.view = view;
    }
}
