// Stand-in for the accessor class SoomlaBridge that the Amazon bridge expects inside the Amazon SDK's package (not rebuilt here).
package com.amazon.device.ads;

public class SoomlaBridge {
    public static String ｋ() { return null; }
}
