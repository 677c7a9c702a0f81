// Stand-in for the in-app billing library's billing processor, bound to the billing service stand-in.
package c.b.a.a.a;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Map;

import c.a.b.a.a_2.a_3.a_4;

public class d_2 {
    public final String f_4;
    public final String e;
    public final b_2 i;
    public a_4 d;
    public boolean k;
    public final c_2 g = new c_2();
    public final c_2 h = new c_2();
    private final String merchantId;
    private final SharedPreferences prefs;

    public interface b_2 {
        void a(String productId, k details);

        void b();
    }

    public d_2(Context context, String licenseKey, String merchantId, b_2 handler) {
        this.f_4 = licenseKey;
        this.merchantId = merchantId;
        this.i = handler;
        this.e = context.getPackageName();
        this.prefs = context.getSharedPreferences("billing", Context.MODE_PRIVATE);
        this.d = new a_4();
        if (handler != null) {
            handler.b();
        }
    }

    /**
     * In this stub this is always true, whatever the device. The library's check reports whether
     * the store's billing service is present.
     */
    public static boolean a(Context context) {
        return true;
    }

    public boolean c() {
        return d != null;
    }

    public String b() {
        return e;
    }

    public void a(String payload) {
        prefs.edit().putString(b() + ".purchase.last.v2_6", payload).apply();
    }

    public String a(String key, String def) {
        return prefs.getString(key, def);
    }

    public void f() {
        for (Map.Entry<String, h> owned : d.a().entrySet()) {
            g.a(owned.getKey(), owned.getValue().a, owned.getValue().b);
        }
    }

    public k a(String productId, c_2 cache) {
        h info = cache.a.get(productId);
        return info == null ? null : new k(info);
    }

    public boolean a(k details) {
        return merchantId == null || details == null || details.a.a.contains(merchantId);
    }

    public void a(int errorCode, Throwable error) {
        Log.e("iabv3", "Billing error " + errorCode, error);
    }
}
