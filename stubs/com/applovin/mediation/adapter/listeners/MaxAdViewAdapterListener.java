// Stand-in for the AppLovin SDK's MaxAdViewAdapterListener (an ad service, not rebuilt here).
package com.applovin.mediation.adapter.listeners;

public interface MaxAdViewAdapterListener {
}
