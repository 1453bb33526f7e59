// Stand-in for the AdColony SDK's AdColonyReward (an ad service, not rebuilt here).
package com.adcolony.sdk;

public class AdColonyReward {
    private String rewardName;
    private int rewardAmount;
    private String zoneId;
    private boolean success;

    public String getRewardName() {
        return rewardName;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getZoneID() {
        return zoneId;
    }

    public boolean success() {
        return success;
    }
}
