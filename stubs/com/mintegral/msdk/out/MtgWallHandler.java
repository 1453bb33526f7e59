// Stand-in for the Mintegral SDK's MtgWallHandler (an ad service, not rebuilt here).
package com.mintegral.msdk.out;

public class MtgWallHandler {
}
