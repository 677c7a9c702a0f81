// Stand-in for the in-app billing library's purchase info: the purchase data and its signature.
package c.b.a.a.a;

public class h {
    public final String a;
    public final String b;

    public h(String data, String signature) {
        this.a = data;
        this.b = signature;
    }
}
