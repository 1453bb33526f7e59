// Stand-in for the Mintegral SDK's WindVaneWebView (an ad service, not rebuilt here).
package com.mintegral.msdk.mtgjscommon.windvane;

public class WindVaneWebView {
}
