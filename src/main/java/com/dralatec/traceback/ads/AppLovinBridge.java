package com.dralatec.traceback.ads;

import com.applovin.adview.AdViewController;
import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.adview.AppLovinInterstitialActivity;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.impl.adview.AdViewControllerImpl;
import com.applovin.impl.adview.AppLovinOrientationAwareInterstitialActivity;
import com.applovin.impl.adview.AppLovinVideoView;
import com.applovin.impl.mediation.MaxAdapterParametersImpl;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.mediation.ads.MaxInterstitialImpl;
import com.applovin.impl.mediation.ads.MaxRewardedImpl;
import com.applovin.impl.sdk.AppLovinAdBase;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.adapter.MaxAdViewAdapter;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.MaxInterstitialAdapter;
import com.applovin.mediation.adapter.MaxRewardedAdapter;
import com.applovin.mediation.adapter.MaxSignalProvider;
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterSignalCollectionParameters;
import com.applovin.mediation.adapters.AppLovinMediationAdapter;
import com.applovin.mediation.adapters.MediationAdapterBase;
import com.applovin.mediation.adapters.MediationAdapterRouter;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdType;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinWebViewActivity;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * {@link ScriptBridge} for the AppLovin SDK.
 *
 * Listeners set on AppLovin and MAX objects are replaced by wrappers that report each
 * callback and then pass it on to the original listener.
 */
public final class AppLovinBridge extends ScriptBridge {

    private static char[] stringTable;
    private static long stringKey;

