// Stand-in for the Mintegral SDK's MtgBidCommonHandler (an ad service, not rebuilt here).
package com.mintegral.msdk.out;

public class MtgBidCommonHandler {
}
