// Stand-in for the ironSource SDK's RewardedVideoApi (an ad service, not rebuilt here).
package com.ironsource.mediationsdk.sdk;

public interface RewardedVideoApi {
}
