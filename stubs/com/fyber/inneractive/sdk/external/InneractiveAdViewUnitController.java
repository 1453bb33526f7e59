// Stand-in for the Inneractive (Fyber Marketplace) SDK's InneractiveAdViewUnitController (an ad service, not rebuilt here).
package com.fyber.inneractive.sdk.external;

public class InneractiveAdViewUnitController extends InneractiveUnitController {
    private InneractiveAdSpot adSpot;

    public InneractiveAdSpot getAdSpot() {
        return adSpot;
    }
}
