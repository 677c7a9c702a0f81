// Stand-in for the ads SDK's InterstitialAd: the interstitial l with its public setters.
package com.google.android.gms.ads;

import android.content.Context;

import c.g.b.b.a.l;

public class InterstitialAd extends l {
    public InterstitialAd(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        a(adUnitId);
    }

    public void setAdListener(AdListener listener) {
        a(listener);
    }
}
