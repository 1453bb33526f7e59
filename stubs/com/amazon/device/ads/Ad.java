// Stand-in for the Amazon Mobile Ads SDK's Ad (an ad service, not rebuilt here).
package com.amazon.device.ads;

public interface Ad {
    void setListener(AdListener listener);
}
