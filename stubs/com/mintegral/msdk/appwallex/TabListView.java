// Stand-in for the Mintegral SDK's TabListView (an ad service, not rebuilt here).
package com.mintegral.msdk.appwallex;

public class TabListView {
}
