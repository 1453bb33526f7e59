// Stand-in for the Mintegral SDK's MintegralNativeEndCardView (an ad service, not rebuilt here).
package com.mintegral.msdk.video.module;

public class MintegralNativeEndCardView {
}
