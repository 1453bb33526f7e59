// Stand-in for the HyprMX SDK's WebTrafficObject (an ad service, not rebuilt here).
package com.hyprmx.android.sdk.api.data;

import java.util.List;

public class WebTrafficObject {
    public List urls;
    public static class WebTrafficURL {
    }
}
