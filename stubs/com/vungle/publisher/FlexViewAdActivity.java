// Stand-in for the Vungle SDK's FlexViewAdActivity (an ad service, not rebuilt here).
package com.vungle.publisher;

public class FlexViewAdActivity {
}
