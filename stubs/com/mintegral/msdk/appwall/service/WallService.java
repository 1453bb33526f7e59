// Stand-in for the Mintegral SDK's WallService (an ad service, not rebuilt here).
package com.mintegral.msdk.appwall.service;

public class WallService {
}
