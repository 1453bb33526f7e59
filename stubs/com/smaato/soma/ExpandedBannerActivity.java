// Stand-in for the Smaato SDK's ExpandedBannerActivity (an ad service, not rebuilt here).
package com.smaato.soma;

public class ExpandedBannerActivity {
}
