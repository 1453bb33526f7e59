// Stand-in for the Pangle (Bytedance) SDK's TTAdNative (an ad service, not rebuilt here).
package com.bytedance.sdk.openadsdk;

/**
 * Only the listener interfaces are declared here; Pangle's real TTAdNative also declares the load
 * methods that call them.
 */
public interface TTAdNative {
    public interface BannerAdListener {
        void onError(int errCode, String errMsg);
        void onBannerAdLoad(TTBannerAd ad);
    }
    public interface SplashAdListener {
        void onError(int errCode, String errMsg);
        void onTimeout();
        void onSplashAdLoad(TTSplashAd ad);
    }
    public interface RewardVideoAdListener {
        void onError(int errCode, String errMsg);
        void onRewardVideoAdLoad(TTRewardVideoAd ad);
        void onRewardVideoCached();
    }
    public interface FullScreenVideoAdListener {
        void onError(int errCode, String errMsg);
        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
        void onFullScreenVideoCached();
    }
    public interface InteractionAdListener {
        void onError(int errCode, String errMsg);
        void onInteractionAdLoad(TTInteractionAd ad);
    }
}
