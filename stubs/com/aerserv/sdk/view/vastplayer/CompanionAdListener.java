// Stand-in for the AerServ SDK's CompanionAdListener (an ad service, not rebuilt here).
package com.aerserv.sdk.view.vastplayer;

public interface CompanionAdListener {
    void onComplete();
    void onTouched();
}
