// Stand-in for the MobFox SDK's MobFoxReport (an ad service, not rebuilt here).
package com.mobfox.sdk.logging;

public class MobFoxReport {
}
