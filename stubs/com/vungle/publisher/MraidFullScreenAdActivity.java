// Stand-in for the Vungle SDK's MraidFullScreenAdActivity (an ad service, not rebuilt here).
package com.vungle.publisher;

public class MraidFullScreenAdActivity {
}
