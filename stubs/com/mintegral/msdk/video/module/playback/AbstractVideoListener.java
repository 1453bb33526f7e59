// Stand-in for the Mintegral SDK's AbstractVideoListener (an ad service, not rebuilt here).
package com.mintegral.msdk.video.module.playback;

import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.video.module.listener.VideoPlayerCallback;
import com.mintegral.msdk.videocommon.download.CampaignDownloadTask;
import com.mintegral.msdk.videocommon.model.VideoConfig;

public class AbstractVideoListener {
    protected boolean isValid;
    protected CampaignEx campaign;
    protected CampaignDownloadTask downloadTask;
    protected VideoConfig config;
    protected String unitId;
    protected VideoPlayerCallback listener;
    protected int reportMode;

    public AbstractVideoListener(CampaignEx campaign, CampaignDownloadTask downloadTask, VideoConfig config, String unitId,
            VideoPlayerCallback listener, int reportMode, boolean enabled) {
        this.campaign = campaign;
        this.downloadTask = downloadTask;
        this.config = config;
        this.unitId = unitId;
        this.listener = listener;
        this.reportMode = reportMode;
        this.isValid = campaign != null;
    }

    public void onEvent(int eventType, Object data) {
        if (listener != null) {
            listener.onEvent(eventType, data);
        }
    }

    /**
     * The report methods have empty bodies and report nothing, unlike the SDK's listener, which
     * reports these playback events.
     */
    protected void reportPlayEnd() {
    }

    protected void reportError(String message) {
    }

    protected void reportClose() {
    }

    protected void reportDismiss() {
    }

    protected void reportFailure() {
    }

    protected void reportImpression() {
    }

    protected void reportShow() {
    }

    protected void reportPlayStart() {
    }
}
