// Stand-in for the Inneractive (Fyber Marketplace) SDK's InneractiveRichMediaVideoPlayerActivityCore (an ad service, not rebuilt here).
package com.fyber.inneractive.sdk.activities;

public class InneractiveRichMediaVideoPlayerActivityCore {
}
