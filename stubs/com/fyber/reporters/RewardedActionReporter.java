// Stand-in for the legacy Fyber SDK's RewardedActionReporter (an ad service, not rebuilt here).
package com.fyber.reporters;

public class RewardedActionReporter {
}
