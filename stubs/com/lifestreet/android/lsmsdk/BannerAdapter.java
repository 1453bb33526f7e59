// Stand-in for the LifeStreet SDK's BannerAdapter (an ad service, not rebuilt here).
package com.lifestreet.android.lsmsdk;

public class BannerAdapter<T> {
}
