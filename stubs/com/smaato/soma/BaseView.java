// Stand-in for the Smaato SDK's BaseView (an ad service, not rebuilt here).
package com.smaato.soma;

public class BaseView {
    private AdSettings adSettings;

    public AdSettings getAdSettings() {
        return adSettings;
    }

    private BannerStateListener bannerStateListener;

    public BannerStateListener getBannerStateListener() {
        return bannerStateListener;
    }

    public void setBannerStateListener(BannerStateListener bannerStateListener) {
        this.bannerStateListener = bannerStateListener;
    }
}
