// Stand-in for the LifeStreet SDK's MRAIDView (an ad service, not rebuilt here).
package com.lifestreet.android.lsmsdk.mraid;

public class MRAIDView {
}
