// Stand-in for the InMobi SDK's InMobiInterstitial (an ad service, not rebuilt here).
package com.inmobi.ads;

import java.util.Map;

/**
 * Only the listener callbacks exist here; InMobi's real class also loads and shows interstitials.
 */
public class InMobiInterstitial {
    public interface InterstitialAdListener2 {
        void onAdLoadSucceeded(InMobiInterstitial ad);
        void onAdLoadFailed(InMobiInterstitial ad, InMobiAdRequestStatus status);
        void onAdReceived(InMobiInterstitial ad);
        void onAdRewardActionCompleted(InMobiInterstitial ad, Map<Object, Object> rewards);
        void onAdDisplayFailed(InMobiInterstitial ad);
        void onAdWillDisplay(InMobiInterstitial ad);
        void onAdDisplayed(InMobiInterstitial ad);
        void onAdInteraction(InMobiInterstitial ad, Map<Object, Object> params);
        void onAdDismissed(InMobiInterstitial ad);
        void onUserLeftApplication(InMobiInterstitial ad);
    }
}
