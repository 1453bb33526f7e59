// Stand-in for the Presage (Ogury) SDK's AdConfig (an ad service, not rebuilt here).
package io.presage.common;

public class AdConfig {
}
