// Stand-in for the Millennial Media SDK's MMIntentWrapperActivity (an ad service, not rebuilt here).
package com.millennialmedia.internal;

public class MMIntentWrapperActivity {
}
