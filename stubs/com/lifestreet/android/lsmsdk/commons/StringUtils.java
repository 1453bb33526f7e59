// Stand-in for the LifeStreet SDK's StringUtils (an ad service, not rebuilt here).
package com.lifestreet.android.lsmsdk.commons;

public class StringUtils {
    public static boolean containsIgnoreCase(String string, String searchString) { return false; }
}
