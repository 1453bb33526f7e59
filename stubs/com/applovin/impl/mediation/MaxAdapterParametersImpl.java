// Stand-in for the AppLovin SDK's MaxAdapterParametersImpl (an ad service, not rebuilt here).
package com.applovin.impl.mediation;

public class MaxAdapterParametersImpl {
}
