/*
 * Declares two no-argument callbacks, start and stop, returning nothing.
 */
package com.dralatec.traceback.ads;

public interface Lifecycle {

	void start();

	void stop();
}
