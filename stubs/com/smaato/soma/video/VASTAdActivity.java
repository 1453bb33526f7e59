// Stand-in for the Smaato SDK's VASTAdActivity (an ad service, not rebuilt here).
package com.smaato.soma.video;

public class VASTAdActivity {
}
