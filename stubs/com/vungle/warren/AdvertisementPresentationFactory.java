// Stand-in for the Vungle SDK's AdvertisementPresentationFactory (an ad service, not rebuilt here).
package com.vungle.warren;

public class AdvertisementPresentationFactory {
}
