// Stand-in for the AppLovin SDK's MediationServiceImpl (an ad service, not rebuilt here).
package com.applovin.impl.mediation;

public class MediationServiceImpl {
}
