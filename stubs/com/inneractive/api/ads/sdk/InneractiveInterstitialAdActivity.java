// Stand-in for the legacy Inneractive SDK's InneractiveInterstitialAdActivity (an ad service, not rebuilt here).
package com.inneractive.api.ads.sdk;

import com.inneractive.api.ads.sdk.k.a;

public class InneractiveInterstitialAdActivity {
    private static a activeAdListener;

    public static a getActiveAdListener() {
        return activeAdListener;
    }
}
