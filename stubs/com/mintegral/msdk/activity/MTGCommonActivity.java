// Stand-in for the Mintegral SDK's MTGCommonActivity (an ad service, not rebuilt here).
package com.mintegral.msdk.activity;

public class MTGCommonActivity {
}
