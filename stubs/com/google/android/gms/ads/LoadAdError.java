// Stand-in for the ads SDK's LoadAdError: a failed load's error; loads never fail here.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
