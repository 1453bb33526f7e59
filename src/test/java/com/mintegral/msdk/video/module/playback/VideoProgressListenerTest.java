/*
 * Feeds VideoProgressListener numeric event codes and checks two outputs: the event types it
 * passes to the callback, gathered in forwarded, and the entries it adds to VideoEventReporter's
 * static REPORTS. Other cases cover a null campaign, the progress ratio and stall marking.
 */
package com.mintegral.msdk.video.module.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mintegral.msdk.base.controller.VideoProgressController;
import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.video.module.MintegralVideoView;
import com.mintegral.msdk.video.module.report.VideoEventReporter;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VideoProgressListenerTest {
    private final List<Integer> forwarded = new ArrayList<>();
    /**
     * The fixed URL "video-1" is the key the stall check looks up in the controller's recorder.
     */
    private final CampaignEx campaign = new CampaignEx() {
        @Override
        public String getVideoUrlEncode() {
            return "video-1";
        }
    };

    @Before
    public void clearReports() {
        // REPORTS is static and shared by every test, so it is emptied first; the controller's
        // stall record is not reset here.
        VideoEventReporter.REPORTS.clear();
    }

    private VideoProgressListener listener(CampaignEx campaign, double ratio) {
        return new VideoProgressListener(campaign, null, null, "unit", (type, data) -> forwarded.add(type), ratio, 0, true);
    }

    private long reports(String name) {
        // Each report is a list whose first element is the event name.
        return VideoEventReporter.REPORTS.stream().filter(r -> r.get(0).equals(name)).count();
    }

    private static MintegralVideoView.PlayProgress progress(int position, int duration) {
        MintegralVideoView.PlayProgress progress = new MintegralVideoView.PlayProgress();
        progress.position = position;
        progress.duration = duration;
        return progress;
    }

    @Test
    public void completionPauseAndResumeAreReportedOnceAndEveryEventIsForwarded() {
        VideoProgressListener listener = listener(campaign, 1D);
        listener.onEvent(2, null);
        listener.onEvent(6, null);
        listener.onEvent(16, null);
        // Each code-7 value is sent twice, yet pause and resume are each expected once, so repeats
        // add no report; all eight codes, unknown 99 included, are still forwarded.
        listener.onEvent(7, 2);
        listener.onEvent(7, 2);
        listener.onEvent(7, 1);
        listener.onEvent(7, 1);
        listener.onEvent(99, null);
        assertEquals(1, reports("complete"));
        assertEquals(1, reports("pause"));
        assertEquals(1, reports("resume"));
        assertEquals(Arrays.asList(2, 6, 16, 7, 7, 7, 7, 99), forwarded);
    }

    @Test
    public void invalidListenerReportsNoCompletionOrPauseButStillForwards() {
        VideoProgressListener listener = listener(null, 1D);
        listener.onEvent(2, null);
        listener.onEvent(7, 2);
        assertEquals(0, VideoEventReporter.REPORTS.size());
        assertEquals(Arrays.asList(2, 7), forwarded);
    }

    @Test
    public void progressPassingTheRatioIsForwardedOnceAs17AndRepeatedPositionMarksStall() {
        VideoProgressListener listener = listener(campaign, 0.5D);
        // At 2/10 progress is under the 0.5 ratio; 5/10 reaches it, and the expected list has 17
        // second, so that event goes out once as 17 instead of 15.
        listener.onEvent(15, progress(2, 10));
        listener.onEvent(15, progress(5, 10));
        listener.onEvent(15, progress(6, 10));
        // Position 6 repeated twice in a row is what puts "video-1" in the stalled set.
        listener.onEvent(15, progress(6, 10));
        assertEquals(Arrays.asList(15, 17, 15, 15), forwarded);
        assertEquals(1, reports("firstProgress"));
        assertEquals(4, reports("progress"));
        assertTrue(VideoProgressController.getInstance().getRecorder(null).stalled.contains("video-1"));
    }
}
