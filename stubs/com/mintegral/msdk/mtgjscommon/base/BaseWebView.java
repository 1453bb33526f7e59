// Stand-in for the Mintegral SDK's BaseWebView (an ad service, not rebuilt here).
package com.mintegral.msdk.mtgjscommon.base;

public class BaseWebView {
}
