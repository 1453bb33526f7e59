// Stand-in for the Vungle SDK's VideoFullScreenAdActivity (an ad service, not rebuilt here).
package com.vungle.publisher;

public class VideoFullScreenAdActivity {
}
