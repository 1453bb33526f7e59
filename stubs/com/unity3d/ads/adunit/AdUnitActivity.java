// Stand-in for the Unity Ads SDK's AdUnitActivity (an ad service, not rebuilt here).
package com.unity3d.ads.adunit;

public class AdUnitActivity {
}
