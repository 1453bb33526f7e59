// Stand-in for the AppLovin SDK's MaxAdapterResponseParameters (an ad service, not rebuilt here).
package com.applovin.mediation.adapter.parameters;

public interface MaxAdapterResponseParameters {
}
