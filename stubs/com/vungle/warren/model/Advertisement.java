// Stand-in for the Vungle SDK's Advertisement (an ad service, not rebuilt here).
package com.vungle.warren.model;

import java.util.Map;

public class Advertisement {
    private String adMarketId;
    private String campaign;
    private Map<String, String> downloadableUrls;

    public String getAdMarketId() {
        return adMarketId;
    }

    public String getCampaign() {
        return campaign;
    }

    public Map<String, String> getDownloadableUrls() {
        return downloadableUrls;
    }
}
