// Stand-in for the Mintegral SDK's VideoEventReporter (an ad service, not rebuilt here).
package com.mintegral.msdk.video.module.report;

import android.content.Context;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class VideoEventReporter {
    // Every report handed to the stand-in: the report's name, then its arguments.
    public static final List<List<Object>> REPORTS = new ArrayList<>();

    /**
     * Calls only append to the static REPORTS list, which nothing here clears, whereas the SDK's
     * reporter sends these events out.
     */
    private static void store(Object... report) {
        REPORTS.add(Arrays.asList(report));
    }

    public static void reportComplete(Context context, CampaignEx campaign) {
        store("complete", campaign);
    }

    public static void reportProgress(Context context, CampaignEx campaign, int position, int duration, int mode) {
        store("progress", campaign, position, duration, mode);
    }

    public static void reportAdvImpressions(CampaignEx campaign, Map<Integer, String> impressions, String unitId, int position) {
        store("advImpressions", campaign, impressions, unitId, position);
    }

    public static void reportFirstProgress(CampaignEx campaign, String unitId) {
        store("firstProgress", campaign, unitId);
    }

    public static void reportPause(Context context, CampaignEx campaign) {
        store("pause", campaign);
    }

    public static void reportResume(Context context, CampaignEx campaign) {
        store("resume", campaign);
    }
}
