// Stand-in for the accessor class DralatecBridge that the HyprMX bridge expects inside the HyprMX SDK's package (not rebuilt here).
package com.hyprmx.android.sdk.core;

public class DralatecBridge {
    public static HyprMXController ｋ() { return null; }
}
