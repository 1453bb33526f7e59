// Stand-in for the Mintegral SDK's MintegralAdActivity (an ad service, not rebuilt here).
package com.mintegral.msdk.appwall;

public class MintegralAdActivity {
}
