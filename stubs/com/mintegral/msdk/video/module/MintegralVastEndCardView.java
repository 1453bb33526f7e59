// Stand-in for the Mintegral SDK's MintegralVastEndCardView (an ad service, not rebuilt here).
package com.mintegral.msdk.video.module;

public class MintegralVastEndCardView {
}
