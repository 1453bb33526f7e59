// Stand-in for the HyprMX SDK's HyprMXSkipController (an ad service, not rebuilt here).
package com.hyprmx.android.sdk.graphics;

public class HyprMXSkipController {
    public interface Listener {
        void onSkipOffsetReached();
    }
}
