// Stand-in for the Tapjoy SDK's Tapjoy (an ad service, not rebuilt here).
package com.tapjoy;

public class Tapjoy {
    private static String version;

    public static String getVersion() {
        return version;
    }
}
