// Stand-in for the legacy Inneractive SDK's a (an ad service, not rebuilt here).
package com.inneractive.api.ads.sdk.k;

public class a {
}
