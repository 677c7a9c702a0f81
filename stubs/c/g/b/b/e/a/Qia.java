// Stand-in for the ads SDK's wrapper of an app-open ad load callback.
package c.g.b.b.e.a;

import c.g.b.b.a.a.a_2;

public class Qia {
    public final a_2.a_3 callback;

    public Qia(a_2.a_3 callback) {
        this.callback = callback;
    }
}
