// Stand-in for the Mintegral SDK's TabPageIndicator (an ad service, not rebuilt here).
package com.mintegral.msdk.appwall.viewpager.indicater;

public class TabPageIndicator {
}
