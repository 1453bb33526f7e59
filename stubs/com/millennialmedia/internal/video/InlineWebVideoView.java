// Stand-in for the Millennial Media SDK's InlineWebVideoView (an ad service, not rebuilt here).
package com.millennialmedia.internal.video;

public class InlineWebVideoView {
}
