// Stand-in for the Mintegral SDK's BidManager (an ad service, not rebuilt here).
package com.mintegral.msdk.mtgbid.out;

public class BidManager {
}
