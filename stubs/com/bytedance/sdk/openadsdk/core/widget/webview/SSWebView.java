// Stand-in for the Pangle (Bytedance) SDK's SSWebView (an ad service, not rebuilt here).
package com.bytedance.sdk.openadsdk.core.widget.webview;

public class SSWebView {
}
