// Stand-in for the InMobi SDK's InMobiAdRequest (an ad service, not rebuilt here).
package com.inmobi.ads;

public class InMobiAdRequest {
}
