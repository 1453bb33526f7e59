// Stand-in for the Mintegral SDK's MintegralPlayableView (an ad service, not rebuilt here).
package com.mintegral.msdk.video.module;

public class MintegralPlayableView {
}
