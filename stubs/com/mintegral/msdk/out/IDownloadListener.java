// Stand-in for the Mintegral SDK's IDownloadListener (an ad service, not rebuilt here).
package com.mintegral.msdk.out;

public interface IDownloadListener {
}
