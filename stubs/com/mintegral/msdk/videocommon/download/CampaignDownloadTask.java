// Stand-in for the Mintegral SDK's CampaignDownloadTask (an ad service, not rebuilt here).
package com.mintegral.msdk.videocommon.download;

public class CampaignDownloadTask {
}
