// Thin class over androidx AppCompatActivity: g() is the fragment manager, e.a() the back-pressed dispatcher.
package b.b.a;

import androidx.appcompat.app.AppCompatActivity;

import b.m.a.E;

public class m extends AppCompatActivity {
    public final Back e = new Back();

    public E g() {
        return new E(getSupportFragmentManager());
    }

    public class Back {
        public void a() {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
