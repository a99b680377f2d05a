// Stand-in for Google Mobile Ads' AdSize: the ad service is not rebuilt here.
package com.google.android.gms.ads;

public final class AdSize {

	public static final AdSize SMART_BANNER = new AdSize();
}
