// Stand-in for the Smaato SDK's BannerStateListener (an ad service, not rebuilt here).
package com.smaato.soma;

public interface BannerStateListener {
    void onWillOpenLandingPage(BaseView view);
    void onWillCloseLandingPage(BaseView view);
}
