// Stand-in for the Mintegral SDK's InteractiveAdsCamPaignTag (an ad service, not rebuilt here).
package com.mintegral.msdk.base.entity;

public class InteractiveAdsCamPaignTag {
}
