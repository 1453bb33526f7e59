// Stand-in for the Mintegral SDK's Frame (an ad service, not rebuilt here).
package com.mintegral.msdk.out;

public class Frame {
}
