// Stand-in for the AppTracker SDK's AppTracker (an ad service, not rebuilt here).
package com.apptracker.android.track;

public class AppTracker {
}
