// Stand-in for the Mintegral SDK's MTGImageView (an ad service, not rebuilt here).
package com.mintegral.msdk.widget;

public class MTGImageView {
}
