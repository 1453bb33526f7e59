// Stand-in for the legacy Inneractive SDK's InneractiveAdManager (an ad service, not rebuilt here).
package com.inneractive.api.ads.sdk;

public class InneractiveAdManager {
    private static String version;

    public static String getVersion() {
        return version;
    }
}
