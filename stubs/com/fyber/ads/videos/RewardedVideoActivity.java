// Stand-in for the legacy Fyber SDK's RewardedVideoActivity (an ad service, not rebuilt here).
package com.fyber.ads.videos;

public class RewardedVideoActivity {
}
