// Stand-in for the ads SDK's app-open ad loader: a(request) delivers an app-open ad to the callback after a short delay.
package c.g.b.b.e.a;

import android.os.Handler;
import android.os.Looper;

import c.g.b.b.a.a.a_2;

public class Bla {
    private Qia callback;

    public void a(Vka orientation) {
    }

    public void a(Qia callback) {
        this.callback = callback;
    }

    public void a(Oka request) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> callback.callback.a(new a_2()), 300);
    }
}
