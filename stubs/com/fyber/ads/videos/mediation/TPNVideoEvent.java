// Stand-in for the legacy Fyber SDK's TPNVideoEvent (an ad service, not rebuilt here).
package com.fyber.ads.videos.mediation;

public enum TPNVideoEvent {
    Started, Aborted, Finished, Closed, NoVideo, Timeout, AdapterNotIntegrated
}
