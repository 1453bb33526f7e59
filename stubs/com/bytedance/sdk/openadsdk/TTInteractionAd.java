// Stand-in for the Pangle (Bytedance) SDK's TTInteractionAd (an ad service, not rebuilt here).
package com.bytedance.sdk.openadsdk;

public interface TTInteractionAd {
    public interface AdInteractionListener {
        void onAdClicked();
        void onAdShow();
        void onAdDismiss();
    }
}
