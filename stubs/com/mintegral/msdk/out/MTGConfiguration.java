// Stand-in for the Mintegral SDK's MTGConfiguration (an ad service, not rebuilt here).
package com.mintegral.msdk.out;

public class MTGConfiguration {
}
