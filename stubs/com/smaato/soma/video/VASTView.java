// Stand-in for the Smaato SDK's VASTView (an ad service, not rebuilt here).
package com.smaato.soma.video;

import com.smaato.soma.internal.vast.VASTAd;

public class VASTView {
    private boolean rewardedVideo;
    private VASTAd vastAd;

    public boolean isRewardedVideo() {
        return rewardedVideo;
    }

    public VASTAd getVastAd() {
        return vastAd;
    }

    private VASTAdListener vastAdListener;

    public VASTAdListener getVastAdListener() {
        return vastAdListener;
    }

    /**
     * Listeners are only stored here, never called; the SDK's view calls them during playback.
     */
    public void setVastAdListener(VASTAdListener vastAdListener) {
        this.vastAdListener = vastAdListener;
    }

    private RewardedVideoListener rewardedVideoListener;

    public RewardedVideoListener getRewardedVideoListener() {
        return rewardedVideoListener;
    }

    public void setRewardedVideoListener(RewardedVideoListener rewardedVideoListener) {
        this.rewardedVideoListener = rewardedVideoListener;
    }
}
