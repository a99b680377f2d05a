// Stand-in for Google Mobile Ads' InterstitialAd: the ad service is not rebuilt here. A load
// makes the ad ready at once; show() counts the display in exibicoes, spends the ad and reports
// it closed to the AdListener, as a viewer closing it would.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {

	public static int exibicoes;
	private AdListener listener;
	private boolean carregado;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		carregado = true;
	}

	public boolean isLoaded() {
		return carregado;
	}

	public void show() {
		exibicoes++;
		carregado = false;
		if (listener != null) {
			listener.onAdClosed();
		}
	}
}
