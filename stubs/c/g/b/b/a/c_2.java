// Stand-in for the ads SDK's AdListener base: b(int) load failed, G() closed, J() loaded.
package c.g.b.b.a;

public abstract class c_2 {
    public void b(int errorCode) {
    }

    public void G() {
    }

    public void J() {
    }
}
