// Stand-in for the YouAppi SDK's YouAPPi (an ad service, not rebuilt here).
package com.youappi.sdk;

public class YouAPPi {
}
