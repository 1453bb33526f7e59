// Stand-in for the Mintegral SDK's InteractiveWebView (an ad service, not rebuilt here).
package com.mintegral.msdk.interactiveads.activity;

public class InteractiveWebView {
}
