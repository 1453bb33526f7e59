// Stand-in for the legacy Fyber SDK's OnVideoCachedListener (an ad service, not rebuilt here).
package com.fyber.cache;

public interface OnVideoCachedListener {
}
