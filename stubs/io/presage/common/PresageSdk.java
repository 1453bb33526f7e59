// Stand-in for the Presage (Ogury) SDK's PresageSdk (an ad service, not rebuilt here).
package io.presage.common;

public class PresageSdk {
    public static String getAdsSdkVersion() { return null; }
}
