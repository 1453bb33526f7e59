// Stand-in for the Mintegral SDK's interstitial (an ad service, not rebuilt here).
package com.mintegral.msdk.interstitial.jscommon;

public class interstitial {
}
