// Stand-in for the AppLovin SDK's MaxAdapter (an ad service, not rebuilt here).
package com.applovin.mediation.adapter;

public interface MaxAdapter {
}
