// Stand-in for the accessor class DralatecBridge that the legacy Inneractive bridge expects inside the legacy Inneractive SDK's package (not rebuilt here).
package com.inneractive.api.ads.sdk;

public class DralatecBridge {
    public static String ﾒ(InneractiveInterstitialView view) { return null; }
    public static Class ｋ() { return null; }
}
