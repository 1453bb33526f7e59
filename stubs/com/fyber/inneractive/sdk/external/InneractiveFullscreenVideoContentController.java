// Stand-in for the Inneractive (Fyber Marketplace) SDK's InneractiveFullscreenVideoContentController (an ad service, not rebuilt here).
package com.fyber.inneractive.sdk.external;

public class InneractiveFullscreenVideoContentController extends InneractiveContentController {
    public InneractiveContentController.EventsListener getEventsListener() {
        return eventsListener;
    }
}
