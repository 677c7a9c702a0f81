// Stand-in for the ads SDK's interstitial ad: a load reports loaded after a short delay; showing reports closed.
package c.g.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.g.b.b.e.a.tma;

public class l {
    public final a_2 a = new a_2();
    private c_2 listener;
    private boolean loading, loaded;

    public l(Context context) {
    }

    public void a(String adUnitId) {
    }

    public boolean a() {
        return loaded;
    }

    public void a(c_2 listener) {
        this.listener = listener;
    }

    public class a_2 {
        public void a(tma request) {
            if (loading) return;
            loading = true;
            // Always loads after 300 ms; a real load may fail.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                loading = false;
                loaded = true;
                if (listener != null) listener.J();
            }, 300);
        }

        public void c() {
            if (!loaded) return;
            loaded = false;
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (listener != null) listener.G();
            }, 300);
        }
    }
}
