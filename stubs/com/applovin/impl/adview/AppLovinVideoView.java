// Stand-in for the AppLovin SDK's AppLovinVideoView (an ad service, not rebuilt here).
package com.applovin.impl.adview;

public class AppLovinVideoView {
}
