// Stand-in for the ads SDK's AppOpenAd: showing reports shown, then dismissed after a short delay; a_3 is its load callback.
package c.g.b.b.a.a;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class a_2 {
    public void a(Activity activity, FullScreenContentCallback callback) {
        callback.b();
        new Handler(Looper.getMainLooper()).postDelayed(callback::a, 300);
    }

    public abstract static class a_3 {
        public abstract void a(a_2 ad);

        public abstract void a(LoadAdError error);
    }
}
