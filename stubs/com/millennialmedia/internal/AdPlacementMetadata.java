// Stand-in for the Millennial Media SDK's AdPlacementMetadata (an ad service, not rebuilt here).
package com.millennialmedia.internal;

public class AdPlacementMetadata {
}
