// Stand-in for the Mintegral SDK's CampaignUnit (an ad service, not rebuilt here).
package com.mintegral.msdk.base.entity;

public class CampaignUnit {
}
