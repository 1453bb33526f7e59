// Stand-in for the Mintegral SDK's LoadingActivity (an ad service, not rebuilt here).
package com.mintegral.msdk.out;

public class LoadingActivity {
}
