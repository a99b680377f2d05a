// Stand-in for Google Play services' Api: names one service a GoogleApiClient asks for.
package com.google.android.gms.common.api;

public final class Api {

	public final String nome;

	public Api(String nome) {
		this.nome = nome;
	}
}
