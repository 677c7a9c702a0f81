// Stand-in for the ads SDK's FullScreenContentCallback: a() dismissed, a(AdError) failed to show, b() shown.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void a() {
    }

    public void a(AdError adError) {
    }

    public void b() {
    }
}
