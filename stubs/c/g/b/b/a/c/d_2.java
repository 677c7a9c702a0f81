// Stand-in for the ads SDK's NativeAdOptions, with its builder a_2 (e = video options).
package c.g.b.b.a.c;

import c.g.b.b.a.s;

public class d_2 {
    public static class a_2 {
        public s e;

        public d_2 a() {
            return new d_2();
        }
    }
}
