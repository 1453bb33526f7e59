// Stand-in for the LifeStreet SDK's InterstitialAdapterListener (an ad service, not rebuilt here).
package com.lifestreet.android.lsmsdk;

import com.lifestreet.android.lsmsdk.exceptions.AdapterException;

public interface InterstitialAdapterListener {
    void onReceiveInterstitialAd(Object adapter);
    void onFailedToReceiveInterstitialAd(Object adapter);
    void onPresentInterstitialScreen(Object adapter);
    void onDismissInterstitialScreen(Object adapter);
    void onLeaveApplicationInterstitial(Object adapter);
    void onClickInterstitialAd(Object adapter);
    void onReceiveCustomMethod(String s1, String s2) throws AdapterException;
    void onDestroyCustomEventAdapter(String slotTag);
}
