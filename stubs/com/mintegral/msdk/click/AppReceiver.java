// Stand-in for the Mintegral SDK's AppReceiver (an ad service, not rebuilt here).
package com.mintegral.msdk.click;

public class AppReceiver {
}
