// Stand-in for the ads SDK's AdRequest used by the native ad loader, with its builder a_2.
package c.g.b.b.a;

public class e_2 {
    public e_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
