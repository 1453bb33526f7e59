// Stand-in for the Pangle (Bytedance) SDK's TTAppDownloadInfo (an ad service, not rebuilt here).
package com.bytedance.sdk.openadsdk;

public class TTAppDownloadInfo {
}
