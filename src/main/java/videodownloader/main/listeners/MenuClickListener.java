/*
 * Click handler that opens the main activity's drawer from the start edge. Gravity.START is the
 * left edge in left-to-right layouts and the right edge in right-to-left ones.
 */
package videodownloader.main.listeners;

import android.view.Gravity;
import android.view.View;

import the.hexcoders.videodownloader.MainActivity;

public class MenuClickListener implements View.OnClickListener{
    public final MainActivity mainActivity;

    @Override
    public void onClick(View view) {
        MainActivity.getDrawerLayout(mainActivity).openDrawer(Gravity.START);
    }

    public MenuClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }
}
