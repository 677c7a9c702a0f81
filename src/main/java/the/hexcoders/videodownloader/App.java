/*
 * At process start, for users whose "check_Purchased" preference is not "Purchased", runs U.a with
 * the app id string and constructs an AppOpenManager without keeping a reference to it.
 */
package the.hexcoders.videodownloader;

import android.app.Application;
import android.content.SharedPreferences;

import b.w.U;

import the.hexcoders.videodownloader.AdsHelper.AppOpenManager;
import the.xcoders.fastvideo.downlaoder.facebook.videosaver.R;

public class App
        extends Application {
    public void onCreate() {

        super.onCreate();
        SharedPreferences prefers = this.getSharedPreferences("check_Purchased", 0);

        String title = prefers.getString("Value", "");
        if (!title.equals("Purchased")) {
            U.a(this, this.getString(R.string.appid));
            new AppOpenManager(this);
        }

    }
}
