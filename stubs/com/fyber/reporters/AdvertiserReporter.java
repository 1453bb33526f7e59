// Stand-in for the legacy Fyber SDK's AdvertiserReporter (an ad service, not rebuilt here).
package com.fyber.reporters;

public class AdvertiserReporter {
}
