// Stand-in for the LifeStreet SDK's InterstitialSlot (an ad service, not rebuilt here).
package com.lifestreet.android.lsmsdk;

public class InterstitialSlot {
    public String getSlotTag() { return null; }
}
