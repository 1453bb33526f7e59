// Stand-in for the AppLovin SDK's MaxRewardedAdapterListener (an ad service, not rebuilt here).
package com.applovin.mediation.adapter.listeners;

public interface MaxRewardedAdapterListener {
}
