// Stand-in for the Pangle (Bytedance) SDK's TTDelegateActivity (an ad service, not rebuilt here).
package com.bytedance.sdk.openadsdk.activity;

public class TTDelegateActivity {
}
