// Stand-in for the Pangle (Bytedance) SDK's SSRenderTextureView (an ad service, not rebuilt here).
package com.bytedance.sdk.openadsdk.core.video.renderview;

public class SSRenderTextureView {
}
