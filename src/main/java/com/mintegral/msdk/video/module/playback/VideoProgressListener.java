/*
 * Turns video player events into reporting calls and then passes each event on to the wrapped
 * listener. onEvent switches on a numeric event type, and boolean flags make completion, pause,
 * resume and first progress report at most once per instance. Progress events (type 15) report
 * progress and impressions, save the position to a recorder, flag a stall when the position
 * repeats, and are forwarded as type 17 once a set share of the video has played. Any throwable
 * raised inside onEvent is logged and not rethrown.
 */
package com.mintegral.msdk.video.module.playback;

import com.mintegral.msdk.base.controller.SdkController;
import com.mintegral.msdk.base.controller.VideoProgressController;
import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.base.utils.LogUtil;
import com.mintegral.msdk.video.module.MintegralVideoView;
import com.mintegral.msdk.video.module.listener.VideoPlayerCallback;
import com.mintegral.msdk.video.module.report.VideoEventReporter;
import com.mintegral.msdk.videocommon.download.CampaignDownloadTask;
import com.mintegral.msdk.videocommon.download.VideoDownloadManager;
import com.mintegral.msdk.videocommon.model.VideoConfig;
import com.mintegral.msdk.videocommon.setting.SettingManager;
import com.mintegral.msdk.videocommon.setting.UnitSetting;

import java.util.Map;

public class VideoProgressListener extends AbstractVideoListener{
    private boolean resumeReported;
    private boolean pauseReported;
    private boolean completeReported;
    private boolean firstProgressReported;
    /**
     * Set once the position reaches duration times progressRatio; after that, progress events are
     * forwarded with their own type.
     */
    private boolean progressThresholdReached = false;
    /**
     * Share of the duration that must play before the single type 17 event; 1 means the full
     * length, and the constructor always overwrites this default.
     */
    protected double progressRatio = 1D;
    /**
     * Position from the previous progress event; starting at -1 keeps the first event from
     * counting as a stall.
     */
    private int lastPlayedSecond = -1;
    private Map<Integer,String> advImpressions;
    public VideoProgressListener(CampaignEx campaign, VideoConfig config, CampaignDownloadTask downloadTask, String unitId,
        VideoPlayerCallback callback, double progressRatio, int mode, boolean enabled) {
        super(campaign, downloadTask, config, unitId, callback, mode, enabled);
        if(isValid) {
            // Filled only when isValid holds; otherwise it stays null and null is what
            // reportAdvImpressions receives.
            this.advImpressions = campaign.getAdvImpList();
        }
        this.progressRatio = progressRatio;
    }

    @Override
    public void onEvent(int eventType, Object data) {
        try {
            int position;
            switch (eventType) {
                // Types 2, 6 and 16 all mean completion, and completeReported lets this branch run
                // only once per instance.
                case 2:
                case 6:
                case 16:
                    if (this.isValid) {
                        if (!this.completeReported) {
                            this.completeReported = true;
                            this.reportPlayEnd();
                            VideoEventReporter.reportComplete(SdkController.getInstance().getContext(), this.campaign);
                        }
                    }
                    break;
                // Unlike completion, this path has no once-guard, so play end is reported on every
                // type 11 event.
                case 11:
                    VideoDownloadManager.getInstance().setActive(false);
                    this.reportPlayEnd();
                    break;
                case 12:
                    // The instanceof test is already false for null, so error text is reported
                    // only when data is a String.
                    if (data != null && data instanceof String) {
                        this.reportError((String)data);
                    }

                    this.reportPlayEnd();
                    this.reportClose();
                    this.reportDismiss();
                    this.reportFailure();
                    VideoDownloadManager.getInstance().setActive(false);
                    break;
                // Type 13 falls through into default, so only close and dismiss are reported.
                case 13:
                    this.reportClose();
                    this.reportDismiss();
                default:
                    break;
                case 15:
                    this.reportImpression();
                    this.reportShow();
                    this.reportPlayStart();
                    int duration;
                    if(data != null&&data instanceof MintegralVideoView.PlayProgress) {
                        position = ((MintegralVideoView.PlayProgress)data).position;
                        duration = ((MintegralVideoView.PlayProgress)data).duration;
                    } else {
                        position = 0;
                        duration = 0;
                    }
                    // A duration of 0 falls back to the campaign's video length; for example, a
                    // null payload with a 30-second video gives position 0 and duration 30.
                    if (duration == 0 && this.campaign != null) {
                        duration = this.campaign.getVideoLength();
                    }
                    VideoEventReporter.reportProgress(SdkController.getInstance().getContext(), this.campaign, position, duration, this.reportMode);
                    VideoEventReporter.reportAdvImpressions(this.campaign, this.advImpressions, this.unitId, position);
                    if(!this.firstProgressReported) {
                        this.firstProgressReported = true;
                        VideoEventReporter.reportFirstProgress(this.campaign, this.unitId);
                    }
                    // Once the ratio of the video has been played, the event is forwarded as 17
                    if(!this.progressThresholdReached && (double)position >= (double)duration * this.progressRatio) {
                        this.progressThresholdReached = true;
                        eventType = 17;
                    }
                    LogUtil.debug("NotifyListener", "==========onPlayProgress:" + position);
                    UnitSetting unitSetting = SettingManager.getInstance().getUnitSetting(SdkController.getInstance().getAppId(), this.unitId, false);
                    // The recorder is keyed by the encoded video URL, or by an empty string when
                    // there is no campaign, and also gets the unit's ratio and threshold.
                    VideoProgressController.getInstance().getRecorder(SdkController.getInstance().getContext())
                            .saveProgress(this.campaign == null ? "" : this.campaign.getVideoUrlEncode(), position, duration, unitSetting.getProgressRatio(), unitSetting.getProgressThreshold());
                    // Two progress events in a row at the same position, such as 12 and then 12,
                    // mark the video as stalled.
                    if(this.lastPlayedSecond==position) {
                        VideoProgressController.getInstance().getRecorder(SdkController.getInstance().getContext())
                                .setStalled(this.campaign == null ? "" : this.campaign.getVideoUrlEncode(), true);
                    }
                    this.lastPlayedSecond = position;
                    break;
                case 7:
                    if (this.isValid && data != null && data instanceof Integer) {
                        // Here position holds a state code: 2 reports pause and 1 reports resume,
                        // each at most once per instance.
                        position = ((Integer)data).intValue();
                        if (position == 2) {
                            if (!this.pauseReported) {
                                this.pauseReported = true;
                                VideoEventReporter.reportPause(SdkController.getInstance().getContext(), this.campaign);
                            }
                        } else if (position == 1 && !this.resumeReported) {
                            this.resumeReported = true;
                            VideoEventReporter.reportResume(SdkController.getInstance().getContext(), this.campaign);
                        }
                    }
            }
            // Runs for every event type, including type 15 events rewritten to 17 and unmatched
            // types.
            this.listener.onEvent(eventType, data);
        } catch (Throwable throwable) {
            // Exceptions thrown by the wrapped listener are also caught here.
            LogUtil.error("NotifyListener", throwable.getMessage(), throwable);
        }
    }
}
