// Stand-in for the InMobi SDK's NativeVideoView (an ad service, not rebuilt here).
package com.inmobi.ads;

public class NativeVideoView {
}
