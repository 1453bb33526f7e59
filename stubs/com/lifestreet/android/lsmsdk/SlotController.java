// Stand-in for the LifeStreet SDK's SlotController (an ad service, not rebuilt here).
package com.lifestreet.android.lsmsdk;

public class SlotController {
}
