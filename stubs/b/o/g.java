// Thin class over androidx Lifecycle: a(observer) addObserver; a_2 is Lifecycle.Event by name.
package b.o;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

public class g {
    public final Lifecycle lifecycle;

    public g(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void a(LifecycleObserver observer) {
        lifecycle.addObserver(observer);
    }

    public enum a_2 { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY }
}
