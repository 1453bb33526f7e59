// Stand-in for the Mintegral SDK's VideoDownloadManager (an ad service, not rebuilt here).
package com.mintegral.msdk.videocommon.download;

public class VideoDownloadManager {
    private static final VideoDownloadManager INSTANCE = new VideoDownloadManager();
    private boolean active;

    public static VideoDownloadManager getInstance() {
        return INSTANCE;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
