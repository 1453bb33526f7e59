// Stand-in for the AerServ SDK's ASMraidWebView (an ad service, not rebuilt here).
package com.aerserv.sdk.view.component;

public class ASMraidWebView {
}
