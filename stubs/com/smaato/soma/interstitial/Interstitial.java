// Stand-in for the Smaato SDK's Interstitial (an ad service, not rebuilt here).
package com.smaato.soma.interstitial;

import com.smaato.soma.AdSettings;

public class Interstitial {
    private AdSettings adSettings;

    public AdSettings getAdSettings() {
        return adSettings;
    }
}
