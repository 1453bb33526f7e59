// Stand-in for the AppLovin SDK's MediationAdapterRouter (an ad service, not rebuilt here).
package com.applovin.mediation.adapters;

public class MediationAdapterRouter {
}
