// Thin class over androidx Fragment: a(...) are onCreateView/onViewCreated, n() getContext, i(boolean) setUserVisibleHint.
package b.m.a;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class k extends Fragment {
    // Snapshot of the real fragment's state read by i(boolean).
    public boolean J_2, P, I, e;
    public int b_4;
    public E s_2;
    public Bundle c_4;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        a(view, savedInstanceState);
    }

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void a(View view, Bundle savedInstanceState) {
    }

    public Context n() {
        return getContext();
    }

    public boolean K() {
        return isAdded();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        J_2 = getUserVisibleHint();
        b_4 = getLifecycle().getCurrentState().ordinal(); // 3 = STARTED, 4 = RESUMED
        P = b_4 >= 2;
        FragmentManager fm = getFragmentManager();
        s_2 = fm == null ? null : new E(fm);
        super.setUserVisibleHint(isVisibleToUser);
        i(isVisibleToUser);
    }

    public void i(boolean isVisibleToUser) {
    }
}
