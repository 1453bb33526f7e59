// Stand-in for the Vungle SDK's AdvertisementPresenter (an ad service, not rebuilt here).
package com.vungle.warren.presenter;

public class AdvertisementPresenter {
}
