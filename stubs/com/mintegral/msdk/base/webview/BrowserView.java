// Stand-in for the Mintegral SDK's BrowserView (an ad service, not rebuilt here).
package com.mintegral.msdk.base.webview;

public class BrowserView {
}
