// Stand-in for the Mintegral SDK's WallViewPager (an ad service, not rebuilt here).
package com.mintegral.msdk.appwall.view;

public class WallViewPager {
}
