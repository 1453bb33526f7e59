// Stand-in for the legacy Fyber SDK's Reporter (an ad service, not rebuilt here).
package com.fyber.reporters;

public class Reporter {
}
