// Stand-in for the LifeStreet SDK's MRAIDInterstitialActivity (an ad service, not rebuilt here).
package com.lifestreet.android.lsmsdk.mraid;

public class MRAIDInterstitialActivity {
}
