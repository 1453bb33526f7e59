// Stand-in for the Inneractive (Fyber Marketplace) SDK's Tap (an ad service, not rebuilt here).
package com.fyber.inneractive.sdk.config.enums;

public class Tap {
}
