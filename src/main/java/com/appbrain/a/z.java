package com.appbrain.a;

import android.content.Context;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class z {
	/**
	 * Cached result for a given request.
	 */
	static final class CachedResult {
		/**
		 * Cached result.
		 */
		com.appbrain.f.c.b result;
		/**
		 * Elapsed realtime at which the result was stored (lowest value if
		 * never stored).
		 */
		long storedAt = Long.MIN_VALUE;
		CachedResult() {
		}
	}
	private static z instance;
	public static z a() {
		if (instance == null) {
			instance = new z();
		}
		return instance;
	}
	/**
	 * Package name of the last chosen ad.
	 */
	private String lastChosenPackage;
	/**
	 * Current execution of a load task, if present.
	 */
	cmn.aa loadTask;
	/**
	 * Listeners registered for when task finishes
	 */
	final List listeners = new ArrayList();
	/**
	 * Cache of results.
	 */
	Map cache = new HashMap();
	/**
	 * Choose an ad from a bunch of choices, weighted at random, skipping the
	 * last chosen one and excluded packages.
	 * 
	 * @return The index of the chosen ad, or -1 if there is none
	 */
	public final int a(Context context, com.appbrain.f.c.b choices) {
		// Collect the indices that are not excluded.
		Set includedIndices = new HashSet();
		for (int i = 0; i < choices.g(); ++i) {
			String pkgName = choices.a(i);
			// An index is skipped when its package equals the last pick or cmn.i.a returns true.
			// So the same ad is never chosen twice in a row.
			if (!pkgName.equals(lastChosenPackage) && !cmn.i.a(context, pkgName)) {
				includedIndices.add(i);
			}
		}
		if (includedIndices.isEmpty()) {
			return -1;
		}
		// Compute total of all weights
		int totalWeight = 0;
		for (Iterator iterator = includedIndices.iterator(); iterator.hasNext();) {
			Integer i = (Integer) iterator.next();
			totalWeight += choices.g(i);
		}
		int pos = cmn.ab.a(totalWeight);
		// Walks the same set again. For example, weights 2, 5, 3 with pos 6 go to 4, then -1, so
		// the second index wins.
		for (Iterator iterator = includedIndices.iterator(); iterator.hasNext();) {
			Integer i = (Integer) iterator.next();
			pos -= choices.g(i);
			if (pos < 0) {
				// Remembered so the next call skips this package.
				lastChosenPackage = choices.a(i);
				return i;
			}
		}
		return -1;
	}
	/**
	 * Load ads with request and execute callback when done, or right away
	 * with a fresh cached result when the cache may be used.
	 */
	public final void a(final Context context,
			final com.appbrain.f.c.h request,
			final String storedListExclusions,
			cmn.n callback, final boolean allowCache) {
		CachedResult entry = (CachedResult) cache.get(request);
		// Never-stored entries keep Long.MIN_VALUE and are always stale. Stored ones stay fresh
		// for 420000 ms (7 minutes).
		boolean cacheStale = (entry == null || entry.result == null
				|| entry.storedAt < SystemClock.elapsedRealtime() - 420000L);
		if (cacheStale || !allowCache) {
			if (callback != null) {
				// Callbacks queue even while a task runs, so one load answers several callers.
				listeners.add(callback);
			}
			// Start a new load task unless one is already running.
			if (loadTask == null) {
				loadTask = new z$2(this, request, storedListExclusions, context,
						allowCache).a(new Void[0]);
			}
		} else if (callback != null) {
			// A fresh entry answers at once, on the calling thread.
			callback.a(entry.result);
		}
	}
	/**
	 * Load ads with request, passing a wrapping callback.
	 */
	public final void b(final Context context,
			final com.appbrain.f.c.h request,
			final String exclusions,
			final cmn.n callback, final boolean useCache) {
		a(context, request, exclusions, new z$1(this, context, request,
				exclusions, callback, useCache), useCache);
	}
}
