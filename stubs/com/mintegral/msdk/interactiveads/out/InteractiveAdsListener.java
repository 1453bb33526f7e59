// Stand-in for the Mintegral SDK's InteractiveAdsListener (an ad service, not rebuilt here).
package com.mintegral.msdk.interactiveads.out;

public interface InteractiveAdsListener {
    void onInteractivelLoadSuccess(int restype);
    void onInterActiveMaterialLoadSuccess();
    void onInteractiveLoadFail(String errorMsg);
    void onInteractiveShowSuccess();
    void onInteractiveShowFail(String errorMsg);
    void onInteractiveClosed();
    void onInteractiveAdClick();
    void onInteractivePlayingComplete(boolean isComplete);
}
