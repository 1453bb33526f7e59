// Stand-in for the Millennial Media SDK's PlayList (an ad service, not rebuilt here).
package com.millennialmedia.internal;

public class PlayList {
}
