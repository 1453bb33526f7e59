// Stand-in for the Millennial Media SDK's MMSDK (an ad service, not rebuilt here).
package com.millennialmedia;

public class MMSDK {
    private static AppInfo appInfo;

    public static AppInfo getAppInfo() {
        return appInfo;
    }
}
