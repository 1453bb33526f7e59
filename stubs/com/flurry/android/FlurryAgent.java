// Stand-in for the Flurry SDK's FlurryAgent (an analytics and ad service, not rebuilt here).
package com.flurry.android;

public class FlurryAgent {
    public static String getReleaseVersion() { return null; }
}
