// Thin class over androidx MethodCallsLogger: the map a of calls made, one q per real logger.
package b.o;

import androidx.lifecycle.MethodCallsLogger;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class q {
    private static final Map<MethodCallsLogger, q> OF = new WeakHashMap<>();
    public final Map<String, Integer> a = new HashMap<>();

    static q of(MethodCallsLogger logger) {
        return logger == null ? null : OF.computeIfAbsent(logger, l -> new q());
    }
}
