// Stand-in for the ironSource SDK's InterstitialActivity (an ad service, not rebuilt here).
package com.ironsource.sdk.controller;

public class InterstitialActivity {
}
