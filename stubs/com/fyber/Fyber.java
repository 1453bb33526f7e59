// Stand-in for the legacy Fyber SDK's Fyber (an ad service, not rebuilt here).
package com.fyber;

public class Fyber {
    public static String RELEASE_VERSION_STRING;
}
