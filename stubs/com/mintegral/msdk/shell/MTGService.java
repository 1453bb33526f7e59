// Stand-in for the Mintegral SDK's MTGService (an ad service, not rebuilt here).
package com.mintegral.msdk.shell;

public class MTGService {
}
