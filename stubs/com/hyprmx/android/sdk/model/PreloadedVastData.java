// Stand-in for the HyprMX SDK's PreloadedVastData (an ad service, not rebuilt here).
package com.hyprmx.android.sdk.model;

import org.json.JSONObject;

public class PreloadedVastData {
    public JSONObject getParameters() { return null; }
}
