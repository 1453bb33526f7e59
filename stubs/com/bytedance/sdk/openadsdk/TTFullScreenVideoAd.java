// Stand-in for the Pangle (Bytedance) SDK's TTFullScreenVideoAd (an ad service, not rebuilt here).
package com.bytedance.sdk.openadsdk;

public interface TTFullScreenVideoAd {
    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();
        void onAdVideoBarClick();
        void onAdClose();
        void onVideoComplete();
        void onSkippedVideo();
    }
}
