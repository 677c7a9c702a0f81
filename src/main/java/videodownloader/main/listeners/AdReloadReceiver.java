/*
 * Broadcast receiver that calls MainActivity.reloadAds on the main activity it holds for any
 * intent it receives, without reading the intent's action or extras.
 */
package videodownloader.main.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import the.hexcoders.videodownloader.MainActivity;

public class AdReloadReceiver extends BroadcastReceiver {
    public final MainActivity mainActivity;

    @Override
    public void onReceive(Context context, Intent intent) {
        MainActivity.reloadAds(mainActivity);
    }

    public AdReloadReceiver(MainActivity mainActivity) {
        super();
        this.mainActivity = mainActivity;
    }
}
