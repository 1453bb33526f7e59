// Stand-in for the Smaato SDK's VideoInterface (an ad service, not rebuilt here).
package com.smaato.soma;

public interface VideoInterface {
    void start();
    void stop();
    void pause();
    VideoState getState();

    enum VideoState { EMPTY, RUNNING, PAUSED, STOPPED, FINISHED }
}
