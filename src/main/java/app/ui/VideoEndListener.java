/*
 * Media callback that populateAdView registers; its a() callback starts a new native ad load for
 * the dialog.
 */
package app.ui;

import c.g.b.b.a.r;

public class VideoEndListener extends r.a_2 {
    public final ExitDialog dialog;

    public VideoEndListener(final ExitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void a() {
        ExitDialog.requestNativeAd(this.dialog);
    }
}
