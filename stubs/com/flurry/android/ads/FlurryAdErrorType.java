// Stand-in for the Flurry SDK's FlurryAdErrorType (an analytics and ad service, not rebuilt here).
package com.flurry.android.ads;

public enum FlurryAdErrorType {
    FETCH, RENDER, CLICK;
}
