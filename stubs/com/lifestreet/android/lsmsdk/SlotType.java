// Stand-in for the LifeStreet SDK's SlotType (an ad service, not rebuilt here).
package com.lifestreet.android.lsmsdk;

public enum SlotType {
    NORMAL, INTERSTITIAL;
}
