// Stand-in for the LifeStreet SDK's AdListener (an ad service, not rebuilt here).
package com.lifestreet.android.lsmsdk.ads;

public interface AdListener {
}
