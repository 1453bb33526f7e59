// Stand-in for the AppLovin SDK's MaxAdViewImpl (an ad service, not rebuilt here).
package com.applovin.impl.mediation.ads;

public class MaxAdViewImpl {
}
