// Stand-in for the LifeStreet SDK's InterstitialAdapterController (an ad service, not rebuilt here).
package com.lifestreet.android.lsmsdk;

public class InterstitialAdapterController {
}
