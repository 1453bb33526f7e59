// Stand-in for the Mintegral SDK's ImpressionCampaignExModel (an ad service, not rebuilt here).
package com.mintegral.msdk.appwall.report.eventcache;

public class ImpressionCampaignExModel {
}
