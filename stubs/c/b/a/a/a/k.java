// Stand-in for the in-app billing library's transaction details of one purchase.
package c.b.a.a.a;

public class k {
    public final h a;

    public k(h purchaseInfo) {
        this.a = purchaseInfo;
    }
}
