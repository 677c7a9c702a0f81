// Stand-in for the ads SDK's wrapper of native ad options.
package c.g.b.b.e.a;

import c.g.b.b.a.c.d_2;

public class Qa {
    public Qa(d_2 options) {
    }
}
