// Stand-in for the LifeStreet SDK's InterstitialAdapter (an ad service, not rebuilt here).
package com.lifestreet.android.lsmsdk;

public class InterstitialAdapter<T> {
}
