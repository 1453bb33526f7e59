// Stand-in for the AppLovin SDK's MaxFullscreenAdImpl (an ad service, not rebuilt here).
package com.applovin.impl.mediation.ads;

public class MaxFullscreenAdImpl {
}
