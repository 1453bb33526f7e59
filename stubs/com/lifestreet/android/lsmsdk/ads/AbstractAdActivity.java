// Stand-in for the LifeStreet SDK's AbstractAdActivity (an ad service, not rebuilt here).
package com.lifestreet.android.lsmsdk.ads;

public class AbstractAdActivity {
}
