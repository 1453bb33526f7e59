// Stand-in for the Pangle (Bytedance) SDK's SSSurfaceView (an ad service, not rebuilt here).
package com.bytedance.sdk.openadsdk.core.video.renderview;

public class SSSurfaceView {
}
