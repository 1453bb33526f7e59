// Stand-in for the legacy Fyber SDK's MediationUserActivityListener (an ad service, not rebuilt here).
package com.fyber.mediation;

public interface MediationUserActivityListener {
    boolean notifyOnBackPressed();

    void notifyOnUserLeft();
}
