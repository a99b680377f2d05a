// Stand-in for AppLovin's interstitial: the ad service is not rebuilt here. An ad is ready once
// the SDK is initialized, and show counts each display in exibicoes.
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinSdk;

public final class AppLovinInterstitialAd {

	public static int exibicoes;

	public static boolean isAdReadyToDisplay(Context context) {
		return AppLovinSdk.inicializado;
	}

	public static void show(Context context) {
		exibicoes++;
	}
}
