// Stand-in for the Mintegral SDK's BidResponsed (an ad service, not rebuilt here).
package com.mintegral.msdk.mtgbid.out;

public class BidResponsed {
}
