package videodownloader.main.listeners.activities;

import android.content.Intent;

import the.hexcoders.videodownloader.Activities.Splash;
import the.hexcoders.videodownloader.MainActivity;

/**
 * Runnable that launches MainActivity from the splash at most once. It sets the ad-dismissed flag
 * before starting the activity, so any later run sees the flag and does nothing.
 */
public class StartMainRunnable implements Runnable {
    public final Splash splash;

    @Override
    public void run() {
        if (!Splash.isAdDismissed(splash)) {
            Splash.setAdDismissed(splash, true);
            splash.startActivity(new Intent(splash.getApplicationContext(), MainActivity.class));
        }
    }

    public StartMainRunnable(Splash splash) {
        this.splash = splash;
    }
}
