// Stand-in for the Facebook Audience Network SDK's BuildConfig (an ad service, not rebuilt here).
package com.facebook.ads;

public final class BuildConfig {
    public static String VERSION_NAME;
}
