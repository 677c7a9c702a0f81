// Stand-in for the ads SDK's request parcel; a(context, request) wraps an ad request.
package c.g.b.b.e.a;

import android.content.Context;

public class Oka {
    public static Oka a(Context context, tma request) {
        return new Oka();
    }
}
