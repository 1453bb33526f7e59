// Stand-in for the AppLovin SDK's MaxAdapterInitializationParameters (an ad service, not rebuilt here).
package com.applovin.mediation.adapter.parameters;

public interface MaxAdapterInitializationParameters {
}
