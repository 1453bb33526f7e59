// Stand-in for the AppLovin SDK's MaxSignalCollectionListener (an ad service, not rebuilt here).
package com.applovin.mediation.adapter.listeners;

public interface MaxSignalCollectionListener {
}
