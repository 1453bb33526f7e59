// Stand-in for the legacy Inneractive SDK's InneractiveFullscreenVideoConfig (an ad service, not rebuilt here).
package com.inneractive.api.ads.sdk;

public class InneractiveFullscreenVideoConfig {
}
