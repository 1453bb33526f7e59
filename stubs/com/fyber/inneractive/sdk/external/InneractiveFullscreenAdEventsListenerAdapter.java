// Stand-in for the Inneractive (Fyber Marketplace) SDK's InneractiveFullscreenAdEventsListenerAdapter (an ad service, not rebuilt here).
package com.fyber.inneractive.sdk.external;

public class InneractiveFullscreenAdEventsListenerAdapter {
}
