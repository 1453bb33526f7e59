// Stand-in for the Smaato SDK's BaseActivity (an ad service, not rebuilt here).
package com.smaato.soma.interstitial;

public class BaseActivity {
}
