// Stand-in for the Mintegral SDK's CommonJumpLoader (an ad service, not rebuilt here).
package com.mintegral.msdk.click;

public class CommonJumpLoader {
}
