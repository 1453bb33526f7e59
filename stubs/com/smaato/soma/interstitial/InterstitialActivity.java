// Stand-in for the Smaato SDK's InterstitialActivity (an ad service, not rebuilt here).
package com.smaato.soma.interstitial;

public class InterstitialActivity {
}
