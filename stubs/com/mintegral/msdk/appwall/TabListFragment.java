// Stand-in for the Mintegral SDK's TabListFragment (an ad service, not rebuilt here).
package com.mintegral.msdk.appwall;

public class TabListFragment {
}
