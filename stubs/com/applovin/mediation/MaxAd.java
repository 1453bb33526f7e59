// Stand-in for the AppLovin SDK's MaxAd (an ad service, not rebuilt here).
package com.applovin.mediation;

public interface MaxAd {
}
