// Stand-in for the InMobi SDK's AdContainer (an ad service, not rebuilt here).
package com.inmobi.ads;

public interface AdContainer {
    Object getDataModel();
    public static class EventType {
    }
    public static class RenderingProperties {
        public enum PlacementType {
            PLACEMENT_TYPE_INLINE, PLACEMENT_TYPE_FULLSCREEN;
        }
    }
}
