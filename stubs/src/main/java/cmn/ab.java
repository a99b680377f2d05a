// Stand-in for the ad SDK's random helper.
package cmn;

import java.util.Random;

public final class ab {

	private static final Random random = new Random();

	/** A random int from 0 to limite - 1. */
	public static int a(int limite) {
		return random.nextInt(limite);
	}
}
