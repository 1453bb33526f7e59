// Stand-in for the LifeStreet SDK's SlotContext (an ad service, not rebuilt here).
package com.lifestreet.android.lsmsdk;

import java.util.Map;

public class SlotContext {
    public SlotType getSlotType() { return null; }
    public String getSlotUrl() { return null; }
    public String getSlotTag() { return null; }
    public Map<String, String> getSlotQueryParams() { return null; }
}
