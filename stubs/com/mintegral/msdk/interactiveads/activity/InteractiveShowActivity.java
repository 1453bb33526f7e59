// Stand-in for the Mintegral SDK's InteractiveShowActivity (an ad service, not rebuilt here).
package com.mintegral.msdk.interactiveads.activity;

public class InteractiveShowActivity {
}
