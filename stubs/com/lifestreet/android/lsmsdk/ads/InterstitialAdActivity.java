// Stand-in for the LifeStreet SDK's InterstitialAdActivity (an ad service, not rebuilt here).
package com.lifestreet.android.lsmsdk.ads;

public class InterstitialAdActivity {
}
