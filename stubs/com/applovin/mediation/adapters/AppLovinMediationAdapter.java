// Stand-in for the AppLovin SDK's AppLovinMediationAdapter (an ad service, not rebuilt here).
package com.applovin.mediation.adapters;

public class AppLovinMediationAdapter {
}
