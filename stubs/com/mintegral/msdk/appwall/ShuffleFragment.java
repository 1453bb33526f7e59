// Stand-in for the Mintegral SDK's ShuffleFragment (an ad service, not rebuilt here).
package com.mintegral.msdk.appwall;

public class ShuffleFragment {
}
