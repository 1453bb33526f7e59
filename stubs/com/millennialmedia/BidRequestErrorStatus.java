// Stand-in for the Millennial Media SDK's BidRequestErrorStatus (an ad service, not rebuilt here).
package com.millennialmedia;

public class BidRequestErrorStatus {
}
