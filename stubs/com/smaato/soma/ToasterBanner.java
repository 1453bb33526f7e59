// Stand-in for the Smaato SDK's ToasterBanner (an ad service, not rebuilt here).
package com.smaato.soma;

public class ToasterBanner {
    private AdSettings adSettings;

    public AdSettings getAdSettings() {
        return adSettings;
    }
}
