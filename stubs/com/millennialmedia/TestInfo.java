// Stand-in for the Millennial Media SDK's TestInfo (an ad service, not rebuilt here).
package com.millennialmedia;

public class TestInfo {
}
