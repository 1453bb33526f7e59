// Stand-in for the Inneractive (Fyber Marketplace) SDK's InneractiveAdManager (an ad service, not rebuilt here).
package com.fyber.inneractive.sdk.external;

public class InneractiveAdManager {
    private static String version;

    public static String getVersion() {
        return version;
    }
}
