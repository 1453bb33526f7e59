// Stand-in for the AppLovin SDK's MaxAdapterListener (an ad service, not rebuilt here).
package com.applovin.mediation.adapter.listeners;

public interface MaxAdapterListener {
}
