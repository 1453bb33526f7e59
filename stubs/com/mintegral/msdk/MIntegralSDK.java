// Stand-in for the Mintegral SDK's MIntegralSDK (an ad service, not rebuilt here).
package com.mintegral.msdk;

public class MIntegralSDK {
}
