// Thin class over androidx FragmentPagerAdapter: built on E's manager, sends setUserVisibleHint.
package b.m.a;

import androidx.fragment.app.FragmentPagerAdapter;

public abstract class K extends FragmentPagerAdapter {
    public K(E manager) {
        super(manager.a, BEHAVIOR_SET_USER_VISIBLE_HINT);
    }
}
