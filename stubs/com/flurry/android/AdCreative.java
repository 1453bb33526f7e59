// Stand-in for the Flurry SDK's AdCreative (an analytics and ad service, not rebuilt here).
package com.flurry.android;

public class AdCreative {
    public String getFormat() { return null; }
}
