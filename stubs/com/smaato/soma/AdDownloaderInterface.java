// Stand-in for the Smaato SDK's AdDownloaderInterface (an ad service, not rebuilt here).
package com.smaato.soma;

public interface AdDownloaderInterface {
}
