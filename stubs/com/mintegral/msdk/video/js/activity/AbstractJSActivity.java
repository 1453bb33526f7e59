// Stand-in for the Mintegral SDK's AbstractJSActivity (an ad service, not rebuilt here).
package com.mintegral.msdk.video.js.activity;

public class AbstractJSActivity {
}
