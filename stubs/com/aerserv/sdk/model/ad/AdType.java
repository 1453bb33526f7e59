// Stand-in for the AerServ SDK's AdType (an ad service, not rebuilt here).
package com.aerserv.sdk.model.ad;

public enum AdType {
    HTML, VAST, THIRD_PARTY, MRAID, EXPANDED_MRAID, VIDEO, VIDEO_WITH_END_CARD;
}
