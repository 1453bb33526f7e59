// Stand-in for the Mintegral SDK's WallView (an ad service, not rebuilt here).
package com.mintegral.msdk.appwallex;

public class WallView {
}
