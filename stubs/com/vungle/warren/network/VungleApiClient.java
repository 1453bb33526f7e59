// Stand-in for the Vungle SDK's VungleApiClient (an ad service, not rebuilt here).
package com.vungle.warren.network;

public class VungleApiClient {
}
