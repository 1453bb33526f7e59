// Stand-in for the CloudTech SDK's CTService (an ad service, not rebuilt here).
package com.cloudtech.ads.core;

public class CTService {
}
