// Stand-in for the Pangle (Bytedance) SDK's NativeVideoTsView (an ad service, not rebuilt here).
package com.bytedance.sdk.openadsdk.core.video.nativevideo;

public class NativeVideoTsView {
}
