// Stand-in for the Pangle (Bytedance) SDK's R (an ad service, not rebuilt here).
package com.bytedance.sdk.openadsdk;

public class R {
    public static class id {
        public static final int tt_insert_ad_img = 0x7f0a0001;
    }
}
