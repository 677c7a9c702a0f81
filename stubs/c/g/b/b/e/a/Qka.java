// Stand-in for the ads SDK's app-open ad size; c() gives the default.
package c.g.b.b.e.a;

public class Qka {
    public static Qka c() {
        return new Qka();
    }
}
