// Stand-in for the AdBuddiz ad SDK: the ad service is not rebuilt here. Ads are ready once
// cached with a publisher key, and showAd counts each display in anunciosMostrados.
package com.purplebrain.adbuddiz.sdk;

import android.app.Activity;

public final class AdBuddiz {

	public static int anunciosMostrados;
	private static String publisherKey;
	private static boolean emCache;

	public static void setPublisherKey(String key) {
		publisherKey = key;
	}

	public static void cacheAds(Activity activity) {
		emCache = publisherKey != null;
	}

	public static void showAd(Activity activity) {
		if (emCache) {
			anunciosMostrados++;
		}
	}

	public static void onDestroy() {
		emCache = false;
	}
}
