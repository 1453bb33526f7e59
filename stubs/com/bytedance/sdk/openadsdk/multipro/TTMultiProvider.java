// Stand-in for the Pangle (Bytedance) SDK's TTMultiProvider (an ad service, not rebuilt here).
package com.bytedance.sdk.openadsdk.multipro;

public class TTMultiProvider {
}
