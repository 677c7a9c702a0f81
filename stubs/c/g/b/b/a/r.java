// Stand-in for the ads SDK's VideoController: the stand-in native ad has no video; a_2 is its lifecycle callback.
package c.g.b.b.a;

public class r {
    public boolean a() {
        return false;
    }

    public void a(a_2 callbacks) {
    }

    public abstract static class a_2 {
        public void a() {
        }
    }
}
