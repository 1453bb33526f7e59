// Stand-in for the Vungle SDK's VungleApiClient (an ad service, not rebuilt here).
package com.vungle.warren;

public class VungleApiClient {
}
