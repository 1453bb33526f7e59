// Stand-in for the legacy Fyber SDK's AdRequestCallback (an ad service, not rebuilt here).
package com.fyber.requesters;

import com.fyber.ads.Ad;
import com.fyber.ads.AdFormat;

public interface AdRequestCallback {
    void onAdAvailable(Ad ad);

    void onAdNotAvailable(AdFormat adFormat);

    void onRequestError(RequestError requestError);
}
