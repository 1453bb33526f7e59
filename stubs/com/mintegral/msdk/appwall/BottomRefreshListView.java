// Stand-in for the Mintegral SDK's BottomRefreshListView (an ad service, not rebuilt here).
package com.mintegral.msdk.appwall;

public class BottomRefreshListView {
}
