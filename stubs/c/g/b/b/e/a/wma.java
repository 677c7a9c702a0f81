// Stand-in for the ads SDK's ad request builder: d is the test-device list, a(id) adds to it.
package c.g.b.b.e.a;

import java.util.ArrayList;
import java.util.List;

public class wma {
    public final List<String> d = new ArrayList<>();

    public void a(String testDeviceId) {
        d.add(testDeviceId);
    }
}
