// Stand-in for the Smaato SDK's ReceivedBannerInterface (an ad service, not rebuilt here).
package com.smaato.soma;

public interface ReceivedBannerInterface {
}
