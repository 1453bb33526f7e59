// Stand-in for the Millennial Media SDK's AdWrapper (an ad service, not rebuilt here).
package com.millennialmedia.internal.adwrapper;

public class AdWrapper {
}
