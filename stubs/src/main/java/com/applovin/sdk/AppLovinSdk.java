// Stand-in for the AppLovin ad SDK: the ad service is not rebuilt here.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinSdk {

	public static boolean inicializado;

	public static void initializeSdk(Context context) {
		inicializado = true;
	}
}
