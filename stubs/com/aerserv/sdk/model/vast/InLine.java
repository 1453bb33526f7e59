// Stand-in for the AerServ SDK's InLine (an ad service, not rebuilt here).
package com.aerserv.sdk.model.vast;

import java.util.List;

public class InLine {
    public List<String> getImpressionUris() { return null; }
}
