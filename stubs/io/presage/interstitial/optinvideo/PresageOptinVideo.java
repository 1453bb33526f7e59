// Stand-in for the Presage (Ogury) SDK's PresageOptinVideo (an ad service, not rebuilt here).
package io.presage.interstitial.optinvideo;

public class PresageOptinVideo {
    private PresageOptinVideoCallback optinVideoCallback;
    public void setOptinVideoCallback(PresageOptinVideoCallback callback) { this.optinVideoCallback = callback; }
}
