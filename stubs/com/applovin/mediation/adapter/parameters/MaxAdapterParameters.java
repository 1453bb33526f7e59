// Stand-in for the AppLovin SDK's MaxAdapterParameters (an ad service, not rebuilt here).
package com.applovin.mediation.adapter.parameters;

public interface MaxAdapterParameters {
}
