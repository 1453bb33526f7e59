// Stand-in for the Mintegral SDK's WallFragment (an ad service, not rebuilt here).
package com.mintegral.msdk.appwall;

public class WallFragment {
}
