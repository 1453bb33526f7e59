// Stand-in for the Inneractive (Fyber Marketplace) SDK's IAmraidWebViewController (an ad service, not rebuilt here).
package com.fyber.inneractive.sdk.ui;

public class IAmraidWebViewController {
}
