// Stand-in for the Vungle SDK's VungleActivity (an ad service, not rebuilt here).
package com.vungle.warren.ui;

public class VungleActivity {
}
