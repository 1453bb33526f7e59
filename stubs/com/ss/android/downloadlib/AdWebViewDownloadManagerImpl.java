// Stand-in for the Pangle (Bytedance) SDK's AdWebViewDownloadManagerImpl (an ad service, not rebuilt here).
package com.ss.android.downloadlib;

public class AdWebViewDownloadManagerImpl {
}
