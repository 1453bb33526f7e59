// Stand-in for the Mintegral SDK's Campaign (an ad service, not rebuilt here).
package com.mintegral.msdk.out;

public class Campaign {
}
