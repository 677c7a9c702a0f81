// Stand-in for the ads SDK's ad request, built from a wma builder.
package c.g.b.b.e.a;

public class tma {
    public tma(wma builder) {
    }
}
