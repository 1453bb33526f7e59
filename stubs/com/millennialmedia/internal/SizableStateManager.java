// Stand-in for the Millennial Media SDK's SizableStateManager (an ad service, not rebuilt here).
package com.millennialmedia.internal;

public class SizableStateManager {
    public static class ExpandParams {
    }

    public static class ResizeParams {
    }
}
