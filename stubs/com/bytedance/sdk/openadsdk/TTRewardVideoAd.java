// Stand-in for the Pangle (Bytedance) SDK's TTRewardVideoAd (an ad service, not rebuilt here).
package com.bytedance.sdk.openadsdk;

public interface TTRewardVideoAd {
    public interface RewardAdInteractionListener {
        void onAdShow();
        void onAdVideoBarClick();
        void onAdClose();
        void onVideoComplete();
        void onVideoError();
        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);
        void onSkippedVideo();
    }
}
