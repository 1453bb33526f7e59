// Stand-in for the Inneractive (Fyber Marketplace) SDK's InneractiveContentController (an ad service, not rebuilt here).
package com.fyber.inneractive.sdk.external;

public class InneractiveContentController {
    EventsListener eventsListener;

    public void setEventsListener(EventsListener listener) {
        eventsListener = listener;
    }

    public interface EventsListener {
    }
}
