// Stand-in for the RFM SDK's AdManager (an ad service, not rebuilt here).
package com.rfm.sdk;

public class AdManager {
}
