// Stand-in for the in-app billing library's purchase cache: purchases by product id, kept in memory.
package c.b.a.a.a;

import java.util.HashMap;
import java.util.Map;

public class c_2 {
    public final Map<String, h> a = new HashMap<>();

    public boolean a(String productId) {
        return a.containsKey(productId);
    }

    public void a(String productId, String data, String signature) {
        a.put(productId, new h(data, signature));
    }
}
