// Stand-in for the Smaato SDK's RewardedVideo (an ad service, not rebuilt here).
package com.smaato.soma.video;

import com.smaato.soma.AdSettings;

public class RewardedVideo {
    private AdSettings adSettings;

    public AdSettings getAdSettings() {
        return adSettings;
    }
}
