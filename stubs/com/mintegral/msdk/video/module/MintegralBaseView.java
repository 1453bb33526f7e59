// Stand-in for the Mintegral SDK's MintegralBaseView (an ad service, not rebuilt here).
package com.mintegral.msdk.video.module;

public class MintegralBaseView {
}
