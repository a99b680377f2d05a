// Stand-in for Google Play services' Scope: names one permission a GoogleApiClient asks for.
package com.google.android.gms.common.api;

public final class Scope {

	public final String nome;

	public Scope(String nome) {
		this.nome = nome;
	}
}
