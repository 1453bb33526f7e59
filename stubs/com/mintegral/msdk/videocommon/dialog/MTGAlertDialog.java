// Stand-in for the Mintegral SDK's MTGAlertDialog (an ad service, not rebuilt here).
package com.mintegral.msdk.videocommon.dialog;

public class MTGAlertDialog {
}
