// Stand-in for the Presage (Ogury) SDK's InterstitialActivity (an ad service, not rebuilt here).
package io.presage.interstitial;

public class InterstitialActivity {
}
