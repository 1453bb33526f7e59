// Stand-in for the AerServ SDK's ProviderListener (an ad service, not rebuilt here).
package com.aerserv.sdk.controller.listener;

public interface ProviderListener {
}
