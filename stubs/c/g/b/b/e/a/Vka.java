// Stand-in for the ads SDK's app-open ad orientation setting.
package c.g.b.b.e.a;

public class Vka {
    public Vka(int orientation) {
    }
}
