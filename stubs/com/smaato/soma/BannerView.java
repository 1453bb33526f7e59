// Stand-in for the Smaato SDK's BannerView (an ad service, not rebuilt here).
package com.smaato.soma;

public class BannerView {
    private AdSettings adSettings;

    public AdSettings getAdSettings() {
        return adSettings;
    }
}
