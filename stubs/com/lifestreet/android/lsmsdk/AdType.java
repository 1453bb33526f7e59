// Stand-in for the LifeStreet SDK's AdType (an ad service, not rebuilt here).
package com.lifestreet.android.lsmsdk;

public enum AdType {
    BANNER, INTERSTITIAL, VIDEO, AUDIO;
}
