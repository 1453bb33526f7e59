// Stand-in for the LifeStreet SDK's SlotResponse (an ad service, not rebuilt here).
package com.lifestreet.android.lsmsdk;

public class SlotResponse {
}
