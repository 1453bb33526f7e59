// Stand-in for the Millennial Media SDK's AppInfo (an ad service, not rebuilt here).
package com.millennialmedia;

public class AppInfo {
    private String siteId;

    public String getSiteId() {
        return siteId;
    }
}
