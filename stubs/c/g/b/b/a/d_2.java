// Stand-in for the ads SDK's native AdLoader: a(request) delivers a native ad after a short delay.
package c.g.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.g.b.b.e.a.cc;
import c.g.b.b.e.a.yla;

public class d_2 {
    private final yla loader;

    public d_2(Context context, yla loader) {
        this.loader = loader;
    }

    public void a(e_2 request) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            loader.nativeListener.listener.a(new cc());
            loader.adListener.listener.J();
        }, 300);
    }
}
