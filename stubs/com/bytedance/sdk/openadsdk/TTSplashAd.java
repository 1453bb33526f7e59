// Stand-in for the Pangle (Bytedance) SDK's TTSplashAd (an ad service, not rebuilt here).
package com.bytedance.sdk.openadsdk;

public interface TTSplashAd {
}
