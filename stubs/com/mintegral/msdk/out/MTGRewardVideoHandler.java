// Stand-in for the Mintegral SDK's MTGRewardVideoHandler (an ad service, not rebuilt here).
package com.mintegral.msdk.out;

public class MTGRewardVideoHandler {
}
