// Stand-in for the Mintegral SDK's AbstractActivity (an ad service, not rebuilt here).
package com.mintegral.msdk.video.js.activity;

public class AbstractActivity {
}
