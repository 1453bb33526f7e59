// Stand-in for the Mintegral SDK's MintegralContainerView (an ad service, not rebuilt here).
package com.mintegral.msdk.video.module;

public class MintegralContainerView {
}
