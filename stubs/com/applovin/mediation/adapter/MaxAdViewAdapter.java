// Stand-in for the AppLovin SDK's MaxAdViewAdapter (an ad service, not rebuilt here).
package com.applovin.mediation.adapter;

public interface MaxAdViewAdapter {
}
