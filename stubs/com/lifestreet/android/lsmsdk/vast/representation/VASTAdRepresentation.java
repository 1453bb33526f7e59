// Stand-in for the LifeStreet SDK's VASTAdRepresentation (an ad service, not rebuilt here).
package com.lifestreet.android.lsmsdk.vast.representation;

public class VASTAdRepresentation {
    public String getClickThrough() { return null; }
}
