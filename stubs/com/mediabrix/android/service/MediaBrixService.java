// Stand-in for the MediaBrix SDK's MediaBrixService (an ad service, not rebuilt here).
package com.mediabrix.android.service;

public class MediaBrixService {
}
