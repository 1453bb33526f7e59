// Stand-in for the Mintegral SDK's MTGActivity (an ad service, not rebuilt here).
package com.mintegral.msdk.shell;

public class MTGActivity {
}
