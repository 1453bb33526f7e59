// Stand-in for the AppLovin SDK's MaxReward (an ad service, not rebuilt here).
package com.applovin.mediation;

public interface MaxReward {
}
