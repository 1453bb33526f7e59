// Stand-in for the Millennial Media SDK's MMVideoView (an ad service, not rebuilt here).
package com.millennialmedia.internal.video;

public class MMVideoView {
}
