// Stand-in for the Pangle (Bytedance) SDK's TTFullScreenVideoActivity (an ad service, not rebuilt here).
package com.bytedance.sdk.openadsdk.activity;

public class TTFullScreenVideoActivity {
}
