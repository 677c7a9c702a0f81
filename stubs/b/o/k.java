// Thin class over androidx LifecycleOwner.
package b.o;

import androidx.lifecycle.LifecycleOwner;

public interface k extends LifecycleOwner {
}
