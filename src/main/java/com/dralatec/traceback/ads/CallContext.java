package com.dralatec.traceback.ads;

import java.util.List;

/** Where an event raised during a script call goes back to the script. */
public interface CallContext {
    void handleEvent(String stateName, List<Object> args);
}
