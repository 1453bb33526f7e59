// Stand-in for the ironSource SDK's AbstractAdapter (an ad service, not rebuilt here).
package com.ironsource.mediationsdk;

public abstract class AbstractAdapter {
}
