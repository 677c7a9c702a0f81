// Stand-in for the ads SDK's wrapper of a native-ad loaded listener.
package c.g.b.b.e.a;

import c.g.b.b.a.c.k;

public class kc {
    public final k.a_2 listener;

    public kc(k.a_2 listener) {
        this.listener = listener;
    }
}
