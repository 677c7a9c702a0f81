/*
 * Click handler that smooth-scrolls the main activity's view pager to page index 1, the
 * counterpart of FirstPageClickListener's move to index 0.
 */
package videodownloader.main.listeners;

import android.view.View;

import the.hexcoders.videodownloader.MainActivity;

public class SecondPageClickListener implements View.OnClickListener {
    public final MainActivity mainActivity;

    public SecondPageClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.getViewPager(mainActivity).setCurrentItem(1, true);
    }
}
