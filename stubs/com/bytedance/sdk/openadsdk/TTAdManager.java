// Stand-in for the Pangle (Bytedance) SDK's TTAdManager (an ad service, not rebuilt here).
package com.bytedance.sdk.openadsdk;

public interface TTAdManager {
    String getSDKVersion();
}
