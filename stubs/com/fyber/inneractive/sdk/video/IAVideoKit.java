// Stand-in for the Inneractive (Fyber Marketplace) SDK's IAVideoKit (an ad service, not rebuilt here).
package com.fyber.inneractive.sdk.video;

public class IAVideoKit {
}
