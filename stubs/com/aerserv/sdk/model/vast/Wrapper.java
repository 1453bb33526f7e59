// Stand-in for the AerServ SDK's Wrapper (an ad service, not rebuilt here).
package com.aerserv.sdk.model.vast;

import java.util.List;

public class Wrapper {
    public List<String> getImpressionUris() { return null; }
}
