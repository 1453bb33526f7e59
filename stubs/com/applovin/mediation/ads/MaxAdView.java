// Stand-in for the AppLovin SDK's MaxAdView (an ad service, not rebuilt here).
package com.applovin.mediation.ads;

public class MaxAdView {
}
