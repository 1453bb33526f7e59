// Stand-in for the LifeStreet SDK's MRAIDWebView (an ad service, not rebuilt here).
package com.lifestreet.android.lsmsdk.mraid;

public class MRAIDWebView {
}
