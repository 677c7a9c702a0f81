/*
 * Ad-event listener for ExitDialog: G() starts a new native ad load, and b(int) ignores the code
 * it receives.
 */
package app.ui;

import c.g.b.b.a.c_2;

public class AdLoadListener extends c_2 {
    public final ExitDialog dialog;

    public AdLoadListener(final ExitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void G() {
        ExitDialog.requestNativeAd(this.dialog);
    }

    @Override
    public void b(final int n) {
    }
}
