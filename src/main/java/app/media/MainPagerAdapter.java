/*
 * Supplies a fixed two-page tab layout. Position 0 returns the BrowserFragment titled Browse, and
 * any other position returns the VideoListFragment titled Saved. Both fragments are created once
 * with the adapter and reused, and the context argument is not kept.
 */
package app.media;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.browser.BrowserFragment;
import app.browser.VideoListFragment;

public class MainPagerAdapter extends FragmentPagerAdapter {
    public BrowserFragment browseTab = new BrowserFragment();
    public VideoListFragment savedTab = new VideoListFragment();

    @Override
    public int getCount() {
        return 2;
    }

    public MainPagerAdapter(Context context, FragmentManager manager) {
        super(manager);
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? browseTab : savedTab;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position == 0 ? "Browse" : "Saved";
    }
}
