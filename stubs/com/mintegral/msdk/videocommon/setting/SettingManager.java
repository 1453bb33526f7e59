// Stand-in for the Mintegral SDK's SettingManager (an ad service, not rebuilt here).
package com.mintegral.msdk.videocommon.setting;

public class SettingManager {
    private static final SettingManager INSTANCE = new SettingManager();

    public static SettingManager getInstance() {
        return INSTANCE;
    }

    public UnitSetting getUnitSetting(String appId, String unitId, boolean refresh) {
        return new UnitSetting();
    }
}
