// Stand-in for the Mintegral SDK's MTGInteractiveHandler (an ad service, not rebuilt here).
package com.mintegral.msdk.interactiveads.out;

public class MTGInteractiveHandler {
}
