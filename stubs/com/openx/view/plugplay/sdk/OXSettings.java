// Stand-in for the OpenX SDK's OXSettings (an ad service, not rebuilt here).
package com.openx.view.plugplay.sdk;

public class OXSettings {
}
