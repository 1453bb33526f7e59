// Stand-in for the AerServ SDK's Placement (an ad service, not rebuilt here).
package com.aerserv.sdk.model;

import java.util.List;

public class Placement {
    public List<String> getTrackingEvents() { return null; }
    public String getAdMarkup() { return null; }
}
