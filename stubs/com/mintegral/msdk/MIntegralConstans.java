// Stand-in for the Mintegral SDK's MIntegralConstans (an ad service, not rebuilt here).
package com.mintegral.msdk;

public class MIntegralConstans {
}
