// Stand-in for the Mintegral SDK's MTGOfferWallHandler (an ad service, not rebuilt here).
package com.mintegral.msdk.out;

public class MTGOfferWallHandler {
}
