// Stand-in for the AppLovin SDK's MaxAdapterSignalCollectionParameters (an ad service, not rebuilt here).
package com.applovin.mediation.adapter.parameters;

public interface MaxAdapterSignalCollectionParameters {
}
