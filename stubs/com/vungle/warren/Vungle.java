// Stand-in for the Vungle SDK's Vungle (an ad service, not rebuilt here).
package com.vungle.warren;

public class Vungle {
}
