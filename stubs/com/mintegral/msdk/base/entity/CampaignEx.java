// Stand-in for the Mintegral SDK's CampaignEx (an ad service, not rebuilt here).
package com.mintegral.msdk.base.entity;

import java.util.Map;

/**
 * With no setters, every getter here returns null or 0, while the Mintegral SDK fills these from
 * campaign data.
 */
public class CampaignEx {
    private String packageName;
    private String clickURL;
    private int linkType;
    private String imageUrl;
    private String iconUrl;
    private int adType;
    private Map<Integer, String> advImpList;
    private int videoLength;
    private String videoUrlEncode;

    public String getPackageName() {
        return packageName;
    }

    public String getClickURL() {
        return clickURL;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getAdType() {
        return adType;
    }

    public Map<Integer, String> getAdvImpList() {
        return advImpList;
    }

    public int getVideoLength() {
        return videoLength;
    }

    public String getVideoUrlEncode() {
        return videoUrlEncode;
    }
}
