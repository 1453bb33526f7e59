// Stand-in for the LifeStreet SDK's Utils (an ad service, not rebuilt here).
package com.lifestreet.android.lsmsdk.commons;

public class Utils {
    public static byte[] decompress(byte[] data) { return null; }
}
