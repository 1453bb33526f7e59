// Stand-in for the Mintegral SDK's Interactive (an ad service, not rebuilt here).
package com.mintegral.msdk.interactiveads.jscommon;

public class Interactive {
}
