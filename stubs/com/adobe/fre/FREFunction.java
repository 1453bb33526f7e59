// Stand-in for the Adobe AIR runtime's FREFunction; the real runtime is not available here.
package com.adobe.fre;

public interface FREFunction {
	FREObject call(FREContext context, FREObject[] args);
}
