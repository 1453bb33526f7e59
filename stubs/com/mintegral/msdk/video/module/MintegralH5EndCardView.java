// Stand-in for the Mintegral SDK's MintegralH5EndCardView (an ad service, not rebuilt here).
package com.mintegral.msdk.video.module;

public class MintegralH5EndCardView {
}
