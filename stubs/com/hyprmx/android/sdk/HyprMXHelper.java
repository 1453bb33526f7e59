// Stand-in for the HyprMX SDK's HyprMXHelper (an ad service, not rebuilt here).
package com.hyprmx.android.sdk;

public class HyprMXHelper {
    private static final HyprMXHelper INSTANCE = new HyprMXHelper();
    public static HyprMXHelper getInstance() { return INSTANCE; }
    public String getDistributorId() { return null; }
    public String getPropertyId() { return null; }
}
