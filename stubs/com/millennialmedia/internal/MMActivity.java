// Stand-in for the Millennial Media SDK's MMActivity (an ad service, not rebuilt here).
package com.millennialmedia.internal;

public class MMActivity {
}
