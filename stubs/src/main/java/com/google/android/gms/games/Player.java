// Stand-in for Play Games' Player: the games service is not rebuilt here.
package com.google.android.gms.games;

public interface Player {
	String getDisplayName();
}
