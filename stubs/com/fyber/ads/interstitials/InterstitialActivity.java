// Stand-in for the legacy Fyber SDK's InterstitialActivity (an ad service, not rebuilt here).
package com.fyber.ads.interstitials;

public class InterstitialActivity {
}
