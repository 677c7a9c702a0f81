// Stand-in for the ads SDK's wrapper of an ad listener given to the native ad loader.
package c.g.b.b.e.a;

import c.g.b.b.a.c_2;

public class Gka {
    public final c_2 listener;

    public Gka(c_2 listener) {
        this.listener = listener;
    }
}
