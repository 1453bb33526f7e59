// Stand-in for the AppLovin SDK's MaxAdFormat (an ad service, not rebuilt here).
package com.applovin.mediation;

public class MaxAdFormat {
}
