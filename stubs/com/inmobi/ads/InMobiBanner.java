// Stand-in for the InMobi SDK's InMobiBanner (an ad service, not rebuilt here).
package com.inmobi.ads;

import java.util.Map;

public class InMobiBanner {
    public interface BannerAdListener {
        void onAdLoadSucceeded(InMobiBanner ad);
        void onAdLoadFailed(InMobiBanner ad, InMobiAdRequestStatus status);
        void onAdDisplayed(InMobiBanner ad);
        void onAdDismissed(InMobiBanner ad);
        void onAdInteraction(InMobiBanner ad, Map<Object, Object> params);
        void onUserLeftApplication(InMobiBanner ad);
        void onAdRewardActionCompleted(InMobiBanner ad, Map<Object, Object> rewards);
    }
}
