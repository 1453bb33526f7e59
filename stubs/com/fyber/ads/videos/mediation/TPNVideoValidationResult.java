// Stand-in for the legacy Fyber SDK's TPNVideoValidationResult (an ad service, not rebuilt here).
package com.fyber.ads.videos.mediation;

public enum TPNVideoValidationResult {
    AdapterNotIntegrated, NoVideoAvailable, Timeout, NetworkError, DiskError, Error, Success
}
