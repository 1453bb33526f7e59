package com.dralatec.traceback.ads;

/** A listener the frame ticker calls once per frame. */
public interface ActionCallback {
    void execute();
}
