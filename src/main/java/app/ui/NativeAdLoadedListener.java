/*
 * Handles a loaded native ad for an ExitDialog: it calls a() on the ad being replaced, stores the
 * new one, inflates a fresh ad layout, fills it and swaps it into the placeholder.
 */
package app.ui;

import c.g.b.b.a.c.k;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import the.xcoders.fastvideo.downlaoder.facebook.videosaver.R;

public class NativeAdLoadedListener implements k.a_2 {
    public final ExitDialog dialog;

    public NativeAdLoadedListener(final ExitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void a(final k unifiedNativeAd) {
        if (ExitDialog.getNativeAd(this.dialog) != null) {
            ExitDialog.getNativeAd(this.dialog).a();
        }
        ExitDialog.setNativeAd(this.dialog, unifiedNativeAd);
        final UnifiedNativeAdView adView = (UnifiedNativeAdView) this.dialog.getLayoutInflater().inflate(R.layout.ad_unified, null);
        ExitDialog.populateNativeAdView(this.dialog, unifiedNativeAd, adView);
        // The placeholder is cleared first, so after repeated loads it holds only the newest ad
        // view.
        ExitDialog.getAdPlaceHolder(this.dialog).removeAllViews();
        ExitDialog.getAdPlaceHolder(this.dialog).addView(adView);
    }
}
