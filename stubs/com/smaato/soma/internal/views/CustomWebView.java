// Stand-in for the Smaato SDK's CustomWebView (an ad service, not rebuilt here).
package com.smaato.soma.internal.views;

public class CustomWebView {
}
