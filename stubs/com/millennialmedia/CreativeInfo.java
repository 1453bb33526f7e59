// Stand-in for the Millennial Media SDK's CreativeInfo (an ad service, not rebuilt here).
package com.millennialmedia;

public class CreativeInfo {
    private String creativeId;
    private String demandSource;

    public String getCreativeId() {
        return creativeId;
    }

    public String getDemandSource() {
        return demandSource;
    }
}
