// Stand-in for the Mintegral SDK's VideoProgressController (an ad service, not rebuilt here).
package com.mintegral.msdk.base.controller;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class VideoProgressController {
    private static final VideoProgressController INSTANCE = new VideoProgressController();
    private final Recorder recorder = new Recorder();

    public static VideoProgressController getInstance() {
        return INSTANCE;
    }

    public Recorder getRecorder(Context context) {
        return recorder;
    }

    // Keeps the last position saved for each video and the videos marked as stalled.
    public static class Recorder {
        public final Map<String, Integer> positions = new HashMap<>();
        public final Set<String> stalled = new HashSet<>();

        public void saveProgress(String videoUrl, int position, int duration, int ratio, int threshold) {
            positions.put(videoUrl, position);
        }

        public void setStalled(String videoUrl, boolean isStalled) {
            if (isStalled) {
                stalled.add(videoUrl);
            } else {
                stalled.remove(videoUrl);
            }
        }
    }
}
