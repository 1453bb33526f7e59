// Stand-in for the AerServ SDK's ASInterstitialActivity (an ad service, not rebuilt here).
package com.aerserv.sdk.view;

public class ASInterstitialActivity {
}
