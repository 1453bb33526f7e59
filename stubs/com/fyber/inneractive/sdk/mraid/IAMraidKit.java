// Stand-in for the Inneractive (Fyber Marketplace) SDK's IAMraidKit (an ad service, not rebuilt here).
package com.fyber.inneractive.sdk.mraid;

public class IAMraidKit {
}
