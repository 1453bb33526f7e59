// Stand-in for the Inneractive (Fyber Marketplace) SDK's InneractiveFullscreenAdEventsListener (an ad service, not rebuilt here).
package com.fyber.inneractive.sdk.external;

public interface InneractiveFullscreenAdEventsListener {
    void onAdImpression(InneractiveAdSpot spot);

    void onAdClicked(InneractiveAdSpot spot);

    void onAdWillCloseInternalBrowser(InneractiveAdSpot spot);

    void onAdDismissed(InneractiveAdSpot spot);

    void onAdWillOpenExternalApp(InneractiveAdSpot spot);
}
