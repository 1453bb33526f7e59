// Stand-in for the accessor class DralatecBridge that the HyprMX bridge expects inside the HyprMX SDK's package (not rebuilt here).
package com.hyprmx.android.sdk.api.data;

public class DralatecBridge {
    public static int ﾇ(Ad ad) { return 0; }
    public static String ﻛ(Ad ad) { return null; }
}
