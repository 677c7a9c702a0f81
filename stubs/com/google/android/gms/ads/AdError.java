// Stand-in for the ads SDK's AdError: the error a full-screen ad reports; never raised here.
package com.google.android.gms.ads;

public class AdError {
}
