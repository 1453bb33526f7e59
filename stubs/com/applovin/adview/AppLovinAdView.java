// Stand-in for the AppLovin SDK's AppLovinAdView (an ad service, not rebuilt here).
package com.applovin.adview;

public class AppLovinAdView {
    private AdViewController adViewController;

    public AdViewController getAdViewController() {
        return adViewController;
    }
}
