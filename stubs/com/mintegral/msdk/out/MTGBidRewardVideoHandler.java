// Stand-in for the Mintegral SDK's MTGBidRewardVideoHandler (an ad service, not rebuilt here).
package com.mintegral.msdk.out;

public class MTGBidRewardVideoHandler {
}
