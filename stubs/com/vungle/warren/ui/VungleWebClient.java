// Stand-in for the Vungle SDK's VungleWebClient (an ad service, not rebuilt here).
package com.vungle.warren.ui;

public class VungleWebClient {
}
