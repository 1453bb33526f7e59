// Stand-in for the Mintegral SDK's MTGInterstitialHandler (an ad service, not rebuilt here).
package com.mintegral.msdk.out;

public class MTGInterstitialHandler {
}
