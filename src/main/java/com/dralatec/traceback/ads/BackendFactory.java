/*
 * Builds an AnalyticsRouter from the same context and tracker, with the bundled check choosing
 * between the two nested router classes.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

public final class BackendFactory {

	/**
	 * Creates the router variant that matches Prode.isBundled().
	 */
	public static AnalyticsRouter create(Context context, SessionTracker2 tracker) {
		return Prode.isBundled() ?
				new AnalyticsRouter.BundledClassNames(context, tracker) :
				new AnalyticsRouter.DefaultClassNames(context, tracker);
	}
}
