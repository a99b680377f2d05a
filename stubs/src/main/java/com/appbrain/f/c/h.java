// Stand-in for the ad SDK's load request: the ad server is not rebuilt here, so a request
// carries the ads that the server would offer for it.
package com.appbrain.f.c;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class h {

	private final String[] pacotes;
	private final int[] pesos;

	public h(String[] pacotes, int[] pesos) {
		this.pacotes = pacotes;
		this.pesos = pesos;
	}

	/** The offered ads less the packages named in exclusoes (comma-separated, may be null). */
	public b a(String exclusoes) {
		List<String> excluidos = Arrays.asList(exclusoes == null ? new String[0] : exclusoes.split(","));
		List<String> nomes = new ArrayList<String>();
		List<Integer> listaPesos = new ArrayList<Integer>();
		for (int i = 0; i < pacotes.length; i++) {
			if (!excluidos.contains(pacotes[i])) {
				nomes.add(pacotes[i]);
				listaPesos.add(pesos[i]);
			}
		}
		int[] p = new int[listaPesos.size()];
		for (int i = 0; i < p.length; i++) {
			p[i] = listaPesos.get(i);
		}
		return new b(nomes.toArray(new String[0]), p);
	}
}
