// Stand-in for the Pangle (Bytedance) SDK's TTLandingPageActivity (an ad service, not rebuilt here).
package com.bytedance.sdk.openadsdk.activity;

public class TTLandingPageActivity {
}
