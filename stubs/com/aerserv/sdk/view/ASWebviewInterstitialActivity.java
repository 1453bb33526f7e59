// Stand-in for the AerServ SDK's ASWebviewInterstitialActivity (an ad service, not rebuilt here).
package com.aerserv.sdk.view;

public class ASWebviewInterstitialActivity {
}
