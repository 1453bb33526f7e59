// Stand-in for the Unity Ads SDK's UnityAds (an ad service, not rebuilt here).
package com.unity3d.ads2;

public class UnityAds {
}
