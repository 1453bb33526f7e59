// Stand-in for the Smaato SDK's AdType (an ad service, not rebuilt here).
package com.smaato.soma;

public enum AdType {
    ALL, IMAGE, TEXT, VIDEO, REWARDED, VAST, NATIVE, MEDIATION, RICHMEDIA
}
