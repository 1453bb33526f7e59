// Stand-in for the Upsight (Fuse) SDK's FuseSDK (an ad service, not rebuilt here).
package com.upsight.mediation;

public class FuseSDK {
}
