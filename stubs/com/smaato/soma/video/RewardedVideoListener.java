// Stand-in for the Smaato SDK's RewardedVideoListener (an ad service, not rebuilt here).
package com.smaato.soma.video;

public interface RewardedVideoListener {
    void onRewardedVideoStarted();
    void onFirstQuartileCompleted();
    void onSecondQuartileCompleted();
    void onThirdQuartileCompleted();
    void onRewardedVideoCompleted();
}
