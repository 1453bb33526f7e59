// Stand-in for the Pangle (Bytedance) SDK's TTAdConfig (an ad service, not rebuilt here).
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    public String getAppId() { return null; }
    public String getData() { return null; }
}
