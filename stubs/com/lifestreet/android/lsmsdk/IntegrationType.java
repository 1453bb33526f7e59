// Stand-in for the LifeStreet SDK's IntegrationType (an ad service, not rebuilt here).
package com.lifestreet.android.lsmsdk;

public enum IntegrationType {
    ADMOB, DIRECT;
}
