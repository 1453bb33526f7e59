package com.dralatec.traceback.ads;

import com.millennialmedia.AppInfo;
import com.millennialmedia.BidRequestListener;
import com.millennialmedia.CreativeInfo;
import com.millennialmedia.InlineAd;
import com.millennialmedia.InterstitialAd;
import com.millennialmedia.MMSDK;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.AdPlacement;
import com.millennialmedia.internal.AdPlacementReporter;
import com.millennialmedia.internal.MMWebView;
import com.millennialmedia.internal.adadapters.InlineAdapter;
import com.millennialmedia.internal.adadapters.InterstitialAdapter;
import com.millennialmedia.internal.video.VASTParser;
import com.millennialmedia.internal.video.VASTVideoView;
import com.millennialmedia.internal.video.VPAIDWebView;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class InterstitialAdBridge extends ScriptBridge {
    // Counters stepped by every helper below; their parity picks branches that never complete normally.
    private static int cursorB;

    private static long keyMask;
    /**
     * Starts at 1 while cursorB starts at 0. Every update is taken mod 128, so both stay in
     * 0..127, and no sum of a count and a step (at most 127 + 125) can overflow an int.
     */
    private static int bridgeState = 1;
    private String apiKey;

    // Maps each bridge call name to the handler that performs it.
    @Override
    final Map<String, Handler2> createHandlers() {
        // Each handler casts its positional arguments. A missing argument throws
        // IndexOutOfBoundsException, and a value of the wrong type throws ClassCastException
        // before the wrapped method runs.
        Map<String, Handler2> map = new HashMap<>();

        // Keys are interned, so equal names share one String instance.
        map.put(decodeString13(10, '\u250f', 1032).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                return getAppInfo();
            }
        });
        map.put(decodeString13(9, '\0', 1042).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final AppInfo appInfo = (AppInfo) args.get(0);
                return getSiteId(appInfo);
            }
        });
        map.put(decodeString13(14, '\0', 1051).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final AdPlacement ap = (AdPlacement) args.get(0);
                return getPlacementId(ap);
            }
        });
        map.put(decodeString13(15, '\uc215', 1065).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final AdPlacement ap = (AdPlacement) args.get(0);
                return getCreativeInfo(ap);
            }
        });
        map.put(decodeString13(13, '\0', 1080).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final CreativeInfo creativeInfo = (CreativeInfo) args.get(0);
                return getCreativeId(creativeInfo);
            }
        });
        map.put(decodeString13(15, '\0', 1093).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final CreativeInfo creativeInfo = (CreativeInfo) args.get(0);
                return getDemandSource(creativeInfo);
            }
        });
        map.put(decodeString13(22, '\ubc68', 1108).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final AdPlacement.RequestState requestState = (AdPlacement.RequestState) args.get(0);
                return getAdPlacementReporter(requestState);
            }
        });
        map.put(decodeString13(14, '\u1c5a', 1130).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final MMWebView.MMWebViewOptions options = (MMWebView.MMWebViewOptions) args.get(0);
                return isInterstitial(options);
            }
        });
        map.put(decodeString13(25, '\0', 1144).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final AdPlacement ap = (AdPlacement) args.get(0);
                return getAdPlacementMetaDataMap(ap);
            }
        });
        map.put(decodeString13(23, '\ue940', 1169).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final AdPlacement ap = (AdPlacement) args.get(0);
                return getIncentivizedListener(ap);
            }
        });
        // Setter handlers return null because the wrapped call yields no value.
        map.put(decodeString13(23, '\0', 1192).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final AdPlacement ap = (AdPlacement) args.get(0);
                final XIncentivizedEventListener listener = (XIncentivizedEventListener) args.get(1);
                setIncentivizedListener(ap, listener);
                return null;
            }
        });
        map.put(decodeString13(17, '\uf9b5', 1215).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final InlineAd ad = (InlineAd) args.get(0);
                final InlineAd.InlineListener listener = (InlineAd.InlineListener) args.get(1);
                setInlineListener(ad, listener);
                return null;
            }
        });
        map.put(decodeString13(23, '\0', 1232).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final InterstitialAd ad = (InterstitialAd) args.get(0);
                final InterstitialAd.InterstitialListener listener = (InterstitialAd.InterstitialListener) args.get(1);
                setInterstitialListener(ad, listener);
                return null;
            }
        });
        // Dispatch handlers pass this bridge and the caller's context along, unlike the getters,
        // which ignore the context.
        map.put(decodeString13(28, '\0', 1255).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return dispatchIncentivized(InterstitialAdBridge.this, (XIncentivizedEventListener) args.get(0), context);
            }
        });
        map.put(decodeString13(22, '\u0117', 1283).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return dispatchInline(InterstitialAdBridge.this, (InlineAd.InlineListener) args.get(0), context);
            }
        });
        map.put(decodeString13(29, '\0', 1305).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return dispatchInlineAdapter(InterstitialAdBridge.this, (InlineAdapter.InlineAdapterListener) args.get(0), context);
            }
        });
        map.put(decodeString13(28, '\0', 1334).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return dispatchInterstitial(InterstitialAdBridge.this, (InterstitialAd.InterstitialListener) args.get(0), context);
            }
        });
        map.put(decodeString13(35, '\0', 1362).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return dispatchInterstitialAdapter(InterstitialAdBridge.this, (InterstitialAdapter.InterstitialAdapterListener) args.get(0), context);
            }
        });
        map.put(decodeString13(25, '\u2957', 1397).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return dispatchMMWebView(InterstitialAdBridge.this, (MMWebView.MMWebViewListener) args.get(0), context);
            }
        });
        map.put(decodeString13(26, '\0', 1422).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return dispatchBidRequest(InterstitialAdBridge.this, (BidRequestListener) args.get(0), context);
            }
        });
        map.put(decodeString13(30, '\0', 1448).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return dispatchVpaid(InterstitialAdBridge.this, (VPAIDWebView.VPAIDVideoViewListener) args.get(0), context);
            }
        });
        map.put(decodeString13(29, '\u9218', 1478).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return dispatchVastView(InterstitialAdBridge.this, (VASTVideoView.VASTVideoViewListener) args.get(0), context);
            }
        });
        map.put(decodeString13(12, '\0', 1507).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final VASTParser.Ad ad = (VASTParser.Ad) args.get(0);
                return getAdCreatives(ad);
            }
        });
        map.put(decodeString13(11, '\u7c2a', 1519).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final VASTParser.Creative creative = (VASTParser.Creative) args.get(0);
                return getLinearAd(creative);
            }
        });
        map.put(decodeString13(15, '\0', 1530).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final VASTParser.Creative creative = (VASTParser.Creative) args.get(0);
                return getCreativeEvents(creative);
            }
        });
        map.put(decodeString13(26, '\0', 1545).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final VASTParser.CompanionAd companionAd = (VASTParser.CompanionAd) args.get(0);
                return getCompanionResource(companionAd);
            }
        });
        map.put(decodeString13(27, '\ua1de', 1571).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final VASTParser.CompanionAd companionAd = (VASTParser.CompanionAd) args.get(0);
                return getCompanionTrackers(companionAd);
            }
        });
        map.put(decodeString13(14, '\0', 1598).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final VASTParser.LinearAd linearAd = (VASTParser.LinearAd) args.get(0);
                return getVideoClicks(linearAd);
            }
        });
        map.put(decodeString13(8, '\u0010', 1612).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final VASTParser.LinearAd linearAd = (VASTParser.LinearAd) args.get(0);
                return getLinearTrackers(linearAd);
            }
        });
        map.put(decodeString13(13, '\ud2c6', 1620).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final VASTParser.Icon icon = (VASTParser.Icon) args.get(0);
                return getIconClicks(icon);
            }
        });
        map.put(decodeString13(25, '\0', 1633).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final VASTParser.IconClicks clicks = (VASTParser.IconClicks) args.get(0);
                return getIconClickThrough(clicks);
            }
        });
        map.put(decodeString13(30, '\0', 1658).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final VASTParser.IconClicks clicks = (VASTParser.IconClicks) args.get(0);
                return getIconClickTrackers(clicks);
            }
        });
        map.put(decodeString13(13, '\uea48', 1688).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final VASTParser.LinearAd linearAd = (VASTParser.LinearAd) args.get(0);
                return getMediaFiles(linearAd);
            }
        });
        map.put(decodeString13(15, '\0', 1701).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final VASTParser.MediaFile mediaFile = (VASTParser.MediaFile) args.get(0);
                return getMediaUrl(mediaFile);
            }
        });
        map.put(decodeString13(26, '\ud1be', 1716).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final VASTParser.VideoClicks clicks = (VASTParser.VideoClicks) args.get(0);
                return getClickThrough(clicks);
            }
        });
        map.put(decodeString13(20, '\0', 1742).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final VASTParser.VideoClicks clicks = (VASTParser.VideoClicks) args.get(0);
                return getClickTrackers(clicks);
            }
        });
        map.put(decodeString13(18, '\0', 1762).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final VASTParser.VideoClicks clicks = (VASTParser.VideoClicks) args.get(0);
                return getCustomClicks(clicks);
            }
        });
        map.put(decodeString13(15, '\0', 1780).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final VASTParser.Button button = (VASTParser.Button) args.get(0);
                return getButtonClicks(button);
            }
        });
        map.put(decodeString13(27, '\0', 1795).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final VASTParser.ButtonClicks clicks = (VASTParser.ButtonClicks) args.get(0);
                return getButtonClickThrough(clicks);
            }
        });
        map.put(decodeString13(32, '\ua3e8', 1822).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final VASTParser.ButtonClicks clicks = (VASTParser.ButtonClicks) args.get(0);
                return getButtonClickTrackers(clicks);
            }
        });
        map.put(decodeString13(32, '\ua3e8', 1822).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final VASTParser.ButtonClicks clicks = (VASTParser.ButtonClicks) args.get(0);
                return getButtonClickTrackers(clicks);
            }
        });
        map.put(decodeString13(13, '\u6c8a', 1854).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final AdPlacementReporter.Bidder bidder = (AdPlacementReporter.Bidder) args.get(0);
                return getBidderName(bidder);
            }
        });
        map.put(decodeString13(14, '\0', 1867).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final AdPlacementReporter.Bidder bidder = (AdPlacementReporter.Bidder) args.get(0);
                return getBidderId(bidder);
            }
        });
        map.put(decodeString13(18, '\0', 1881).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final AdPlacementReporter.DemandSource demandSource = (AdPlacementReporter.DemandSource) args.get(0);
                return getDemandSourceName(demandSource);
            }
        });
        map.put(decodeString13(19, '\u6fb3', 1899).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final AdPlacementReporter.DemandSource demandSource = (AdPlacementReporter.DemandSource) args.get(0);
                return getDemandSourceId(demandSource);
            }
        });
        map.put(decodeString13(22, '\ue5c7', 1918).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final AdPlacementReporter.SuperAuction superAuction = (AdPlacementReporter.SuperAuction) args.get(0);
                return getAuctionTrackers(superAuction);
            }
        });
        map.put(decodeString13(28, '\u0cfc', 1940).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final AdPlacementReporter.SuperAuction superAuction = (AdPlacementReporter.SuperAuction) args.get(0);
                return getAuctionEvents(superAuction);
            }
        });
        map.put(decodeString13(29, '\ub9ea', 1968).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final AdPlacementReporter.PlayListItemReporter playListItemReporter = (AdPlacementReporter.PlayListItemReporter) args.get(0);
                return getPlayListItemId(playListItemReporter);
            }
        });
        map.put(decodeString13(28, '\0', 1997).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final AdPlacementReporter.PlayListItemReporter playListItemReporter = (AdPlacementReporter.PlayListItemReporter) args.get(0);
                return getPlayListItemUrl(playListItemReporter);
            }
        });
        map.put(decodeString13(35, '\0', 2025).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final AdPlacementReporter.PlayListItemReporter playListItemReporter = (AdPlacementReporter.PlayListItemReporter) args.get(0);
                return getSuperAuction(playListItemReporter);
            }
        });
        map.put(decodeString13(14, '\0', 2060).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final VASTParser.Ad ad = (VASTParser.Ad) args.get(0);
                return getAdTrackers(ad);
            }
        });
        // This updates bridgeState only; cursorB is read but left as it was.
        int next = cursorB + 79;
        bridgeState = next % 128;
        // The map is built before this check, so both paths pay for it. With cursorB 0, next is
        // 79, which is odd, so the ternary yields 38 and the map is returned; with cursorB 1, next
        // is 80 and the division below throws ArithmeticException.
        if ((next % 2 == 0 ? 40 : 38) != 38) {
            try {
                int unused = 84 / 0;
                return map;
            } catch (Throwable e) {
                // Rethrown unchanged, so the caller gets the ArithmeticException and never the
                // map.
                throw e;
            }
        }
        return map;
    }

    /**
     * Wraps MMSDK.getAppInfo(). Both branches fetch the same value and differ only in whether they
     * then throw.
     */
    static AppInfo getAppInfo() {
        int next = cursorB + 1;
        bridgeState = next % 128;
        AppInfo appInfo;
        // An odd next returns normally; an even one fetches the info and then throws
        // ArithmeticException from the division. With cursorB 0, next is 1 and the value is
        // returned.
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            appInfo = MMSDK.getAppInfo();
        } else {
            appInfo = MMSDK.getAppInfo();
            try {
                int unused = 85 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Moves cursorB from the new bridgeState. With cursorB 0, bridgeState becomes 1 and
        // cursorB becomes 88.
        int after = bridgeState + 87;
        cursorB = after % 128;
        int afterParity = after % 2;
        return appInfo;
    }

    static String getSiteId(AppInfo info) {
        // There is no branch here, so the parity is computed but does not steer anything. With
        // cursorB 0, bridgeState becomes 43 and cursorB then becomes 62.
        int next = cursorB + 43;
        bridgeState = next % 128;
        int parity = next % 2;
        // A null info throws NullPointerException here, after bridgeState has already moved.
        String siteId = info.getSiteId();
        int after = bridgeState + 19;
        cursorB = after % 128;
        int afterParity = after % 2;
        return siteId;
    }

    static String getPlacementId(AdPlacement placement) {
        int next = cursorB + 61;
        bridgeState = next % 128;
        int parity = next % 2;
        // Reads the public field directly, so a null placement fails with NullPointerException.
        String placementId = placement.placementId;
        // Both writes go to bridgeState: with cursorB 0 it becomes 61, then 125, and cursorB is
        // unchanged.
        int after = cursorB + 125;
        bridgeState = after % 128;
        int afterParity = after % 2;
        return placementId;
    }

    /**
     * The placement must be non-null, because getCreativeInfo() is called on it on both paths.
     */
    static CreativeInfo getCreativeInfo(AdPlacement placement) {
        int next = cursorB + 49;
        bridgeState = next % 128;
        CreativeInfo creativeInfo;
        // An even next takes the throwing path, but only after getCreativeInfo() has run. With
        // cursorB 0, next is 49, which is odd, so the info is returned.
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            creativeInfo = placement.getCreativeInfo();
            try {
                // Reading length through a null array reference throws NullPointerException, which
                // the catch passes on.
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            creativeInfo = placement.getCreativeInfo();
        }
        // Both writes after the read go to bridgeState, so cursorB is not moved by this method.
        int after = cursorB + 19;
        bridgeState = after % 128;
        int afterParity = after % 2;
        return creativeInfo;
    }

    static String getCreativeId(CreativeInfo info) {
        int next = cursorB + 119;
        bridgeState = next % 128;
        int parity = next % 2;
        String creativeId = info.getCreativeId();
        // The return hinges on this second count, not on the first. With cursorB 0, bridgeState
        // becomes 119, after is 124, which is even, and the id is returned with cursorB left at
        // 124.
        int after = bridgeState + 5;
        cursorB = after % 128;
        if ((after % 2 != 0 ? 50 : 8) != 50) {
            return creativeId;
        }
        try {
            ((InterstitialAdBridge) null).superHashCode();
            return creativeId;
        } catch (Throwable e) {
            throw e;
        }
    }

    static String getDemandSource(CreativeInfo info) {
        // Unlike its neighbours, this reads bridgeState and writes cursorB. An odd next takes the
        // branch that ends in a throw, so with bridgeState 1 (its starting value) next is 46 and
        // the value is returned.
        int next = bridgeState + 45;
        cursorB = next % 128;
        String demandSource;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            demandSource = info.getDemandSource();
        } else {
            // The getter runs before the throwing step, so any effect of the read has already
            // happened on the failing path.
            demandSource = info.getDemandSource();
            try {
                ((InterstitialAdBridge) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return demandSource;
    }

    /**
     * The state must be non-null, because its reporter is read before any parity check.
     */
    static AdPlacementReporter getAdPlacementReporter(AdPlacement.RequestState state) {
        int next = bridgeState + 49;
        cursorB = next % 128;
        int parity = next % 2;
        AdPlacementReporter adPlacementReporter = state.getAdPlacementReporter();
        // Both counts come from the same bridgeState, 18 apart, so they share parity. With
        // bridgeState 0, next is 49 and after is 31, both odd, and the call throws; with
        // bridgeState 1, after is 32 and the reporter is returned.
        int after = bridgeState + 31;
        cursorB = after % 128;
        if ((after % 2 != 0 ? 38 : 18) != 38) {
            return adPlacementReporter;
        }
        try {
            int length = ((Object[]) null).length;
            return adPlacementReporter;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads the public interstitial field of the options; a null options object throws
     * NullPointerException.
     */
    static boolean isInterstitial(MMWebView.MMWebViewOptions options) {
        // An even next leads to the throwing branch. With cursorB 0, next is 83, which is odd, and
        // the field is returned directly.
        int next = cursorB + 83;
        bridgeState = next % 128;
        boolean interstitial;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            interstitial = options.interstitial;
        } else {
            interstitial = options.interstitial;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return interstitial;
    }

    static Map getAdPlacementMetaDataMap(AdPlacement placement) {
        // Also reads bridgeState and writes cursorB, with no branch. With bridgeState 1, cursorB
        // becomes 48, then 108.
        int next = bridgeState + 47;
        cursorB = next % 128;
        int parity = next % 2;
        // The result is the raw Map type, so callers receive it unchecked.
        Map adPlacementMetaDataMap = placement.getAdPlacementMetaDataMap();
        int after = bridgeState + 107;
        cursorB = after % 128;
        int afterParity = after % 2;
        return adPlacementMetaDataMap;
    }
}
