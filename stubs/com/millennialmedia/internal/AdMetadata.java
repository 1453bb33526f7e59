// Stand-in for the Millennial Media SDK's AdMetadata (an ad service, not rebuilt here).
package com.millennialmedia.internal;

public class AdMetadata {
}
