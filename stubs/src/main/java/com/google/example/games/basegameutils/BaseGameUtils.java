// Stand-in for the Play Games sample helper BaseGameUtils: the sign-in service is not rebuilt
// here, so a failed connection has no resolution to start.
package com.google.example.games.basegameutils;

import android.app.Activity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

public final class BaseGameUtils {

	public static boolean resolveConnectionFailure(Activity activity, GoogleApiClient client,
			ConnectionResult result, int requestCode, String fallbackErrorMessage) {
		return false;
	}
}
