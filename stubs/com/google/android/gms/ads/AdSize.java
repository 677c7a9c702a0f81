// Stand-in for the ads SDK's AdSize: a(context, widthDp) is the anchored adaptive banner size.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    public static AdSize a(Context context, int width) {
        return new AdSize();
    }
}
