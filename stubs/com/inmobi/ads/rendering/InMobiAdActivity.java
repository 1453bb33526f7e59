// Stand-in for the InMobi SDK's InMobiAdActivity (an ad service, not rebuilt here).
package com.inmobi.ads.rendering;

public class InMobiAdActivity {
}
