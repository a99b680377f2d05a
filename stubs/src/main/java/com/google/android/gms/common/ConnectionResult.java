// Stand-in for Google Play services' ConnectionResult: the sign-in service is not rebuilt here.
package com.google.android.gms.common;

public final class ConnectionResult {
}
