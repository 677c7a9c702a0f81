// Stand-in for the ads SDK's client entry point: kla.a.c_4 makes the native and app-open ad loaders.
package c.g.b.b.e.a;

import android.content.Context;

public class kla {
    public static final kla a = new kla();
    public final Factory c_4 = new Factory();

    public static class Factory {
        public yla a(Context context, String adUnitId, We adapters) {
            return new yla();
        }

        public Bla a(Context context, Qka size, String adUnitId, We adapters) {
            return new Bla();
        }
    }
}
