// Stand-in for the Adjust SDK's AdjustInstance (an attribution service, not rebuilt here).
package com.adjust.sdk;

public class AdjustInstance {
    private AdjustAttribution attribution;

    public AdjustAttribution getAttribution() {
        return attribution;
    }
}
