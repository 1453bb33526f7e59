// Stand-in for the AdColony SDK's AdColonyInterstitialActivity (an ad service, not rebuilt here).
package com.adcolony.sdk;

public class AdColonyInterstitialActivity {
}
