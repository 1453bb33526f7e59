/*
 * Implements the SDK's public entry points as one lazily created singleton. The initialize
 * overloads turn their arguments into a config and pass them to startSdkWithOptions. That method
 * turns away a start after shutdown, a repeat start or inconsistent options, and starts the
 * activity, frame and view collectors. It then either resolves a device id on a background thread
 * and re-enters itself, or posts a StartRunnable to a worker, and each early failure is reported
 * through InitResultRunnable on the main thread. The package runnables install the helper objects
 * through the static setters, and the public methods check the shutDown and initialized flags
 * before they use them.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.ConnectorStatusListener;
import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.DralatecAdsCustomData;
import com.dralatec.traceback.DralatecConfig;
import com.dralatec.traceback.DralatecInitListener;
import com.dralatec.traceback.DralatecTraceback;
import com.dralatec.traceback.UidReadyCallback;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class DralatecTracebackImpl extends DralatecTraceback {
    /**
     * Long mask mixed into every decoded char, multiplied by the char's index, by decryptString;
     * it is set once in initStringTable.
     */
    private static long stringKey;
    /**
     * Flat table of encoded chars. Each decryptString call reads one slice of it, chosen by offset
     * and length.
     */
    private static char[] stringTable;
    /**
     * Created under the class lock in getInstance and never replaced, so every caller shares one
     * instance for the life of the process.
     */
    private static DralatecTracebackImpl instance = null;

    /**
     * Taken from the config in startSdk before any validation runs, so a listener is in place even
     * when the start is rejected.
     */
    DralatecInitListener initListener;
    DralatecAdsCustomData adsCustomData;
    KeyValueStore keyValueStore;
    ConnectorStatusListener connectorStatusListener;
    ResourceFetcher resourceFetcher;
    ContentLoader contentLoader;
    SessionTracker2 sessionTracker;
    AdListener adListener;
    AdsManager adsManager;
    Context context;
    AnalyticsRouter analyticsRouter;
    /**
     * Set to true only through markInitialized. Most public methods read it as the gate before
     * they touch the helper objects that start installs.
     */
    boolean initialized = false;
    /**
     * Set to true only in performShutdown and never reset in this class. Because getInstance
     * always returns the same object, a shut-down SDK rejects any later initialize call.
     */
    private boolean shutDown = false;
    private boolean ready = false;
    /**
     * Can change only while initialized is false; setAdsEnabled ignores it after that.
     */
    private boolean adsEnabled = false;
    /**
     * Created on first use by getCrossPromotionHandler, and only once context is set.
     */
    private AdEventReporter2 crossPromotionHandler = null;
    /**
     * Created on first use by getAdsEventHandler.
     */
    private AdEventReporter adsEventHandler = null;
    private EventSender eventSender = null;
    /**
     * Receives the current user id, the consent flag, the country override and the pending-id flag
     * through the setters called in this class.
     */
    private TextCipher userData = new TextCipher();
    /**
     * Its base is set by registerUser and its suffix by unregisterUser.
     */
    PathBuilder messageBatcher = new PathBuilder();

    /**
     * Private, so getInstance is the only way to get an instance.
     */
    private DralatecTracebackImpl() {}

    /**
     * Checks and creates under the class lock, so two threads that race here still end up with one
     * instance.
     */
    public static DralatecTracebackImpl getInstance() {
        synchronized (DralatecTracebackImpl.class) {
            if (instance == null) {
                instance = new DralatecTracebackImpl();
            }
        }
        return instance;
    }

    @Override
    public void initialize(Application application, String appId) {
        startSdk(application, null, appId, null);
    }

    @Override
    public void initialize(Application application, String appId, DralatecConfig config) {
        startSdk(application, null, appId, config);
    }

    @Override
    public void initialize(Activity activity, String appId) {
        startSdk(activity.getApplication(), activity, appId, null);
    }

    @Override
    public void initialize(Activity activity, String appId, DralatecConfig config) {
        startSdk(activity.getApplication(), activity, appId, config);
    }

    /**
     * A null config is replaced with a default-built one. The config's user id is passed on as
     * deviceId, and a device id is resolved only when isUserIdSet is false.
     */
    private void startSdk(Application application, Activity activity, String appId, @Nullable DralatecConfig config) {
        boolean resolveDeviceId;

        if (config == null) {
            config = new DralatecConfig.Builder().build();
        }

        initListener = config.getInitListener();

        String userId = config.getUserId();
        if (config.isUserIdSet()) {
            resolveDeviceId = false;
        } else {
            resolveDeviceId = true;
        }

        startSdkWithOptions(application, activity, appId, userId, resolveDeviceId,
                config.isTestMode(), config.isCollectAdvertisingId(),
                config.shouldValidateVersions(), config.shouldSendAttributionData());
    }

    /**
     * The checks run in a fixed order: shutdown, already initialized, then option consistency,
     * then the device id, and the app id comes last. Every rejection logs a message and posts a
     * false init result to the main thread.
     */
    private void startSdkWithOptions(Application application,
                                     Activity activity, String appId, String deviceId,
                                     boolean resolveDeviceId, boolean testMode, boolean collectAdvertisingId,
                                     boolean validateVersions, boolean sendAttribution) {
        // Prevent double initialization
        String tag = decryptString(16, '\0', 0).intern();
        // Shutdown is checked before initialized, so a shut-down instance always reports the
        // shutdown error and never the duplicate-start message.
        if (isShutDown()) {
            LogUtils.ExtLogError(tag, decryptString(48, '\0', 16).intern());
            MainThread2.runOnMainThread(new InitResultRunnable(this, false));
            return;
        } else if (initialized) {
            LogUtils.LogDebug(tag, decryptString(39, '\u4e45', 64).intern());
            MainThread2.runOnMainThread(new InitResultRunnable(this, false));
            return;
        }

        // Resolving a device id relies on collecting the advertising id, so asking to resolve it
        // with collection turned off ends the start here.
        if (resolveDeviceId && !collectAdvertisingId) {
            LogUtils.ExtLogError(tag, decryptString(80, '\uf201', 103).intern());
            MainThread2.runOnMainThread(new InitResultRunnable(this, false));
            return;
        }

        // Empty user ids are only allowed when the id is resolved later
        if (TextUtils.isEmpty(deviceId) && !resolveDeviceId) {
            LogUtils.ExtLogError(tag, decryptString(51, '\uca5b', 183).intern());
            MainThread2.runOnMainThread(new InitResultRunnable(this, false));
            return;
        }

        // Initialize collectors
        ActivityTracker.getInstance().register(application, activity);
        // On the resolve path these collectors start a second time, when startWithResolvedId
        // re-enters this method.
        FrameTicker.getInstance().start();
        ViewTracker.getInstance().start();

        // Marks the id as pending, fetches it on a new thread, and returns. The callback re-enters
        // with resolveDeviceId false, so the empty-id check above then applies to the resolved id.
        // For example, if there is no user id and appId is empty, the lookup still runs first and
        // the appId error is logged only on re-entry.
        if (resolveDeviceId) {
            getUserData().setPending(resolveDeviceId);
            // Captures the instance for the anonymous callback, which hands it to the static
            // startWithResolvedId.
            DralatecTracebackImpl self = this;
            getGAIDWithFallbackAsync(application.getApplicationContext(), new UidReadyCallback() {
                @Override
                public final void onUidReady(String id) {
                    DralatecTracebackImpl.startWithResolvedId(self, application, activity, appId, id, testMode,
                            collectAdvertisingId, validateVersions, sendAttribution);
                }
            });
            return;
        }

        // Reached only once the device id is known, either given directly or resolved on re-entry.
        if (TextUtils.isEmpty(appId)) {
            LogUtils.ExtLogError(tag, decryptString(49, '\0', 234).intern());
            MainThread2.runOnMainThread(new InitResultRunnable(this, false));
            return;
        }

        // StartRunnable receives every option and the final id. The rest of the startup runs on
        // the worker.
        MainThread2.postToWorker(new StartRunnable(this, application, testMode, activity, appId,
                collectAdvertisingId, validateVersions, sendAttribution, deviceId));
    }

    /**
     * Synchronized, so readers on the main thread, the worker and the lookup thread all see the
     * same TextCipher reference.
     */
    final synchronized TextCipher getUserData() {
        TextCipher snippet = userData;
        return snippet;
    }

    @Override
    public synchronized void shutdown() {
        performShutdown(false);
    }

    @Override
    public void setUserConsent(boolean userConsent) {
        // Not gated on initialized or shutDown, so consent can be recorded before start.
        getUserData().setVisible(userConsent);
    }

    @Override
    public void getGAIDWithFallbackAsync(Context context, final UidReadyCallback callback) {
        // Starts a new thread on every call. UidRunnable receives this instance, the context and
        // the callback, and the callback runs on whatever thread UidRunnable invokes it from.
        Thread worker = new Thread(new UidRunnable(this, context, callback));
        worker.start();
    }

    /**
     * Does real work only on an initialized, not yet shut-down instance; in the other cases it
     * logs an error. When silent is true, the final session event is skipped. Any exception is
     * passed to TraceLogger2 rather than thrown to the caller.
     */
    private synchronized void performShutdown(boolean silent) {
        String tag;
        String status;
        try {
            if (!isShutDown()) {
                if (this.initialized) {
                    if (!silent) {
                        // Sent before shutDown is set and before the tracker shuts down, because
                        // the tracker must still be running to send it.
                        sessionTracker.sendEvent(decryptString(11, '\u2ed0', 380).intern(), new JSONObject());
                    }
                    // Set before the components are stopped, so calls that come in during teardown
                    // already see the instance as shut down.
                    shutDown = true;
                    // Saves state before the ads manager, the content loader and the session
                    // tracker are stopped.
                    StateStore.getInstance(context).save();
                    adsManager.shutdown();
                    contentLoader.reset();
                    sessionTracker.shutdown();
                    return;
                }
                // An instance that was never initialized has nothing to stop, so it only logs.
                tag = decryptString(16, '\0', 0).intern();
                status = decryptString(60, '\u5f29', 320).intern();
            } else {
                tag = decryptString(16, '\0', 0).intern();
                status = decryptString(37, '\0', 283).intern();
            }
            LogUtils.ExtLogError(tag, status);
        } catch (Exception exc) {
            // Turns any exception from teardown into a logged error, so shutdown() never throws an
            // Exception to the app.
            String event = decryptString(16, '\0', 0).intern();
            String error = decryptString(19, '\0', 391).intern();
            TraceLogger2.logError(event, error, exc, true);
        }
    }

    /**
     * Synchronized so that it reads the flag under the same lock that performShutdown writes it
     * under.
     */
    private synchronized boolean isShutDown() {
        return shutDown;
    }

    @Override
    public void changeUserId(String newId) {
        // The id is registered again only when it differs from the stored one. An app start is
        // reported only if it is new and the app is in the foreground. Passing the same id still
        // runs applyUserId and its logging, but the ads manager is not re-initialized.
        try {
            if (!isUserIdValid(newId)) {
                return;
            }

            boolean shouldRegisterUser = !newId.equals(getUserData().getDecodedName());
            boolean shouldReportScreen = ActivityTracker.getInstance().isInForeground();
            if (shouldRegisterUser && shouldReportScreen) {
                sessionTracker.reportAppStart();
            }

            applyUserId(context, newId, shouldRegisterUser, true, shouldReportScreen);
        } catch (Exception ex) {
            // Failures are logged with the rejected id appended to the message.
            TraceLogger2.logError(decryptString(16, '\0', 0).intern(),
                    decryptString(21, '\0', 410).intern() + newId, ex, true);
        }
    }

    @Override
    public void addExtraUserId(final String uid) {
        if (isUserIdValid(uid)) {
            // The key joins the current user id, a fixed separator and the extra id, so the same
            // extra id is reported again under a different main user.
            final String key = getUserData().getDecodedName() + decryptString(16, '\u15b7', 1465).intern() + uid;
            DralatecTracebackImpl self = this;
            // Looks the key up asynchronously. Only a null result counts as never seen: the id is
            // then sent once and stored, and a stored value of any kind blocks a resend.
            keyValueStore.getStringAsync(key, new KeyValueStore.StringCallback() {
                @Override
                public final void onResult(String fetchedValue) {
                    // Only report the extra id once per stored key
                    if (fetchedValue == null) {
                        MessageSender.sendMessage(uid, DralatecTracebackImpl.getSessionTracker(self));
                        DralatecTracebackImpl.getKeyValueStore(self).putAsync(key, uid);
                    }
                }
            });
        }
    }

    /**
     * Shared by changeUserId and addExtraUserId. It rejects calls after shutdown or before
     * initialization, and it rejects empty ids. Each rejection is logged, and true comes back only
     * when every check passes.
     */
    private boolean isUserIdValid(String newId) {
        String tagMirror = decryptString(16, '\0', 0).intern();
        if (isShutDown()) {
            String levelMirror = decryptString(52, '\0', 431).intern();
            LogUtils.ExtLogError(tagMirror, levelMirror);
            return false;
        } else if (!initialized) {
            LogUtils.ExtLogError(tagMirror, decryptString(65, '\0', 483).intern());
            return false;
        }

        if (TextUtils.isEmpty(newId)) {
            String tagAux = decryptString(16, '\0', 0).intern();
            String levelAux = decryptString(34, '\uf8c2', 548).intern();
            LogUtils.ExtLogError(tagAux, levelAux);
            return false;
        }

        return true;
    }

    /**
     * Stores the new id before checking it. The null, reserved-value and pattern checks only
     * choose which message is logged and never reject the id. After that the user data is always
     * passed to Settings2, and the ads manager is re-initialized only when userChanged is true.
     */
    final void applyUserId(Context ct, String modifiedLabel, boolean userChanged, boolean fromChangeUserId,
            boolean inForeground) {
        // Read before the overwrite, so that UserChangeTask can be given the id being replaced.
        String previousUserId = getUserData().getDecodedName();
        getUserData().setDecodedName(modifiedLabel);

        if (modifiedLabel == null) {
            LogUtils.ExtLogError(decryptString(16, '\0', 0).intern(), decryptString(93, '\0', 582).intern());
        } else if (modifiedLabel.equals(decryptString(17, '\0', 675).intern())) {
            LogUtils.ExtLogError(decryptString(16, '\0', 0).intern(),
                    decryptString(40, '\0', 692).intern() + modifiedLabel + decryptString(77, '\u81c9', 732).intern());
        } else if (!modifiedLabel.matches(decryptString(15, '\0', 809).intern())) {
            LogUtils.ExtLogError(decryptString(16, '\0', 0).intern(),
                    decryptString(15, '\0', 824).intern() + modifiedLabel + decryptString(126, '\0', 839).intern());
        } else {
            LogUtils.ExtLogInfo(decryptString(16, '\0', 0).intern(),
                    decryptString(24, '\u36c6', 965).intern() + modifiedLabel);
        }

        Settings2.getInstance().sendLog(ct, getUserData());

        if (userChanged) {
            // UserChangeTask is told whether the change came from changeUserId, what the previous
            // id was, and whether the app was in the foreground.
            adsManager.init(ct, new UserChangeTask(this, fromChangeUserId, previousUserId, inForeground));
        }
    }

    /**
     * Takes effect only before initialization. Once the SDK is initialized or shut down, the call
     * is logged and the flag keeps its value.
     */
    public final synchronized void setAdsEnabled(boolean enabled) {
        if (isShutDown()) {
            LogUtils.ExtLogError(decryptString(16, '\0', 0).intern(), decryptString(60, '\ua2f4', 1108).intern());
        } else {
            // Ads can only be toggled before initialization
            if (this.initialized) {
                LogUtils.ExtLogError(
                        decryptString(16, '\0', 0).intern(),
                        decryptString(48, '\uec77', 1168).intern());
            } else {
                this.adsEnabled = enabled;
            }
        }
    }

    public final synchronized boolean isAdsEnabled() {
        return this.adsEnabled;
    }

    /**
     * Written through updateReady and read through checkReady by the package runnables. Both use
     * the instance lock.
     */
    final synchronized void setReady(boolean ready) {
        this.ready = ready;
    }

    final synchronized boolean isReady() {
        boolean playerReadyToPlay = ready;
        return playerReadyToPlay;
    }

    @Override
    public void setAdListener(AdListener listener) {
        // Accepted before initialization, so the listener can be in place before start completes.
        if (!isShutDown()) {
            adListener = listener;
        } else {
            LogUtils.ExtLogError(decryptString(16, '\0', 0).intern(), decryptString(53, '\u629b', 1253).intern());
        }
    }

    @Override
    public void overrideCountryCode(String countryCode) {
        // Stored with no state check, like setUserConsent.
        getUserData().setLabel(countryCode);
    }

    @Override
    public synchronized void addTags(List<String> tags) {
        // The same message is logged for a shut-down instance and for one that is not yet
        // initialized.
        if (isShutDown()) {
            LogUtils.ExtLogError(decryptString(16, '\0', 0).intern(), decryptString(46, '\u9590', 1306).intern());
            return;
        }

        if (initialized) {
            // Calls the static MessageBatcher class, not the messageBatcher field, which is a
            // PathBuilder.
            MessageBatcher.sendFiltered(tags, sessionTracker);
        } else {
            LogUtils.ExtLogError(decryptString(16, '\0', 0).intern(), decryptString(46, '\u9590', 1306).intern());
        }
    }

    @Override
    public synchronized void removeTags(List<String> tags) {
        // Rejects the call after shutdown and before initialization, with a single message for
        // both.
        if (!isShutDown() &&
                this.initialized) {
            MessageBatcher.send(tags, sessionTracker);
        } else {
            LogUtils.ExtLogError(decryptString(16, '\0', 0).intern(), decryptString(49, '\u15a6', 1352).intern());
        }
    }

    @Override
    public void onInAppPurchaseCompleted(String productSKU, double price, String currency) {
        // Unlike the tag methods, this one is not synchronized. It reads the flags without holding
        // the instance lock.
        if (!isShutDown() && this.initialized) {
            EventSender.sendEvent(productSKU, price, currency, sessionTracker);
        } else {
            LogUtils.ExtLogError(
                    decryptString(16, '\0', 0).intern(),
                    decryptString(64, '\0', 1401).intern());
        }
    }

    @Override
    public void onCrossPromotionAdDisplayed(Object mPendingAd, Advertising.AdType adType, String adProvider) {
        // The handler is null until context has been set, and in that case the event is dropped
        // without any log.
        AdEventReporter2 handler = getCrossPromotionHandler();
        if (handler != null) {
            handler.reportShown(mPendingAd, adType, adProvider);
        }
    }

    @Override
    public void onCrossPromotionAdClicked(Object adInfo, Advertising.AdType adType, String adProvider) {
        AdEventReporter2 handler = getCrossPromotionHandler();
        if (handler != null) {
            handler.reportClicked(adInfo, adType, adProvider);
        }
    }

    @Override
    public void onCrossPromotionAdClosed(Object adInfo, Advertising.AdType adType, String adProvider) {
        AdEventReporter2 handler = getCrossPromotionHandler();
        if (handler != null) {
            handler.reportClosed(adInfo, adType, adProvider);
        }
    }

    /**
     * Uses a non-null context to tell that start has installed the ads manager. After that, the
     * first handler built is cached and reused.
     */
    private synchronized AdEventReporter2 getCrossPromotionHandler() {
        if (this.crossPromotionHandler == null) {
            if (this.context == null) {
                return this.crossPromotionHandler;
            }
            this.crossPromotionHandler = new AdEventReporter2(this.adsManager.getAdEventSender());
        }
        return this.crossPromotionHandler;
    }

    /**
     * Sets the base of the PathBuilder held in messageBatcher.
     */
    public final void registerUser(String userId) {
        this.messageBatcher.setBase(userId);
    }

    /**
     * Sets the suffix of the same PathBuilder.
     */
    public final void unregisterUser(String label) {
        this.messageBatcher.setSuffix(label);
    }

    @Override
    public void setConnectorStatusListener(ConnectorStatusListener listener) {
        // Stored with no state check; the package runnables read it through
        // getConnectorStatusListener.
        this.connectorStatusListener = listener;
    }

    @Override
    public void setAdsCustomData(DralatecAdsCustomData adsCustomData) {
        // Stored with no state check; the package runnables read it through getAdsCustomData.
        this.adsCustomData = adsCustomData;
    }

    @Override
    public void onAdDisplayed(String id, Advertising.AdType pos_type, JSONObject adValue) {
        // Each ad callback goes through isAdValid first, so the event handler is created only
        // after initialization.
        if (isAdValid(id, pos_type)) {
            getAdsEventHandler().sendImpression(id, pos_type, adValue);
        }
    }

    @Override
    public void onAdClicked(String adUnitId, Advertising.AdType adFormat, JSONObject paymentData) {
        if (isAdValid(adUnitId, adFormat)) {
            getAdsEventHandler().sendClick(adUnitId, adFormat, paymentData);
        }
    }

    @Override
    public void onVideoCompleted(String loc, Advertising.AdType position, JSONObject code) {
        if (!isAdValid(loc, position)) {
            return;
        }
        getAdsEventHandler().sendVideoCompleted(loc, position, code);
    }

    @Override
    public void onAdClosed(String adId, Advertising.AdType mediationData, JSONObject messagePayload) {
        if (!isAdValid(adId, mediationData)) {
            return;
        }
        getAdsEventHandler().sendClose(adId, mediationData, messagePayload);
    }

    /**
     * Does not check context itself. It depends on isAdValid having already confirmed that
     * adsManager was installed.
     */
    private synchronized AdEventReporter getAdsEventHandler() {
        if (adsEventHandler == null) {
            adsEventHandler = new AdEventReporter(adsManager.getAdEventSender());
        }
        return adsEventHandler;
    }

    /**
     * Checks, in order, that the instance is not shut down, that it is initialized, that the ad id
     * is not empty, and that the type is known. Shutdown is logged as an error and the other
     * failures only at debug level.
     */
    private boolean isAdValid(String adId, Advertising.AdType adType) {
        String tag;
        String levelS;
        String levelR;

        if (isShutDown()) {
            LogUtils.ExtLogError(decryptString(16, '\0', 0).intern(),
                    decryptString(48, '\0', 1481).intern());
            return false;
        }

        if (!initialized) {
            tag = decryptString(16, '\0', 0).intern();
            levelR = decryptString(35, '\u7b3a', 1529).intern();
            LogUtils.LogDebug(tag, levelR);
            return false;
        }

        if (TextUtils.isEmpty(adId)) {
            tag = decryptString(16, '\0', 0).intern();
            levelR = decryptString(34, '\0', 1564).intern();
            LogUtils.LogDebug(tag, levelR);
            return false;
        }

        if (adType == null || adType == Advertising.AdType.UNKNOWN) {
            tag = decryptString(16, '\0', 0).intern();
            // The type is appended through string concatenation, so a null type shows up as the
            // text null in the log.
            levelS = decryptString(16, '\0', 1598).intern() + adType;
            LogUtils.LogDebug(tag, levelS);
            return false;
        }

        return true;
    }

    // Static helpers used by the SDK's runnables and receivers.

    static DralatecInitListener getInitListener(DralatecTracebackImpl impl) {
        // Static accessors like this one let the package's runnables and receivers read and write
        // the instance's fields.
        return impl.initListener;
    }

    static KeyValueStore getKeyValueStore(DralatecTracebackImpl impl) {
        return impl.keyValueStore;
    }

    static boolean isInitialized(DralatecTracebackImpl impl) {
        return impl.initialized;
    }

    static ConnectorStatusListener getConnectorStatusListener(DralatecTracebackImpl impl) {
        return impl.connectorStatusListener;
    }

    static AnalyticsRouter getAnalyticsRouter(DralatecTracebackImpl impl) {
        return impl.analyticsRouter;
    }

    /**
     * The only place in this class where initialized becomes true. It always returns true.
     */
    static boolean markInitialized(DralatecTracebackImpl impl) {
        impl.initialized = true;
        return true;
    }

    static DralatecAdsCustomData getAdsCustomData(DralatecTracebackImpl impl) {
        return impl.adsCustomData;
    }

    static void shutdownSilently(DralatecTracebackImpl impl) {
        // Shuts down without sending the final session event.
        impl.performShutdown(true);
    }

    static AdListener getAdListener(DralatecTracebackImpl impl) {
        return impl.adListener;
    }

    static AdsManager getAdsManager(DralatecTracebackImpl impl) {
        return impl.adsManager;
    }

    static Context getContext(DralatecTracebackImpl impl) {
        return impl.context;
    }

    static SessionTracker2 getSessionTracker(DralatecTracebackImpl impl) {
        return impl.sessionTracker;
    }

    static TextCipher getUserDataOf(DralatecTracebackImpl impl) {
        return impl.getUserData();
    }

    /**
     * Setters of this form return their argument, so a caller can assign and use the value in one
     * expression.
     */
    static AnalyticsRouter setAnalyticsRouter(DralatecTracebackImpl impl, AnalyticsRouter router) {
        impl.analyticsRouter = router;
        return router;
    }

    static ResourceFetcher setResourceFetcher(DralatecTracebackImpl impl, ResourceFetcher fetcher) {
        impl.resourceFetcher = fetcher;
        return fetcher;
    }

    static PathBuilder getMessageBatcher(DralatecTracebackImpl impl) {
        return impl.messageBatcher;
    }

    static KeyValueStore setKeyValueStore(DralatecTracebackImpl impl, KeyValueStore store) {
        impl.keyValueStore = store;
        return store;
    }

    static void updateReady(DralatecTracebackImpl impl, boolean ready) {
        impl.setReady(ready);
    }

    static ResourceFetcher getResourceFetcher(DralatecTracebackImpl impl) {
        return impl.resourceFetcher;
    }

    static ContentLoader setContentLoader(DralatecTracebackImpl impl, ContentLoader loader) {
        impl.contentLoader = loader;
        return loader;
    }

    static Context setContext(DralatecTracebackImpl impl, Context context) {
        impl.context = context;
        return context;
    }

    static ContentLoader getContentLoader(DralatecTracebackImpl impl) {
        return impl.contentLoader;
    }

    /**
     * Passes resolveDeviceId as false, so re-entering cannot start another id lookup.
     */
    static void startWithResolvedId(DralatecTracebackImpl impl, Application application, Activity activity,
            String appId, String deviceId, boolean testMode, boolean collectAdvertisingId,
            boolean validateVersions, boolean sendAttribution) {
        impl.startSdkWithOptions(application, activity, appId, deviceId, false, testMode, collectAdvertisingId,
                validateVersions, sendAttribution);
    }

    static void applyInitialUserId(DralatecTracebackImpl impl, Context context, String userId, boolean inForeground) {
        // Always treats the user as changed, so the ads manager is initialized for the first id,
        // with fromChangeUserId false.
        impl.applyUserId(context, userId, true, false, inForeground);
    }

    static AdsManager setAdsManager(DralatecTracebackImpl impl, AdsManager manager) {
        impl.adsManager = manager;
        return manager;
    }

    static SessionTracker2 setSessionTracker(DralatecTracebackImpl impl, SessionTracker2 tracker) {
        impl.sessionTracker = tracker;
        return tracker;
    }

    static boolean checkReady(DralatecTracebackImpl impl) {
        return impl.isReady();
    }

    // Moves a single stored value into a separate store.
    static void moveStoredValue(DralatecTracebackImpl impl, Context context) {
        // A null or empty value leaves both stores as they are. The value is written to the new
        // store before it is removed, so a failed write does not lose it.
        String value = impl.keyValueStore.getString(decryptString(10, '\u74d5', 989).intern());
        if (TextUtils.isEmpty(value)) {
            return;
        }
        new KeyValueStore(context, decryptString(25, '\0', 999).intern(), decryptString(24, '\0', 1024).intern())
                .put(decryptString(10, '\u74d5', 989).intern(), value);
        impl.keyValueStore.remove(decryptString(10, '\u74d5', 989).intern());
    }

    // Moves all stored values whose keys match a pattern into a separate store.
    static void moveMatchingValues(DralatecTracebackImpl impl, Context context) {
        // Every entry is copied to the target store and then removed from the original. The keys
        // and values are cast to String, so an entry of any other type ends the loop with a
        // ClassCastException.
        Map values = impl.keyValueStore.getMap(decryptString(1, '\u43b9', 1048).intern());
        if (!values.isEmpty()) {
            KeyValueStore target = new KeyValueStore(context, decryptString(30, '\u124e', 1049).intern(),
                    decryptString(29, '\ud201', 1079).intern());
            Iterator iterator = values.keySet().iterator();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                target.put(key, (String) values.get(key));
                impl.keyValueStore.remove(key);
            }
        }
    }

    static void registerActionReceiver(DralatecTracebackImpl impl, Context context) {
        // Registers a new ActionReceiver for a single action on every call, bound to this
        // instance.
        context.registerReceiver(new ActionReceiver(impl),
                new IntentFilter(decryptString(37, '\u9bb0', 1216).intern()));
    }

    static void notifyInitResult(DralatecTracebackImpl impl, boolean success) {
        // Posts the result to the main thread, where InitResultRunnable runs.
        MainThread2.runOnMainThread(new InitResultRunnable(impl, success));
    }

    // Decodes an entry of the string table.
    static String decryptString(int length, char key, int offset) {
        // Character i is the table entry at offset + i, XORed with i times stringKey and then with
        // key, and cast down to its low 16 bits. For i = 0 the positional term is zero, so the
        // first character is just the table entry XOR key. offset + length must stay within the
        // 1614 entries.
        char[] body = new char[length];
        for (int i = 0; i < length; ++i) {
            body[i] = (char) (stringTable[offset + i] ^ i * stringKey ^ key);
        }
        return new String(body);
    }

    static void initStringTable() {
        try {
            // Reads the byte string as Latin-1 and views it as chars, two bytes each in
            // ByteBuffer's default big-endian order, to fill 1614 entries.
            char[] cArr = new char[1614];
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(cArr, 0, 1614);
            stringTable = cArr;
            // Set after the table has been filled; decryptString reads both.
            stringKey = -5931640100606945539L;
        } catch (Throwable th) {
            // Throws any failure on without wrapping it, so class initialization fails and
            // decryptString is never usable.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the compiler needs no throws clause. It never returns
        // normally, and the return type lets callers write throw.
        throw (T) thrown;
    }

    static {
        // Runs once when the class loads, before getInstance or any decryptString call can happen.
        initStringTable();
    }
}
