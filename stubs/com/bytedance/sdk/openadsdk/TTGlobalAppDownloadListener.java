// Stand-in for the Pangle (Bytedance) SDK's TTGlobalAppDownloadListener (an ad service, not rebuilt here).
package com.bytedance.sdk.openadsdk;

public interface TTGlobalAppDownloadListener {
    void onDownloadActive(TTAppDownloadInfo info);
    void onDownloadPaused(TTAppDownloadInfo info);
    void onDownloadFinished(TTAppDownloadInfo info);
    void onInstalled(String path, String name, long downloadId, int status);
    void onDownloadFailed(TTAppDownloadInfo info);
}
