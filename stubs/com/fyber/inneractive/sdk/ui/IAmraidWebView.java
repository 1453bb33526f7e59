// Stand-in for the Inneractive (Fyber Marketplace) SDK's IAmraidWebView (an ad service, not rebuilt here).
package com.fyber.inneractive.sdk.ui;

public class IAmraidWebView {
}
