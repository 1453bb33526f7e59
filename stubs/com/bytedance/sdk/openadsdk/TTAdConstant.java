// Stand-in for the Pangle (Bytedance) SDK's TTAdConstant (an ad service, not rebuilt here).
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
}
