package com.dralatec.traceback.ads;

// Told by ConnectivityReceiver when the network is connected again.
public interface QueueCallback {
    void onConnected();
}
