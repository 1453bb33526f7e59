// Stand-in for the legacy Fyber SDK's InstallReporter (an ad service, not rebuilt here).
package com.fyber.reporters;

public class InstallReporter {
}
