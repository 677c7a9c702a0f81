package videodownloader.main.listeners;

import android.view.View;

import the.hexcoders.videodownloader.MainActivity;

public class RefreshClickListener implements View.OnClickListener {
    public final MainActivity mainActivity;

    /**
     * Asks the pager adapter's browse tab to reload its page.
     */
    @Override
    public void onClick(View view) {
        MainActivity.getPagerAdapter(mainActivity).browseTab.reload();
    }

    public RefreshClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }
}
