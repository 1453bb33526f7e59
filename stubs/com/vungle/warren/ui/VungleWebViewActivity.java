// Stand-in for the Vungle SDK's VungleWebViewActivity (an ad service, not rebuilt here).
package com.vungle.warren.ui;

public class VungleWebViewActivity {
}
