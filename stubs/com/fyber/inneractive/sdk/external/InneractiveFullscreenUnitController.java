// Stand-in for the Inneractive (Fyber Marketplace) SDK's InneractiveFullscreenUnitController (an ad service, not rebuilt here).
package com.fyber.inneractive.sdk.external;

public class InneractiveFullscreenUnitController {
}
