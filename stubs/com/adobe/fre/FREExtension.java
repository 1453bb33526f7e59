// Stand-in for the Adobe AIR runtime's FREExtension; the real runtime is not available here.
package com.adobe.fre;

public interface FREExtension {
	FREContext createContext(String contextType);

	void dispose();

	void initialize();
}
