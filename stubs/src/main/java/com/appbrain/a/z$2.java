// Stand-in for the ad SDK's load task: builds the result from the request, stores it in z's
// cache, ends z's running task and answers every queued callback.
package com.appbrain.a;

import android.content.Context;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

final class z$2 extends cmn.aa {

	private final z carregador;
	private final com.appbrain.f.c.h pedido;
	private final String exclusoes;

	z$2(z carregador, com.appbrain.f.c.h pedido, String exclusoes, Context context, boolean usarCache) {
		this.carregador = carregador;
		this.pedido = pedido;
		this.exclusoes = exclusoes;
	}

	protected Object b() {
		return pedido.a(exclusoes);
	}

	protected void c(Object resultado) {
		z.CachedResult entrada = new z.CachedResult();
		entrada.result = (com.appbrain.f.c.b) resultado;
		entrada.storedAt = SystemClock.elapsedRealtime();
		carregador.cache.put(pedido, entrada);
		carregador.loadTask = null;
		List callbacks = new ArrayList(carregador.listeners);
		carregador.listeners.clear();
		for (Object callback : callbacks) {
			((cmn.n) callback).a(resultado);
		}
	}
}
