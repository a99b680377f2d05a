// Stand-in for the ad SDK's package check: an app already installed is not advertised.
package cmn;

import android.content.Context;
import android.content.pm.PackageManager;

public final class i {

	/** True when the package is installed on this device. */
	public static boolean a(Context context, String pacote) {
		try {
			context.getPackageManager().getPackageInfo(pacote, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
