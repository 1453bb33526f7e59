// Stand-in for the InMobi SDK's NativeRecyclerViewAdapter (an ad service, not rebuilt here).
package com.inmobi.ads;

public class NativeRecyclerViewAdapter {
}
