// Stand-in for the Vungle SDK's Placement (an ad service, not rebuilt here).
package com.vungle.warren.model;

public class Placement {
    private boolean incentivized;

    public boolean isIncentivized() {
        return incentivized;
    }
}
