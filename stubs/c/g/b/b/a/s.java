// Stand-in for the ads SDK's VideoOptions, with its builder a_2 (a = start muted).
package c.g.b.b.a;

public class s {
    public s(a_2 builder, Object unused) {
    }

    public static class a_2 {
        public boolean a;
    }
}
