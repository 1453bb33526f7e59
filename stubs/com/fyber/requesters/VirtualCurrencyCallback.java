// Stand-in for the legacy Fyber SDK's VirtualCurrencyCallback (an ad service, not rebuilt here).
package com.fyber.requesters;

import com.fyber.currency.VirtualCurrencyErrorResponse;
import com.fyber.currency.VirtualCurrencyResponse;

public interface VirtualCurrencyCallback {
    void onError(VirtualCurrencyErrorResponse errorResponse);

    void onRequestError(RequestError requestError);

    void onSuccess(VirtualCurrencyResponse response);
}