    static {
        try {
            char[] table = new char[1749];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(table, 0, 1749);
            stringTable = table;
            stringKey = -3335340498029256496L;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

	public AppLovinBridge(String defaultName, IAgent agent) {
		super(defaultName, agent);
	}

	@Override
	public final Class lookupClass(String name) {
        // The hash is matched first, then the decoded name.
        switch (name.hashCode()) {
            case -2043340463:
                if (name.equals(decodeString(26, '\0', 1058).intern())) {
                    return MaxRewardedAdapterListener.class;
                }
                break;

            case -2004957298:
                if (name.equals(decodeString(24, '\u806a', 749).intern())) {
                    return AppLovinMediationAdapter.class;
                }
                break;

            case -1712600651:
                if (name.equals(decodeString(21, '\0', 1289).intern())) {
                    return AdViewListenerWrapper.class;
                }
                break;

            case -1556091712:
                if (name.equals(decodeString(44, '\ue34c', 448).intern())) {
                    return AppLovinOrientationAwareInterstitialActivity.class;
                }
                break;

            case -1532243455:
                if (name.equals(decodeString(29, '\0', 1222).intern())) {
                    return AdViewEventWrapper.class;
                }
                break;

            case -1471968876:
                if (name.equals(decodeString(25, '\0', 1138).intern())) {
                    return AdClickWrapper.class;
                }
                break;

            case -1467734148:
                if (name.equals(decodeString(25, '\u575d', 164).intern())) {
                    return AppLovinAdDisplayListener.class;
                }
                break;

            case -1375681914:
                if (name.equals(decodeString(22, '\0', 304).intern())) {
                    return AppLovinInterstitialAd.class;
                }
                break;

            case -1352001524:
                if (name.equals(decodeString(13, '\ucceb', 531).intern())) {
                    return MaxAdViewImpl.class;
                }
                break;

            case -1229948432:
                if (name.equals(decodeString(31, '\ucb35', 213).intern())) {
                    return AppLovinAdVideoPlaybackListener.class;
                }
                break;

            case -1201363365:
                if (name.equals(decodeString(13, '\u50d4', 667).intern())) {
                    return MaxAdListener.class;
                }
                break;

            case -1109694355:
                if (name.equals(decodeString(32, '\u6a47', 272).intern())) {
                    return AppLovinIncentivizedInterstitial.class;
                }
                break;

            case -1073613085:
                if (name.equals(decodeString(19, '\ud52b', 680).intern())) {
                    return MaxAdViewAdListener.class;
                }
                break;

            case -1046364472:
                if (name.equals(decodeString(20, '\0', 729).intern())) {
                    return MediationAdapterBase.class;
                }
                break;

            case -922738309:
                if (name.equals(decodeString(34, '\0', 35).intern())) {
                    return AppLovinAdView.class;
                }
                break;

            case -914804528:
                if (name.equals(decodeString(19, '\u56bd', 544).intern())) {
                    return MaxInterstitialImpl.class;
                }
                break;

            case -812800838:
                if (name.equals(decodeString(10, '\u38e2', 11).intern())) {
                    return AppLovinAd.class;
                }
                break;

            case -781635730:
                if (name.equals(decodeString(28, '\u8ba7', 113).intern())) {
                    return AppLovinInterstitialAdDialog.class;
                }
                break;

            case -558305015:
                if (name.equals(decodeString(21, '\ued60', 708).intern())) {
                    return MaxRewardedAdListener.class;
                }
                break;

            case -515103971:
                if (name.equals(decodeString(17, '\u4dd2', 851).intern())) {
                    return MaxSignalProvider.class;
                }
                break;

            case -445032613:
                if (name.equals(decodeString(23, '\u875f', 1266).intern())) {
                    return RewardedListenerWrapper.class;
                }
                break;

            case -388222861:
                if (name.equals(decodeString(30, '\0', 1028).intern())) {
                    return MaxInterstitialAdapterListener.class;
                }
                break;

            case -313801005:
                if (name.equals(decodeString(17, '\0', 501).intern())) {
                    return MaxInterstitialAd.class;
                }
                break;

            case -294317262:
                if (name.equals(decodeString(28, '\ufd94', 85).intern())) {
                    return AppLovinInterstitialActivity.class;
                }
                break;

            case -265039036:
                if (name.equals(decodeString(16, '\u7e7f', 69).intern())) {
                    return AdViewController.class;
                }
                break;

            case -249228082:
                if (name.equals(decodeString(27, '\ue959', 1111).intern())) {
                    return AdDisplayWrapper.class;
                }
                break;

            case -155576673:
                if (name.equals(decodeString(22, '\u7865', 811).intern())) {
                    return MaxInterstitialAdapter.class;
                }
                break;

            case -119986510:
                if (name.equals(decodeString(15, '\0', 563).intern())) {
                    return MaxRewardedImpl.class;
                }
                break;

            case -62837376:
                if (name.equals(decodeString(22, '\u2344', 773).intern())) {
                    return MediationAdapterRouter.class;
                }
                break;

            case 9498927:
                if (name.equals(decodeString(27, '\0', 370).intern())) {
                    return AppLovinAdViewEventListener.class;
                }
                break;

            case 74118279:
                if (name.equals(decodeString(5, '\0', 651).intern())) {
                    return MaxAd.class;
                }
                break;

            case 113294717:
                if (name.equals(decodeString(18, '\u109f', 833).intern())) {
                    return MaxRewardedAdapter.class;
                }
                break;

            case 113748919:
                if (name.equals(decodeString(24, '\uab91', 1004).intern())) {
                    return MaxAdViewAdapterListener.class;
                }
                break;

            case 378248395:
                if (name.equals(decodeString(26, '\u5a4a', 1196).intern())) {
                    return AdRewardWrapper.class;
                }
                break;

            case 501916098:
                if (name.equals(decodeString(33, '\0', 1163).intern())) {
                    return VideoPlaybackWrapper.class;
                }
                break;

            case 572995203:
                if (name.equals(decodeString(11, '\0', 0).intern())) {
                    return AppLovinSdk.class;
                }
                break;

            case 605983675:
                if (name.equals(decodeString(36, '\0', 916).intern())) {
                    return MaxAdapterSignalCollectionParameters.class;
                }
                break;

            case 729244021:
                if (name.equals(decodeString(24, '\0', 597).intern())) {
                    return MaxAdapterParametersImpl.class;
                }
                break;

            case 735058557:
                if (name.equals(decodeString(20, '\ub74d', 621).intern())) {
                    return MediationServiceImpl.class;
                }
                break;

            case 794586549:
                if (name.equals(decodeString(20, '\ube0e', 868).intern())) {
                    return MaxAdapterParameters.class;
                }
                break;

            case 896010188:
                if (name.equals(decodeString(9, '\0', 492).intern())) {
                    return MaxAdView.class;
                }
                break;

            case 983006005:
                if (name.equals(decodeString(34, '\0', 952).intern())) {
                    return MaxAdapterInitializationParameters.class;
                }
                break;

            case 1003087195:
                if (name.equals(decodeString(21, '\u4f38', 349).intern())) {
                    return AppLovinAdServiceImpl.class;
                }
                break;

            case 1072916356:
                if (name.equals(decodeString(20, '\0', 414).intern())) {
                    return AdViewControllerImpl.class;
                }
                break;

            case 1234617814:
                if (name.equals(decodeString(28, '\0', 888).intern())) {
                    return MaxAdapterResponseParameters.class;
                }
                break;

            case 1265496546:
                if (name.equals(decodeString(19, '\ua8f8', 578).intern())) {
                    return MaxFullscreenAdImpl.class;
                }
                break;

            case 1278030609:
                if (name.equals(decodeString(23, '\0', 326).intern())) {
                    return AppLovinWebViewActivity.class;
                }
                break;

            case 1318309173:
                if (name.equals(decodeString(13, '\ueb85', 518).intern())) {
                    return MaxRewardedAd.class;
                }
                break;

            case 1337781577:
                if (name.equals(decodeString(17, '\u2aa0', 397).intern())) {
                    return AppLovinVideoView.class;
                }
                break;

            case 1342402498:
                if (name.equals(decodeString(23, '\0', 141).intern())) {
                    return AppLovinAdClickListener.class;
                }
                break;

            case 1383609003:
                if (name.equals(decodeString(14, '\0', 434).intern())) {
                    return AppLovinAdBase.class;
                }
                break;

            case 1384123355:
                if (name.equals(decodeString(14, '\0', 244).intern())) {
                    return AppLovinAdSize.class;
                }
                break;

            case 1384168212:
                if (name.equals(decodeString(14, '\ue54a', 258).intern())) {
                    return AppLovinAdType.class;
                }
                break;

            case 1384212095:
                if (name.equals(decodeString(14, '\0', 21).intern())) {
                    return AppLovinAdView.class;
                }
                break;

            case 1384605075:
                if (name.equals(decodeString(9, '\ube3d', 699).intern())) {
                    return MaxReward.class;
                }
                break;

            case 1620186974:
                if (name.equals(decodeString(11, '\uffee', 656).intern())) {
                    return MaxAdFormat.class;
                }
                break;

            case 1724415069:
                if (name.equals(decodeString(24, '\ufd05', 189).intern())) {
                    return AppLovinAdRewardListener.class;
                }
                break;

            case 1753212735:
                if (name.equals(decodeString(18, '\ubcea', 986).intern())) {
                    return MaxAdapterListener.class;
                }
                break;

            case 1871806125:
                if (name.equals(decodeString(15, '\u1bf8', 1251).intern())) {
                    return AdListenerWrapper.class;
                }
                break;

            case 1944524259:
                if (name.equals(decodeString(16, '\u0dd2', 795).intern())) {
                    return MaxAdViewAdapter.class;
                }
                break;

            case 1991372702:
                if (name.equals(decodeString(27, '\u25f9', 1084).intern())) {
                    return MaxSignalCollectionListener.class;
                }
                break;

            case 2016893291:
                if (name.equals(decodeString(10, '\0', 641).intern())) {
                    return MaxAdapter.class;
                }
                break;

            default:
                break;
        }
        return null;
	}

	@Override
	public final String getDefaultName() {
		String fieldValue = null;
		try {
			Field field;
            field = AppLovinSdk.class.getDeclaredField(decodeString(7, '\0', 1310).intern());
            Object value = field.get(null);
            fieldValue = (String) value;
		}
		catch (Exception e1) {
			try {
				fieldValue = getAgent().getFirstString(AppLovinSdk.class, decodeString(12, '\u4259', 1317).intern());
			}
			catch (Exception e2) {}
		}
		return fieldValue;
	}

	@Override
	final Map<String, Handler2> createHandlers() {
		Map<String, Handler2> map = new HashMap<String, Handler2>();

        // AdRewardWrapper

        map.put(decodeString(32, '\u72c5', 1496).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parameters, CallContext ctx) {
                AppLovinAdRewardListener listener = (AppLovinAdRewardListener) parameters.get(0);
                AdRewardWrapper wrapper = new AdRewardWrapper(listener, ctx);
                return wrapper;
            }
        });

        // AdViewEventWrapper

        map.put(decodeString(35, '\u8f72', 1549).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parameters, CallContext ctx) {
                AppLovinAdViewEventListener listener = (AppLovinAdViewEventListener) parameters.get(0);
                AdViewEventWrapper wrapper = new AdViewEventWrapper(listener, ctx);
                return wrapper;
            }
        });

        // WebViewEventWrapper

        map.put(decodeString(21, '\0', 1528).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parameters, CallContext ctx) {
                AppLovinWebViewActivity.EventListener listener =
                        (AppLovinWebViewActivity.EventListener) parameters.get(0);
                WebViewEventWrapper wrapper = new WebViewEventWrapper(listener, ctx);
                return wrapper;
            }
        });

        // VideoPlaybackWrapper

        map.put(decodeString(39, '\0', 1378).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parameters, CallContext ctx) {
                AppLovinAdVideoPlaybackListener listener =
                        (AppLovinAdVideoPlaybackListener) parameters.get(0);
                VideoPlaybackWrapper wrapper = new VideoPlaybackWrapper(listener, ctx);
                return wrapper;
            }
        });

        // AdDisplayWrapper

        map.put(decodeString(33, '\0', 1443).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parameters, CallContext ctx) {
                AppLovinAdDisplayListener listener = (AppLovinAdDisplayListener) parameters.get(0);
                AdDisplayWrapper wrapper = new AdDisplayWrapper(listener, ctx);
                return wrapper;
            }
        });

        // AdClickWrapper

        map.put(decodeString(31, '\0', 1329).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parameters, CallContext ctx) {
                AppLovinAdClickListener listener = (AppLovinAdClickListener) parameters.get(0);
                AdClickWrapper wrapper = new AdClickWrapper(listener, ctx);
                return wrapper;
            }
        });

        // methods on AppLovinInterstitialAdDialog

        map.put(decodeString(18, '\u93c3', 1360).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parameters, CallContext ctx) {
                AppLovinInterstitialAdDialog dialog =
                        (AppLovinInterstitialAdDialog) parameters.get(0);
                AdClickWrapper listener = (AdClickWrapper)parameters.get(1);
                dialog.setAdClickListener(listener);
                return null;
            }
        });

        map.put(decodeString(26, '\ub491', 1417).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parameters, CallContext ctx) {
                AppLovinInterstitialAdDialog dialog =
                        (AppLovinInterstitialAdDialog) parameters.get(0);
                VideoPlaybackWrapper listener = (VideoPlaybackWrapper) parameters.get(1);
                dialog.setAdVideoPlaybackListener(listener);
                return null;
            }
        });

        // methods on AdViewController

        map.put(decodeString(20, '\ud413', 1476).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parameters, CallContext ctx) {
                AdViewController dialog = (AdViewController) parameters.get(0);
                AdDisplayWrapper listener = (AdDisplayWrapper) parameters.get(1);
                dialog.setAdDisplayListener(listener);
                return null;
            }
        });

        // methods on AppLovinAdView

        map.put(decodeString(19, '\u5b7e', 1584).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parameters, CallContext ctx) {
                AppLovinAdView adView = (AppLovinAdView) parameters.get(0);
                return adView.getAdViewController();
            }
        });

        // methods on AppLovinAd

        map.put(decodeString(13, '\0', 1603).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parameters, CallContext ctx) {
                AppLovinAd ad = (AppLovinAd) parameters.get(0);
                return ad.getAdIdNumber();
            }
        });

        map.put(decodeString(7, '\u5a20', 1616).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parameters, CallContext ctx) {
                AppLovinAd ad = (AppLovinAd) parameters.get(0);
                return ad.getSize();
            }
        });

        map.put(decodeString(7, '\u0fe2', 1623).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parameters, CallContext ctx) {
                AppLovinAd ad = (AppLovinAd) parameters.get(0);
                return ad.getType();
            }
        });

        map.put(decodeString(9, '\ud3f0', 1630).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parameters, CallContext ctx) {
                AppLovinAd ad = (AppLovinAd) parameters.get(0);
                return ad.getZoneId();
            }
        });

        map.put(decodeString(9, '\u3a24', 1639).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parameters, CallContext ctx) {
                AppLovinAd ad = (AppLovinAd) parameters.get(0);
                return ad.isVideoAd();
            }
        });

        map.put(decodeString(8, '\u19c9', 1648).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parameters, CallContext ctx) {
                AppLovinAd ad = (AppLovinAd) parameters.get(0);
                if (ad == null) {
                    return false;
                }
                if (ad.getSize() == AppLovinAdSize.BANNER ||
                        ad.getSize() == AppLovinAdSize.LEADER ||
                        ad.getSize() == AppLovinAdSize.MREC) {
                    return true;
                }
                return false;
            }
        });

        map.put(decodeString(16, '\ue624', 1656).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parameters, CallContext ctx) {
                AppLovinAd ad = (AppLovinAd) parameters.get(0);
                if (ad == null) {
                    return false;
                }
                if (ad.getType().equals(AppLovinAdType.INCENTIVIZED)) {
                    return true;
                }
                return false;
            }
        });

        // AdListenerWrapper

        map.put(decodeString(21, '\0', 1672).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parameters, CallContext ctx) {
                MaxAdListener listener = (MaxAdListener) parameters.get(0);
                AdListenerWrapper wrapper = new AdListenerWrapper(listener, ctx);
                return wrapper;
            }
        });

        // RewardedListenerWrapper

        map.put(decodeString(29, '\0', 1693).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parameters, CallContext ctx) {
                MaxRewardedAdListener listener = (MaxRewardedAdListener) parameters.get(0);
                RewardedListenerWrapper wrapper = new RewardedListenerWrapper(listener, ctx);
                return wrapper;
            }
        });

        // AdViewListenerWrapper

        map.put(decodeString(27, '\u01f7', 1722).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parameters, CallContext ctx) {
                MaxAdViewAdListener listener = (MaxAdViewAdListener) parameters.get(0);
                AdViewListenerWrapper wrapper = new AdViewListenerWrapper(listener, ctx);
                return wrapper;
            }
        });

        return map;
	}

    // Decodes a string from the shared character table.
    private static String decodeString(int length, char mask, int offset) {
        char[] d = new char[length];
        for (int i = 0; i < length; i++) {
            d[i] = (char) (stringTable[offset + i] ^ i * stringKey ^ mask);
        }
        return new String(d);
    }

    // Throws the given throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    class AdViewListenerWrapper implements MaxAdViewAdListener, ListenerHolder {
        private static char gridKey = '\u0006';
        private static char[] alphabet = {};
        private AppLovinBridge bridge = AppLovinBridge.this;
        private MaxAdViewAdListener delegate;
        private CallContext context;

        AdViewListenerWrapper(MaxAdViewAdListener delegate, CallContext ctx) {
            this.delegate = delegate;
            this.context = ctx;
        }

        @Override
        public void onAdExpanded(MaxAd maxAd) {
            this.bridge.dispatch(this, this.context,
                    decodeString((byte) 112, 32, "").intern(),
                    maxAd);
            if (this.delegate != null) {
                this.delegate.onAdExpanded(maxAd);
            }
        }

        @Override
        public void onAdCollapsed(MaxAd maxAd) {
            this.bridge.dispatch(this, this.context,
                    decodeString((byte) 98, 33, "").intern(),
                    maxAd);
            if (this.delegate != null) {
                this.delegate.onAdCollapsed(maxAd);
            }
        }

        @Override
        public void onAdLoaded(MaxAd maxAd) {
            this.bridge.dispatch(this, this.context,
                    decodeString((byte) 119, 30, "").intern(),
                    maxAd);
            if (this.delegate != null) {
                this.delegate.onAdLoaded(maxAd);
            }
        }

        @Override
        public void onAdLoadFailed(String s, int i) {
            this.bridge.dispatch(this, this.context,
                    decodeString((byte) 106, 34, "").intern(),
                    s, i);
            if (this.delegate != null) {
                this.delegate.onAdLoadFailed(s, i);
            }
        }

        @Override
        public void onAdDisplayed(MaxAd maxAd) {
            this.bridge.dispatch(this, this.context,
                    decodeString((byte) 100, 33, "").intern(),
                    maxAd);
            if (this.delegate != null) {
                this.delegate.onAdDisplayed(maxAd);
            }
        }

        @Override
        public void onAdHidden(MaxAd maxAd) {
            this.bridge.dispatch(this, this.context,
                    decodeString((byte) 84, 30, "").intern(),
                    maxAd);
            if (this.delegate != null) {
                this.delegate.onAdHidden(maxAd);
            }
        }

        @Override
        public void onAdClicked(MaxAd maxAd) {
            this.bridge.dispatch(this, this.context,
                    decodeString((byte) 99, 31, "").intern(),
                    maxAd);
            if (this.delegate != null) {
                this.delegate.onAdClicked(maxAd);
            }
        }

        @Override
        public void onAdDisplayFailed(MaxAd maxAd, int i) {
            this.bridge.dispatch(this, this.context,
                    decodeString((byte) 53, 37, "").intern(),
                    maxAd, i);
            if (this.delegate != null) {
                this.delegate.onAdDisplayFailed(maxAd, i);
            }
        }

        @Override
        public final Object get() {
            return this.delegate;
        }

        // Decodes character pairs through the cipher grid.
        private static String decodeString(byte shift, int length, String text) {
            char[] A = text != null ? text.toCharArray() : null;
            char[] grid = alphabet;
            char key = gridKey;
            char[] d = new char[length];
            if (length % 2 != 0) {
                length--;
                d[length] = (char) (A[length] - shift);
            }
            if (length > 1) {
                for (int i = 0; i < length; i += 2) {
                    char first = A[i];
                    char second = A[i + 1];
                    if (first == second) {
                        d[i] = (char) (first - shift);
                        d[i + 1] = (char) (second - shift);
                    } else {
                        int firstRow = CharCodec.rowOf(first, key);
                        int firstColumn = CharCodec.columnOf(first, key);
                        int secondRow = CharCodec.rowOf(second, key);
                        int secondColumn = CharCodec.columnOf(second, key);
                        if (firstColumn == secondColumn) {
                            int nextFirstRow = CharCodec.advance(firstRow, key);
                            int nextSecondRow = CharCodec.advance(secondRow, key);
                            d[i] = grid[CharCodec.indexAt(nextFirstRow, firstColumn, key)];
                            d[i + 1] = grid[CharCodec.indexAt(nextSecondRow, secondColumn, key)];
                        } else if (firstRow == secondRow) {
                            int nextFirstColumn = CharCodec.advance(firstColumn, key);
                            int nextSecondColumn = CharCodec.advance(secondColumn, key);
                            d[i] = grid[CharCodec.indexAt(firstRow, nextFirstColumn, key)];
                            d[i + 1] = grid[CharCodec.indexAt(secondRow, nextSecondColumn, key)];
                        } else {
                            d[i] = grid[CharCodec.indexAt(firstRow, secondColumn, key)];
                            d[i + 1] = grid[CharCodec.indexAt(secondRow, firstColumn, key)];
                        }
                    }
                }
            }
            return new String(d);
        }
    }

    class RewardedListenerWrapper implements MaxRewardedAdListener, ListenerHolder {
        private static char[] table = {};
        private static long key = -2695694976233776891L;
        private AppLovinBridge bridge = AppLovinBridge.this;
        private MaxRewardedAdListener delegate;
        private CallContext context;

        RewardedListenerWrapper(MaxRewardedAdListener delegate, CallContext ctx) {
            this.delegate = delegate;
            this.context = ctx;
        }

        @Override
        public void onRewardedVideoStarted(MaxAd maxAd) {
            this.bridge.dispatch(this, this.context,
                    decodeString(44, '\uc564', 0).intern(),
                    maxAd);
            if (this.delegate != null) {
                this.delegate.onRewardedVideoStarted(maxAd);
            }
        }

        @Override
        public void onRewardedVideoCompleted(MaxAd maxAd) {
            this.bridge.dispatch(this, this.context,
                    decodeString(46, '\0', 44).intern(),
                    maxAd);
            if (this.delegate != null) {
                this.delegate.onRewardedVideoCompleted(maxAd);
            }
        }

        @Override
        public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
            this.bridge.dispatch(this, this.context,
                    decodeString(36, '\0', 90).intern(),
                    maxAd, maxReward);
            if (this.delegate != null) {
                this.delegate.onUserRewarded(maxAd, maxReward);
            }
        }

        @Override
        public void onAdLoaded(MaxAd maxAd) {
            this.bridge.dispatch(this, this.context,
                    decodeString(32, '\u467d', 126).intern(),
                    maxAd);
            if (this.delegate != null) {
                this.delegate.onAdLoaded(maxAd);
            }
        }

        @Override
        public void onAdLoadFailed(String s, int i) {
            this.bridge.dispatch(this, this.context,
                    decodeString(36, '\0', 158).intern(),
                    s, i);
            if (this.delegate != null) {
                this.delegate.onAdLoadFailed(s, i);
            }
        }

        @Override
        public void onAdDisplayed(MaxAd maxAd) {
            this.bridge.dispatch(this, this.context,
                    decodeString(35, '\0', 194).intern(),
                    maxAd);
            if (this.delegate != null) {
                this.delegate.onAdDisplayed(maxAd);
            }
        }

        @Override
        public void onAdHidden(MaxAd maxAd) {
            this.bridge.dispatch(this, this.context,
                    decodeString(32, '\0', 229).intern(),
                    maxAd);
            if (this.delegate != null) {
                this.delegate.onAdHidden(maxAd);
            }
        }

        @Override
        public void onAdClicked(MaxAd maxAd) {
            this.bridge.dispatch(this, this.context,
                    decodeString(33, '\0', 261).intern(),
                    maxAd);
            if (this.delegate != null) {
                this.delegate.onAdClicked(maxAd);
            }
        }

        @Override
        public void onAdDisplayFailed(MaxAd maxAd, int i) {
            this.bridge.dispatch(this, this.context,
                    decodeString(39, '\u1c6e', 294).intern(),
                    maxAd, i);
            if (this.delegate != null) {
                this.delegate.onAdDisplayFailed(maxAd, i);
            }
        }

        @Override
        public final Object get() {
            return this.delegate;
        }

        // Decodes a string from this wrapper's character table.
        private static String decodeString(int length, char mask, int offset) {
            char[] d = new char[length];
            for (int i = 0; i < length; i++) {
                d[i] = (char) (table[offset + i] ^ i * key ^ mask);
            }
            return new String(d);
        }
    }

    class AdListenerWrapper implements MaxAdListener, ListenerHolder {
        private static char[] table = {};
        private static long key = -3912155822284490859L;
        private AppLovinBridge bridge = AppLovinBridge.this;
        private MaxAdListener delegate;
        private CallContext context;

        AdListenerWrapper(MaxAdListener delegate, CallContext ctx) {
            this.delegate = delegate;
            this.context = ctx;
        }

        @Override
        public void onAdLoaded(MaxAd maxAd) {
            this.bridge.dispatch(this, this.context,
                    decodeString(24, '\u74f8', 0).intern(),
                    maxAd);
            if (this.delegate != null) {
                this.delegate.onAdLoaded(maxAd);
            }
        }

        @Override
        public void onAdLoadFailed(String s, int i) {
            this.bridge.dispatch(this, this.context,
                    decodeString(28, '\u72d2', 24).intern(),
                    s, i);
            if (this.delegate != null) {
                this.delegate.onAdLoadFailed(s, i);
            }
        }

        @Override
        public void onAdDisplayed(MaxAd maxAd) {
            this.bridge.dispatch(this, this.context,
                    decodeString(27, '\0', 52).intern(),
                    maxAd);
            if (this.delegate != null) {
                this.delegate.onAdDisplayed(maxAd);
            }
        }

        @Override
        public void onAdHidden(MaxAd maxAd) {
            this.bridge.dispatch(this, this.context,
                    decodeString(24, '\0', 79).intern(),
                    maxAd);
            if (this.delegate != null) {
                this.delegate.onAdHidden(maxAd);
            }
        }

        @Override
        public void onAdClicked(MaxAd maxAd) {
            this.bridge.dispatch(this, this.context,
                    decodeString(25, '\udd33', 103).intern(),
                    maxAd);
            if (this.delegate != null) {
                this.delegate.onAdClicked(maxAd);
            }
        }

        @Override
        public void onAdDisplayFailed(MaxAd maxAd, int i) {
            this.bridge.dispatch(this, this.context,
                    decodeString(31, '\u0945', 128).intern(),
                    maxAd, i);
            if (this.delegate != null) {
                this.delegate.onAdDisplayFailed(maxAd, i);
            }
        }

        @Override
        public final Object get() {
            return this.delegate;
        }

        // Decodes a string from this wrapper's character table.
        private static String decodeString(int length, char mask, int offset) {
            char[] d = new char[length];
            for (int i = 0; i < length; i++) {
                d[i] = (char) (table[offset + i] ^ i * key ^ mask);
            }
            return new String(d);
        }
    }

    class AdViewEventWrapper implements AppLovinAdViewEventListener, ListenerHolder {
        private static char keyPart0 = '\u218f';
        private static char keyPart1 = '\u0df5';
        private static char keyPart2 = '\u954c';
        private static char keyPart3 = '\u5a8b';
        private AppLovinBridge bridge = AppLovinBridge.this;
        private AppLovinAdViewEventListener delegate;
        private CallContext context;

        AdViewEventWrapper(AppLovinAdViewEventListener delegate, CallContext ctx) {
            this.delegate = delegate;
            this.context = ctx;
        }

        @Override
        public void adOpenedFullscreen(AppLovinAd ad, AppLovinAdView adView) {
            this.bridge.dispatch(this, this.context,
                    decodeString("").intern(), ad, adView);
            if (this.delegate != null) {
                this.delegate.adOpenedFullscreen(ad, adView);
            }
        }

        @Override
        public void adClosedFullscreen(AppLovinAd ad, AppLovinAdView adView) {
            this.bridge.dispatch(this, this.context,
                    decodeString("").intern(), ad, adView);
            if (this.delegate != null) {
                this.delegate.adClosedFullscreen(ad, adView);
            }
        }

        @Override
        public void adLeftApplication(AppLovinAd ad, AppLovinAdView adView) {
            this.bridge.dispatch(this, this.context,
                    decodeString("").intern(), ad, adView);
            if (this.delegate != null) {
                this.delegate.adLeftApplication(ad, adView);
            }
        }

        @Override
        public void adFailedToDisplay(AppLovinAd ad, AppLovinAdView adView, AppLovinAdViewDisplayErrorCode code) {
            this.bridge.dispatch(this, this.context,
                    decodeString("").intern(), ad, adView, code);
            if (this.delegate != null) {
                this.delegate.adFailedToDisplay(ad, adView, code);
            }
        }

        @Override
        public final Object get() {
            return this.delegate;
        }

        // Unscrambles the text pairwise; the first decoded char holds the length.
        private static String decodeString(String A) {
            char[] A1 = A != null? A.toCharArray() : null;
            char[] d = new char[A1.length];
            char[] working = new char[2];
            for(int i = 0; i < A1.length; i+=2) {
                working[0] = A1[i];
                working[1] = A1[i+1];
                CharScrambler.scramble(working, keyPart0, keyPart1, keyPart2, keyPart3);
                d[i] = working[0];
                d[i+1] = working[1];
            }
            return new String(d, 1, d[0]);
        }
    }

    final class WebViewEventWrapper implements AppLovinWebViewActivity.EventListener, ListenerHolder {
        private static long key = -3463953711426611720L;
        private AppLovinBridge bridge = AppLovinBridge.this;
        private AppLovinWebViewActivity.EventListener delegate;
        private CallContext context;

        WebViewEventWrapper(AppLovinWebViewActivity.EventListener delegate, CallContext ctx) {
            this.delegate = delegate;
            this.context = ctx;
        }

        @Override
        public final void onReceivedEvent(String event) {
            this.bridge.dispatch(this, this.context, decodeString("").intern(), event);
            if (this.delegate != null) {
                this.delegate.onReceivedEvent(event);
            }
        }

        @Override
        public final Object get() {
            return this.delegate;
        }

        // The first char of the text is the per-string key.
        private static String decodeString(String A) {
            char[] d = A != null? A.toCharArray() : null;

            char k = d[0];
            char[] td = new char[d.length - 1];
            for (int c = 1; c < d.length; c++) {
                td[c - 1] = (char) (d[c] ^ (c * k ^ key));
            }

            return new String(td);
        }
    }

    class AdRewardWrapper implements AppLovinAdRewardListener, ListenerHolder {
        private static char[] table = {};
        private AppLovinBridge bridge = AppLovinBridge.this;
        private AppLovinAdRewardListener delegate;
        private CallContext context;

        AdRewardWrapper(AppLovinAdRewardListener delegate, CallContext ctx) {
            this.delegate = delegate;
            this.context = ctx;
        }

        @Override
        public void userRewardVerified(AppLovinAd ad, Map map) {
            this.bridge.dispatch(this, this.context,
                    decodeString(false, "", new int[]{}).intern(),
                    ad, map);
            if (this.delegate != null) {
                this.delegate.userRewardVerified(ad, map);
            }
        }

        @Override
        public void userOverQuota(AppLovinAd ad, Map map) {
            this.bridge.dispatch(this, this.context,
                    decodeString(true, "", new int[]{}).intern(),
                    ad, map);
            if (this.delegate != null) {
                this.delegate.userOverQuota(ad, map);
            }
        }

        @Override
        public void userRewardRejected(AppLovinAd ad, Map map) {
            this.bridge.dispatch(this, this.context,
                    decodeString(true, "", new int[]{}).intern(),
                    ad, map);
            if (this.delegate != null) {
                this.delegate.userRewardRejected(ad, map);
            }
        }

        @Override
        public void validationRequestFailed(AppLovinAd ad, int responseCode) {
            this.bridge.dispatch(this, this.context,
                    decodeString(true, "", new int[]{}).intern(),
                    ad, responseCode);
            if (this.delegate != null) {
                this.delegate.validationRequestFailed(ad, responseCode);
            }
        }

        @Override
        public void userDeclinedToViewAd(AppLovinAd ad) {
            this.bridge.dispatch(this, this.context,
                    decodeString(true, "", new int[]{}).intern(),
                    ad);
            if (this.delegate != null) {
                this.delegate.userDeclinedToViewAd(ad);
            }
        }

        @Override
        public final Object get() {
            return this.delegate;
        }

        // ka holds offset, length, subtracted value and rotation.
        private static String decodeString(boolean rev, String text, int[] ka) {
            byte[] A;
            try {
                A = text != null ? text.getBytes("") : null;
            } catch (UnsupportedEncodingException e) {
                throw rethrow(e);
            }

            int o = ka[0];
            int s = ka[1];
            int d1 = ka[2];
            int d2 = ka[3];

            char[] data = table;
            char[] d = new char[s];
            System.arraycopy(data, o, d, 0, s);

            if (A != null) {
                char[] td = new char[s];
                char current = 0;
                char prev = 0;
                for (int i = 0; i < s; i++) {
                    current = d[i];
                    if (A[i] == 1) {
                        td[i] = (char)(current * 2 + 1 - prev);
                    }
                    else {
                        td[i] = (char)(current * 2 - prev);
                    }
                    prev = td[i];
                }
                d = td;
            }

            if (d2 > 0) {
                char[] td = new char[s];
                System.arraycopy(d, 0, td, 0, s);
                int sp = s - d2;
                System.arraycopy(td, 0, d, sp, d2);
                System.arraycopy(td, d2, d, 0, sp);
            }

            if (rev) {
                char[] rd = new char[s];
                for (int i = 0; i < s; i++) {
                    rd[i] = d[s - i - 1];
                }
                d = rd;
            }

            if (d1 > 0) {
                for (int i = 0; i < s; i++) {
                    d[i] -= ka[2];
                }
            }

            return new String(d);
        }
    }

    class VideoPlaybackWrapper implements AppLovinAdVideoPlaybackListener, ListenerHolder {
        private static char keyPart0 = '\u24ac';
        private static char keyPart1 = '\u0a6d';
        private static char keyPart2 = '\u716c';
        private static char keyPart3 = '\u5c2c';
        private AppLovinBridge bridge = AppLovinBridge.this;
        private AppLovinAdVideoPlaybackListener delegate;
        private CallContext context;

        VideoPlaybackWrapper(AppLovinAdVideoPlaybackListener delegate, CallContext ctx) {
            this.delegate = delegate;
            this.context = ctx;
        }

        @Override
        public void videoPlaybackBegan(AppLovinAd ad) {
            this.bridge.dispatch(this, this.context, decodeString("").intern(), ad);
            if (this.delegate != null) {
                this.delegate.videoPlaybackBegan(ad);
            }
        }

        @Override
        public void videoPlaybackEnded(AppLovinAd ad, double percentViewed, boolean fullyWatched) {
            this.bridge.dispatch(this, this.context, decodeString("").intern(), ad, percentViewed, fullyWatched);
            if (this.delegate != null) {
                this.delegate.videoPlaybackEnded(ad, percentViewed, fullyWatched);
            }
        }

        @Override
        public final Object get() {
            return this.delegate;
        }

        // Unscrambles the text pairwise; the first decoded char holds the length.
        private static String decodeString(String text) {
            char[] A = text != null? text.toCharArray() : null;
            char[] d = new char[A.length];
            char[] working = new char[2];
            for(int i = 0; i < A.length; i+=2) {
                working[0] = A[i];
                working[1] = A[i+1];
                CharScrambler.scramble(working, keyPart0, keyPart1, keyPart2, keyPart3);
                d[i] = working[0];
                d[i+1] = working[1];
            }
            return new String(d, 1, d[0]);
        }
    }

    class AdClickWrapper implements AppLovinAdClickListener, ListenerHolder {
        private static char keyPart0 = '\u7aad';
        private static char keyPart1 = '\u05d9';
        private static char keyPart2 = '\u8dfc';
        private static char keyPart3 = '\ueaaa';
        private AppLovinBridge bridge = AppLovinBridge.this;
        private AppLovinAdClickListener delegate;
        private CallContext context;

        AdClickWrapper(AppLovinAdClickListener delegate, CallContext ctx) {
            this.delegate = delegate;
            this.context = ctx;
        }

        @Override
        public void adClicked(AppLovinAd ad) {
            this.bridge.dispatch(this, this.context, decodeString("").intern(), ad);
            if (this.delegate != null) {
                this.delegate.adClicked(ad);
            }
        }

        @Override
        public final Object get() {
            return this.delegate;
        }

        // Unscrambles the text pairwise; the first decoded char holds the length.
        private static String decodeString(String text) {
            char[] A = text != null? text.toCharArray() : null;
            char[] d = new char[A.length];
            char[] working = new char[2];
            for(int i = 0; i < A.length; i+=2) {
                working[0] = A[i];
                working[1] = A[i+1];
                CharScrambler.scramble(working, keyPart0, keyPart1, keyPart2, keyPart3);
                d[i] = working[0];
                d[i+1] = working[1];
            }
            return new String(d, 1, d[0]);
        }
    }

    class AdDisplayWrapper implements AppLovinAdDisplayListener, ListenerHolder {
        private static int charBase = 193;
        private static char[] table = {};
        private static boolean useCharIndices = true;
        private static boolean useByteIndices = true;
        private AppLovinBridge bridge = AppLovinBridge.this;
        private AppLovinAdDisplayListener delegate;
        private CallContext context;

        AdDisplayWrapper(AppLovinAdDisplayListener delegate, CallContext ctx) {
            this.delegate = delegate;
            this.context = ctx;
        }

        @Override
        public void adDisplayed(AppLovinAd ad) {
            this.bridge.dispatch(this, this.context,
                    decodeString(null, 127, null, "").intern(), ad);
            if (this.delegate != null) {
                this.delegate.adDisplayed(ad);
            }
        }

        @Override
        public void adHidden(AppLovinAd ad) {
            this.bridge.dispatch(this, this.context,
                    decodeString(null, 127, null, "").intern(), ad);
            if (this.delegate != null) {
                this.delegate.adHidden(ad);
            }
        }

        @Override
        public final Object get() {
            return this.delegate;
        }

        // Reads table entries in reverse order of the given indices.
        private static String decodeString(String A, int s, int[] ka, String B) {
            byte[] Av;
            try {
                Av = B != null ? B.getBytes("") : null;
            } catch (UnsupportedEncodingException e) {
                throw rethrow(e);
            }
            char[] d = A != null ? A.toCharArray() : null;
            char[] data = table;
            char[] td;
            int il = charBase;
            if (useByteIndices) {
                td = new char[Av.length];
                for (int i = 0; i < Av.length; i++) {
                    td[i] = (char)(data[Av[Av.length - i - 1] + s] - il);
                }
                return new String(td);
            }
            if (useCharIndices) {
                td = new char[d.length];
                for (int i = 0; i < d.length; i++) {
                    td[i] = (char)((data[d[d.length - i - 1] - s]) - il);
                }
                return new String(td);
            }
            td = new char[ka.length];
            for (int i = 0; i < ka.length; i++) {
                td[i] = (char)((data[ka[ka.length - i - 1] - s]) - il);
            }
            return new String(td);
        }
    }

}
