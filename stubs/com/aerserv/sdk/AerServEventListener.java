// Stand-in for the AerServ SDK's AerServEventListener (an ad service, not rebuilt here).
package com.aerserv.sdk;

import java.util.List;

public interface AerServEventListener {
    void onAerServEvent(AerServEvent event, List<Object> args);
}
