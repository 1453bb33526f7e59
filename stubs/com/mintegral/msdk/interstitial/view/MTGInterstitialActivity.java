// Stand-in for the Mintegral SDK's MTGInterstitialActivity (an ad service, not rebuilt here).
package com.mintegral.msdk.interstitial.view;

public class MTGInterstitialActivity {
}
