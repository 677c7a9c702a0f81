// Thin class over androidx ProcessLifecycleOwner: y.a.g_3 is the real process lifecycle.
package b.o;

import androidx.lifecycle.ProcessLifecycleOwner;

public class y {
    public static final y a = new y();
    public final g g_3 = new g(ProcessLifecycleOwner.get().getLifecycle());
}
