// Stand-in for the InMobi SDK's ViewableAd (an ad service, not rebuilt here).
package com.inmobi.ads;

public class ViewableAd {
}
