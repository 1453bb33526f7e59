/*
 * Declares shutdown and flush actions plus six String-returning accessors.
 */
package com.dralatec.traceback.ads;

public interface Reporter2 {

	void shutdown();

	String getHost();

	String getPath();

	String getUserId();

	String getToken();

	String getLabel();

	void flush();

	String getAppKey();
}
