// Stand-in for the AppLovin SDK's MediationAdapterBase (an ad service, not rebuilt here).
package com.applovin.mediation.adapters;

public class MediationAdapterBase {
}
