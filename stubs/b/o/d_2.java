// Thin class over androidx GeneratedAdapter: callMethods hands the event to a(owner, event, onAny, logger).
package b.o;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public interface d_2 extends GeneratedAdapter {
    void a(k owner, g.a_2 event, boolean onAny, q logger);

    @Override
    default void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        a(source::getLifecycle, g.a_2.valueOf(event.name()), onAny, q.of(logger));
    }
}
