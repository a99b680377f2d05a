// Stand-in for the ad SDK's task type: a(...) queues the work on the main looper and returns at
// once; b() does the work and c(result) hands its result on.
package cmn;

import android.os.Handler;
import android.os.Looper;

public abstract class aa {

	protected abstract Object b();

	protected abstract void c(Object resultado);

	public final aa a(Void... params) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				c(b());
			}
		});
		return this;
	}
}
