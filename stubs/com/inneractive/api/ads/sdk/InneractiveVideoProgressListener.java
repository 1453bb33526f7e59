// Stand-in for the legacy Inneractive SDK's InneractiveVideoProgressListener (an ad service, not rebuilt here).
package com.inneractive.api.ads.sdk;

public interface InneractiveVideoProgressListener {
    void onProgressVideoInSeconds(int firstSeconds, int secondSeconds);
}
