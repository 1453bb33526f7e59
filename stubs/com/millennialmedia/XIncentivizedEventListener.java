// Stand-in for the Millennial Media SDK's XIncentivizedEventListener (an ad service, not rebuilt here).
package com.millennialmedia;

public interface XIncentivizedEventListener {
    boolean onVideoComplete();

    boolean onCustomEvent(XIncentiveEvent event);

    class XIncentiveEvent {
    }
}
