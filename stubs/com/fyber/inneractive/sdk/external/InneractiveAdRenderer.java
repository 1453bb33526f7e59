// Stand-in for the Inneractive (Fyber Marketplace) SDK's InneractiveAdRenderer (an ad service, not rebuilt here).
package com.fyber.inneractive.sdk.external;

public class InneractiveAdRenderer {
}
