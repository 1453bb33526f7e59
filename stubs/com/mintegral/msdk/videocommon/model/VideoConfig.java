// Stand-in for the Mintegral SDK's VideoConfig (an ad service, not rebuilt here).
package com.mintegral.msdk.videocommon.model;

public class VideoConfig {
}
