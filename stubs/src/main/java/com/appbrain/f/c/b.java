// Stand-in for the ad SDK's list of ad choices: package names with their weights.
package com.appbrain.f.c;

public final class b {

	private final String[] pacotes;
	private final int[] pesos;

	public b(String[] pacotes, int[] pesos) {
		this.pacotes = pacotes;
		this.pesos = pesos;
	}

	/** Number of choices. */
	public int g() {
		return pacotes.length;
	}

	/** Package name of choice i. */
	public String a(int i) {
		return pacotes[i];
	}

	/** Weight of choice i. */
	public int g(int i) {
		return pesos[i];
	}
}
