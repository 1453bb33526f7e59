// Stand-in for the Mintegral SDK's MTGAuthorityActivity (an ad service, not rebuilt here).
package com.mintegral.msdk.mtgjscommon.authority.activity;

public class MTGAuthorityActivity {
}
