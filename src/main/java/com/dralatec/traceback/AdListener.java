/*
 * Callbacks telling the app that an ad at a named placement was shown or closed.
 */
package com.dralatec.traceback;

public interface AdListener {
    void adDisplayed(String placement, Advertising.AdType adType);

    void adClosed(String placement, Advertising.AdType adType);
}
