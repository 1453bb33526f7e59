// Stand-in for the Flurry SDK's FlurryInstallReceiver (an analytics and ad service, not rebuilt here).
package com.flurry.android;

public class FlurryInstallReceiver {
}
