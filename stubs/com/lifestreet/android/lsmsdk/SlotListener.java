// Stand-in for the LifeStreet SDK's SlotListener (an ad service, not rebuilt here).
package com.lifestreet.android.lsmsdk;

import android.view.View;

public interface SlotListener {
    void onFailedToLoadSlotView(SlotView view);
    void onReceiveAd(BannerAdapter<?> bannerAdapter, View view);
    void onFailedToReceiveAd(BannerAdapter<?> bannerAdapter, View view);
    void onPresentScreen(BannerAdapter<?> bannerAdapter, View view);
    void onDismissScreen(BannerAdapter<?> bannerAdapter, View view);
    void onLeaveApplication(BannerAdapter<?> bannerAdapter, View view);
    void onClick(BannerAdapter<?> bannerAdapter, View view);
    void onClose(BannerAdapter<?> bannerAdapter, View view);
    void onDestroyCustomEventBannerAdapter(BannerAdapter<?> adapter, String type);
    void onReceiveInterstitialAd(InterstitialAdapter<?> adapter, Object response);
    void onFailedToReceiveInterstitialAd(InterstitialAdapter<?> adapter, Object response);
    void onPresentInterstitialScreen(InterstitialAdapter<?> adapter, Object response);
    void onDismissInterstitialScreen(InterstitialAdapter<?> adapter, Object response);
    void onLeaveApplicationInterstitial(InterstitialAdapter<?> adapter, Object response);
    void onClickInterstitialAd(InterstitialAdapter<?> adapter, Object response);
    void onDestroyCustomEventInterstitialAdapter(InterstitialAdapter<?> adapter, String type);
}
