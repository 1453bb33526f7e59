// Stand-in for the AppLovin SDK's MaxSignalProvider (an ad service, not rebuilt here).
package com.applovin.mediation.adapter;

public interface MaxSignalProvider {
}
