// Stand-in for the Mintegral SDK's VideoWebViewActivity (an ad service, not rebuilt here).
package com.mintegral.msdk.video.js.activity;

public class VideoWebViewActivity {
}
