// Stand-in for the Flurry SDK's FlurryAdSettings (an analytics and ad service, not rebuilt here).
package com.flurry.android;

public class FlurryAdSettings {
}
