// Stand-in for the Flurry SDK's FlurryTileAdActivity (an analytics and ad service, not rebuilt here).
package com.flurry.android;

public class FlurryTileAdActivity {
}
