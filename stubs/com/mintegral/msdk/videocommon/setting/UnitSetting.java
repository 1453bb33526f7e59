// Stand-in for the Mintegral SDK's UnitSetting (an ad service, not rebuilt here).
package com.mintegral.msdk.videocommon.setting;

public class UnitSetting {
    private int progressRatio;
    private int progressThreshold;

    public int getProgressRatio() {
        return progressRatio;
    }

    public int getProgressThreshold() {
        return progressThreshold;
    }
}
