// Stand-in for the legacy Fyber SDK's VirtualCurrencyErrorResponse (an ad service, not rebuilt here).
package com.fyber.currency;

public class VirtualCurrencyErrorResponse {
}
