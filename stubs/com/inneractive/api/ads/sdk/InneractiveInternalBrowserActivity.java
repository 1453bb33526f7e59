// Stand-in for the legacy Inneractive SDK's InneractiveInternalBrowserActivity (an ad service, not rebuilt here).
package com.inneractive.api.ads.sdk;

public class InneractiveInternalBrowserActivity {
}
