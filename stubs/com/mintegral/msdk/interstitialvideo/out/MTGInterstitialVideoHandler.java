// Stand-in for the Mintegral SDK's MTGInterstitialVideoHandler (an ad service, not rebuilt here).
package com.mintegral.msdk.interstitialvideo.out;

public class MTGInterstitialVideoHandler {
}
