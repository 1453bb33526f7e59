// Stand-in for the Pangle (Bytedance) SDK's ExitInstallListener (an ad service, not rebuilt here).
package com.bytedance.sdk.openadsdk.downloadnew.core;

public interface ExitInstallListener {
    void onExitInstall();
}
