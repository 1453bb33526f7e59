// Stand-in for the HyprMX SDK's Offer (an ad service, not rebuilt here).
package com.hyprmx.android.sdk.api.data;

public class Offer {
    public String type;
    public int getRewardQuantity() { return 0; }
    public String getRewardText() { return null; }
}
