// Thin class over androidx FragmentManager: holds the real manager.
package b.m.a;

import androidx.fragment.app.FragmentManager;

public class E {
    public final FragmentManager a;

    public E(FragmentManager a) {
        this.a = a;
    }

    // The pending deferred start is done by the real Fragment.setUserVisibleHint.
    public void m(k fragment) {
    }
}
