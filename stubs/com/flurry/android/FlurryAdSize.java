// Stand-in for the Flurry SDK's FlurryAdSize (an analytics and ad service, not rebuilt here).
package com.flurry.android;

public enum FlurryAdSize {
    BANNER_TOP, BANNER_BOTTOM, FULLSCREEN;
}
