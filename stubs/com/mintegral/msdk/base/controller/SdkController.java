// Stand-in for the Mintegral SDK's SdkController (an ad service, not rebuilt here).
package com.mintegral.msdk.base.controller;

import android.content.Context;

public class SdkController {
    private static final SdkController INSTANCE = new SdkController();
    private Context context;
    private String appId;

    public static SdkController getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return context;
    }

    public String getAppId() {
        return appId;
    }
}
