// Stand-in for the ad SDK's wrapping callback: hands the loaded choices on to the caller's
// callback, when there is one.
package com.appbrain.a;

import android.content.Context;

final class z$1 implements cmn.n {

	private final cmn.n callback;

	z$1(z carregador, Context context, com.appbrain.f.c.h pedido, String exclusoes, cmn.n callback, boolean usarCache) {
		this.callback = callback;
	}

	public void a(Object resultado) {
		if (callback != null) {
			callback.a(resultado);
		}
	}
}
