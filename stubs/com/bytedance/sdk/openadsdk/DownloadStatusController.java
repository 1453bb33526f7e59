// Stand-in for the Pangle (Bytedance) SDK's DownloadStatusController (an ad service, not rebuilt here).
package com.bytedance.sdk.openadsdk;

public interface DownloadStatusController {
    void changeDownloadStatus();
    void cancelDownload();
}
