// Stand-in for the Pangle (Bytedance) SDK's TTAdSdk (an ad service, not rebuilt here).
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
    public static TTAdManager getAdManager() { return null; }
}
