// Stand-in for the ads SDK's UnifiedNativeAd (assets, video controller, destroy); a_2 is its loaded listener.
package c.g.b.b.a.c;

import c.g.b.b.a.r;

public abstract class k {
    public abstract String e();

    public abstract String c();

    public abstract String d();

    public abstract String f();

    public abstract String h();

    public abstract Double g();

    public abstract String b();

    public abstract r i();

    public abstract void a();

    public interface a_2 {
        void a(k nativeAd);
    }
}
