// Stand-in for the Millennial Media SDK's AdContainer (an ad service, not rebuilt here).
package com.millennialmedia.internal;

public class AdContainer {
}
