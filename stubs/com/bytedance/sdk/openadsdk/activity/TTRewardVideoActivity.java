// Stand-in for the Pangle (Bytedance) SDK's TTRewardVideoActivity (an ad service, not rebuilt here).
package com.bytedance.sdk.openadsdk.activity;

public class TTRewardVideoActivity {
}
