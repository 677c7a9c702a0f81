/*
 * Runnable that calls Splash.onAdFinished only if the splash's adShown flag is still false when it
 * runs.
 */
package videodownloader.main.listeners.activities;

import the.hexcoders.videodownloader.Activities.Splash;

public class AdTimeoutRunnable implements Runnable {
    public final Splash splash;

    @Override
    public void run() {
        if(!splash.adShown) {
            Splash.onAdFinished(splash);
        }
    }

    public AdTimeoutRunnable(Splash splash) {
        this.splash = splash;
    }
}
