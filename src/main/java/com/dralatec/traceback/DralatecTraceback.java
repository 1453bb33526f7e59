/*
 * Declares the abstract entry points an app calls: start and shutdown, user identity and consent,
 * tags, purchases, and ad lifecycle reports, with ad kinds passed as Advertising.AdType values.
 * Listeners and data objects from this package are handed in through setters.
 */
package com.dralatec.traceback;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.List;

import org.json.JSONObject;

// The SDK's public API; ads.DralatecTracebackImpl.getInstance() hands out the implementation.
public abstract class DralatecTraceback {
    public abstract void initialize(Application application, String appId);

    public abstract void initialize(Application application, String appId, DralatecConfig config);

    /**
     * The Activity overloads mirror the Application ones; the overloads without a config pass no
     * DralatecConfig, so no init listener or user id goes through them.
     */
    public abstract void initialize(Activity activity, String appId);

    public abstract void initialize(Activity activity, String appId, DralatecConfig config);

    public abstract void shutdown();

    public abstract void setUserConsent(boolean userConsent);

    /**
     * The id arrives later through UidReadyCallback.onUidReady rather than as a return value.
     */
    public abstract void getGAIDWithFallbackAsync(Context context, UidReadyCallback callback);

    public abstract void changeUserId(String newId);

    public abstract void addExtraUserId(String uid);

    public abstract void setAdListener(AdListener listener);

    public abstract void overrideCountryCode(String countryCode);

    public abstract void addTags(List<String> tags);

    public abstract void removeTags(List<String> tags);

    public abstract void onInAppPurchaseCompleted(String productSKU, double price, String currency);

    /**
     * Cross-promotion reports take the ad as a plain Object plus its type and provider name,
     * unlike the onAd methods below, which take a string id and JSON data.
     */
    public abstract void onCrossPromotionAdDisplayed(Object ad, Advertising.AdType adType, String adProvider);

    public abstract void onCrossPromotionAdClicked(Object ad, Advertising.AdType adType, String adProvider);

    public abstract void onCrossPromotionAdClosed(Object ad, Advertising.AdType adType, String adProvider);

    public abstract void setConnectorStatusListener(ConnectorStatusListener listener);

    public abstract void setAdsCustomData(DralatecAdsCustomData adsCustomData);

    public abstract void onAdDisplayed(String adId, Advertising.AdType adType, JSONObject data);

    public abstract void onAdClicked(String adId, Advertising.AdType adType, JSONObject data);

    public abstract void onVideoCompleted(String adId, Advertising.AdType adType, JSONObject data);

    public abstract void onAdClosed(String adId, Advertising.AdType adType, JSONObject data);
}
