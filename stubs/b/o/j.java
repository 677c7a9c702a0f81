// Thin class over androidx LifecycleObserver.
package b.o;

import androidx.lifecycle.LifecycleObserver;

public interface j extends LifecycleObserver {
}
