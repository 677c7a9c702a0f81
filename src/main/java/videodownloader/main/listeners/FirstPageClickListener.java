/*
 * Click handler that smooth-scrolls the main activity's view pager to page index 0, whichever view
 * was clicked.
 */
package videodownloader.main.listeners;

import android.view.View;

import the.hexcoders.videodownloader.MainActivity;

public class FirstPageClickListener implements View.OnClickListener {
    public final MainActivity mainActivity;

    @Override
    public void onClick(View view) {
        MainActivity.getViewPager(mainActivity).setCurrentItem(0,true); //Show first page
    }

    public FirstPageClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }
}
