// Stand-in for the LifeStreet SDK's VideoPlayerActivity (an ad service, not rebuilt here).
package com.lifestreet.android.lsmsdk;

public class VideoPlayerActivity {
}
