/*
 * Exit confirmation dialog with rate, exit and stay buttons and a slot for a native ad. onCreate
 * inflates the layout, wires RateClickListener, ExitClickListener and NoClickListener, and calls
 * loadNativeAd unless the app is recorded as purchased. loadNativeAd builds a loader with
 * NativeAdLoadedListener, video options and AdLoadListener. When an ad arrives, the listener calls
 * a() on any previous ad, stores the new one in nativeAd and places a filled view in
 * adPlaceHolder. AdLoadListener.G and VideoEndListener both call loadNativeAd again, and static
 * accessors let the listener classes reach the dialog's fields and methods.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import app.billing.BillingManager;

import b.w.U;

import c.g.b.b.a.c.k;
import c.g.b.b.a.r;
import c.g.b.b.a.s;
import c.g.b.b.e.a.Gka;
import c.g.b.b.e.a.Qa;
import c.g.b.b.e.a.We;
import c.g.b.b.e.a.cc;
import c.g.b.b.e.a.kc;
import c.g.b.b.e.a.kla;
import c.g.b.b.e.a.yla;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import the.xcoders.fastvideo.downlaoder.facebook.videosaver.R;

public class ExitDialog extends Dialog {
    /**
     * The owning Activity, used for resources, the purchase check, starting the store intent and
     * being finished on exit.
     */
    public Activity activity;
    /**
     * The ad currently shown; NativeAdLoadedListener replaces it and first calls a() on the ad it
     * replaces.
     */
    public k nativeAd;

    /**
     * Assigned in onCreate before the first loadNativeAd call, so ad callbacks find it already
     * set.
     */
    public FrameLayout adPlaceHolder;

    public ExitDialog(final Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public static k setNativeAd(final ExitDialog dialog, final k nativeAd) {
        dialog.nativeAd = nativeAd;
        return dialog.nativeAd;
    }

    public static void populateNativeAdView(final ExitDialog dialog, final k unifiedNativeAd, final UnifiedNativeAdView adView) {
        dialog.populateAdView(unifiedNativeAd, adView);
    }

    public static void dismissWithDelay(final ExitDialog dialog) {
        dialog.scheduleDismiss();
    }

    public static void openPlayStore(final ExitDialog dialog) {
        // Builds the store details URL from this app's package name and opens it with ACTION_VIEW;
        // if no app can handle it, startActivity throws ActivityNotFoundException.
        dialog.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + dialog.activity.getPackageName())));
    }

    public static Activity getActivity(final ExitDialog dialog) {
        return dialog.activity;
    }

    public static k getNativeAd(final ExitDialog dialog) {
        return dialog.nativeAd;
    }

    public static void requestNativeAd(final ExitDialog dialog) {
        dialog.loadNativeAd();
    }

    public static FrameLayout getAdPlaceHolder(final ExitDialog dialog) {
        return dialog.adPlaceHolder;
    }

    public final void scheduleDismiss() {
        // Dismisses after 250 ms. The no-argument Handler binds to the calling thread's Looper, so
        // this must be called on a thread that has one, as click handlers are.
        new Handler().postDelayed(new DismissRunnable(this), 250L);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final Window window = this.getWindow();
        if (window != null) {
            // A transparent window background lets only the layout's own shapes show.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        this.setContentView(R.layout.exit_dialog);
        this.adPlaceHolder = this.findViewById(R.id.fl_ad_place_holder);
        this.findViewById(R.id.tv_rate).setOnClickListener(new RateClickListener(this));
        this.findViewById(R.id.tv_yes).setOnClickListener(new ExitClickListener(this));
        this.findViewById(R.id.tv_no).setOnClickListener(new NoClickListener(this));
        // Purchased users get no ad request, so the placeholder stays as the layout defines it.
        if (!BillingManager.isPurchased(this.activity)) {
            this.loadNativeAd();
        }
    }

    public final void populateAdView(final k nativeAd, final UnifiedNativeAdView adView) {
        // Each subview is registered with the ad view before any content is set, so the ad view
        // knows which views show which assets.
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.e());
        // Every optional field follows the same pattern: null hides the view, otherwise the text
        // or image is set and the view is shown. INVISIBLE keeps the view's space, while GONE,
        // used for the icon, removes it.
        if (nativeAd.c() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.c());
        }
        if (nativeAd.d() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.d());
        }
        // The icon is read through a cast to cc, so the loaded ad must be a cc instance.
        if (((cc) nativeAd).c_4 == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(((cc) nativeAd).c_4.b_4);
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.f() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.f());
        }
        if (nativeAd.h() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.h());
        }
        if (nativeAd.g() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.g().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.b() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.b());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeAd);
        final r mediaContent = nativeAd.i();
        // A VideoEndListener is attached only when mediaContent.a() is true; its callback starts
        // another ad load.
        if (mediaContent.a()) {
            mediaContent.a(new VideoEndListener(this));
        }
    }

    public final void loadNativeAd() {
        final String adUnitId = activity.getString(R.string.native_advanced_ad_keys);
        U.a((Object) activity, (Object) "context cannot be null");
        // Builds the loader for the ad unit id read from resources. Each step below sits in its
        // own try, so a RemoteException on one step is logged and the later steps still run.
        final yla loaderBuilder = kla.a.c_4.a(activity, adUnitId, new We());
        final NativeAdLoadedListener loadedListener = new NativeAdLoadedListener(this);
        try {
            loaderBuilder.a(new kc(loadedListener));
        } catch (RemoteException e) {
            U.d("Failed to add google native ad listener", e);
        }
        // Video options with field a set to true are built and stored in field e of the native ad
        // options, which are then added to the loader.
        final s.a_2 videoOptionsBuilder = new s.a_2();
        videoOptionsBuilder.a = true;
        final s videoOptions = new s(videoOptionsBuilder, null);
        final c.g.b.b.a.c.d_2.a_2 adOptionsBuilder = new c.g.b.b.a.c.d_2.a_2();
        adOptionsBuilder.e = videoOptions;
        final c.g.b.b.a.c.d_2 adOptions = adOptionsBuilder.a();
        try {
            loaderBuilder.a(new Qa(adOptions));
        } catch (RemoteException e) {
            U.d("Failed to specify native ad options", e);
        }
        final AdLoadListener adListener = new AdLoadListener(this);
        try {
            loaderBuilder.a(new Gka(adListener));
        } catch (RemoteException e) {
            U.d("Failed to set AdListener.", e);
        }
        c.g.b.b.a.d_2 adLoader;
        try {
            // If building fails, adLoader stays null and no request is sent, so the dialog simply
            // shows no ad.
            adLoader = new c.g.b.b.a.d_2(activity, loaderBuilder.kb());
        } catch (RemoteException e) {
            U.c("Failed to build AdLoader.", e);
            adLoader = null;
        }
        // A request built with no custom settings.
        final c.g.b.b.a.e_2.a_2 requestBuilder = new c.g.b.b.a.e_2.a_2();
        if (adLoader != null) {
            adLoader.a(new c.g.b.b.a.e_2(requestBuilder));
        }
    }
}
