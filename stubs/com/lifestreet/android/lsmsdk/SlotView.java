// Stand-in for the LifeStreet SDK's SlotView (an ad service, not rebuilt here).
package com.lifestreet.android.lsmsdk;

public class SlotView {
}
