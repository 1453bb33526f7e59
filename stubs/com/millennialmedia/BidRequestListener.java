// Stand-in for the Millennial Media SDK's BidRequestListener (an ad service, not rebuilt here).
package com.millennialmedia;

public interface BidRequestListener {
    void onRequestSucceeded(String purchasePrice);

    void onRequestFailed(BidRequestErrorStatus errorStatus);
}
