// Stand-in for the ads SDK's AdListener: the ad listener c_2 under its public name.
package com.google.android.gms.ads;

import c.g.b.b.a.c_2;

public abstract class AdListener extends c_2 {
}
