package videodownloader.main.listeners;

import android.view.View;

import the.hexcoders.videodownloader.MainActivity;

public class RefreshClickListener implements View.OnClickListener {
    public final MainActivity mainActivity;

    /**
     * Asks the pager adapter's directory fragment to reload its contents.
     */
    @Override
    public void onClick(View view) {
        MainActivity.getPagerAdapter(mainActivity).directoryFragment.onRefreshClicked();
    }

    public RefreshClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }
}
