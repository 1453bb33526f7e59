// Stand-in for the Smaato SDK's VideoPlayerView (an ad service, not rebuilt here).
package com.smaato.soma.internal;

public class VideoPlayerView {
}
