// Stand-in for the ads SDK's loaded native ad: short headline, body and call to action; no icon, no video.
package c.g.b.b.e.a;

import android.graphics.drawable.Drawable;

import c.g.b.b.a.c.k;
import c.g.b.b.a.r;

public class cc extends k {
    public Icon c_4;

    public String e() {
        return "Sample ad";
    }

    public String c() {
        return "A short line about the advertised app.";
    }

    public String d() {
        return "Open";
    }

    public String f() {
        return null;
    }

    public String h() {
        return null;
    }

    public Double g() {
        return null;
    }

    public String b() {
        return null;
    }

    public r i() {
        return new r();
    }

    public void a() {
    }

    public static class Icon {
        public Drawable b_4;
    }
}
