// Stand-in for the Vungle SDK's LocalAdView (an ad service, not rebuilt here).
package com.vungle.warren.ui.view;

public class LocalAdView {
}
