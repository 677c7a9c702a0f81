// Stand-in for the ads SDK's AdRequest: built from a Builder whose field a is the request builder.
package com.google.android.gms.ads;

import c.g.b.b.e.a.wma;

public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
        public final wma a = new wma();
    }
}
