// Stand-in for the Smaato SDK's Video (an ad service, not rebuilt here).
package com.smaato.soma.video;

import com.smaato.soma.AdSettings;

public class Video {
    private AdSettings adSettings;

    public AdSettings getAdSettings() {
        return adSettings;
    }
}
