package com.dralatec.traceback.ads;

import com.millennialmedia.BidRequestListener;
import com.millennialmedia.InlineAd;
import com.millennialmedia.InterstitialAd;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.AdPlacement;
import com.millennialmedia.internal.AdPlacementReporter;
import com.millennialmedia.internal.MMWebView;
import com.millennialmedia.internal.adadapters.InlineAdapter;
import com.millennialmedia.internal.adadapters.InterstitialAdapter;
import com.millennialmedia.internal.video.VASTParser;
import com.millennialmedia.internal.video.VASTVideoView;
import com.millennialmedia.internal.video.VPAIDWebView;
import java.util.List;

/**
 * Static helpers that set listeners on Millennial Media ad objects, build wrapper listeners, and
 * read fields of the SDK's VAST and reporting types. Every helper also advances the shared
 * flowKey/flowIndex pair. The order of calls therefore affects which branch each later call takes.
 */
public final class InterstitialAdBridge extends ScriptBridge {
    // Counters stepped on every call to drive the opaque branches below.
    private static int flowKey = 1;
    /**
     * Starts at 0 by Java default. With flowKey at 1, this fixes the sequence of parities seen by
     * the first calls after class load.
     */
    private static int flowIndex;

    static XIncentivizedEventListener getIncentivizedListener(AdPlacement placement) {
        // Example from the starting state: flowKey 1 gives next 124, so flowIndex becomes 124.
        // Then 124 + 87 = 211, and flowKey becomes 211 % 128 = 83.
        int next = flowKey + 123;
        // Counters stay in 0..127 because they start non-negative and each update is a small sum
        // taken modulo 128. The additions therefore can never overflow an int.
        flowIndex = next % 128;
        int parity = next % 2;
        // The placement is dereferenced here, so a null placement raises NullPointerException
        // before the second counter step.
        XIncentivizedEventListener listener = placement.xGetIncentivizedListener();
        int next2 = flowIndex + 87;
        flowKey = next2 % 128;
        if ((next2 % 2 == 0 ? 1 : 0) != 0) {
            try {
                ((InterstitialAdBridge) null).superHashCode();
                return listener;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return listener;
    }

    static void setIncentivizedListener(AdPlacement placement, XIncentivizedEventListener listener) {
        int next = flowKey + 123;
        flowIndex = next % 128;
        int parity = next % 2;
        // Same stepping as the getter, but with 85 instead of 87. A get and a set starting from
        // the same state leave flowKey at different values.
        placement.xSetIncentivizedListener(listener);
        int next2 = flowIndex + 85;
        flowKey = next2 % 128;
        if ((next2 % 2 == 0 ? 0 : 1) != 1) {
            try {
                ((InterstitialAdBridge) null).superHashCode();
                return;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
    }

    static void setInlineListener(InlineAd ad, InlineAd.InlineListener listener) {
        int next = flowKey + 115;
        flowIndex = next % 128;
        if ((next % 2 != 0 ? 18 : 46) != 46) {
            // Both branches install the same listener. The listener is set before anything else in
            // the method happens, whatever the parity of next.
            ad.setListener(listener);
            try {
                int quotient = 57 / 0;
            } catch (Throwable throwable) {
                throw throwable;
            }
        } else {
            ad.setListener(listener);
        }
        int next2 = flowKey + 63;
        flowIndex = next2 % 128;
        if ((next2 % 2 != 0 ? 49 : 78) != 49) {
            return;
        }
        try {
            ((InterstitialAdBridge) null).superHashCode();
            return;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    /**
     * Both steps read flowKey and write flowIndex, so the second result simply replaces the first.
     * flowKey is left as it was.
     */
    static void setInterstitialListener(InterstitialAd ad, InterstitialAd.InterstitialListener listener) {
        int next = flowKey + 111;
        flowIndex = next % 128;
        int parity = next % 2;
        ad.setListener(listener);
        int next2 = flowKey + 95;
        flowIndex = next2 % 128;
        int parity2 = next2 % 2;
    }

    /**
     * Each wrap helper builds a wrapper around the given listener and context and returns that
     * wrapper, not the listener that was passed in.
     */
    static XIncentivizedEventListener wrapIncentivizedListener(InterstitialAdBridge bridge, XIncentivizedEventListener listener, ListenerContext context) {
        // The wrappers are inner classes bound to the given bridge instance. A null bridge throws
        // NullPointerException here, before either counter moves.
        IncentivizedEventListenerWrapper wrapper = bridge.new IncentivizedEventListenerWrapper(listener, context);
        int next = flowIndex + 7;
        flowKey = next % 128;
        int parity = next % 2;
        return wrapper;
    }

    static Object wrapInlineListener(InterstitialAdBridge bridge, InlineAd.InlineListener listener, ListenerContext context) {
        InlineListenerWrapper wrapper = bridge.new InlineListenerWrapper(listener, context);
        int next = flowIndex + 5;
        flowKey = next % 128;
        if ((next % 2 == 0 ? 32 : 3) != 32) {
            return wrapper;
        }
        try {
            int quotient = 66 / 0;
            return wrapper;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    static Object wrapInlineAdapterListener(InterstitialAdBridge bridge, InlineAdapter.InlineAdapterListener listener, ListenerContext context) {
        InlineAdapterListenerWrapper wrapper = bridge.new InlineAdapterListenerWrapper(listener, context);
        int next = flowIndex + 99;
        flowKey = next % 128;
        int parity = next % 2;
        return wrapper;
    }

    static Object wrapInterstitialListener(InterstitialAdBridge bridge, InterstitialAd.InterstitialListener listener, ListenerContext context) {
        InterstitialListenerWrapper wrapper = bridge.new InterstitialListenerWrapper(listener, context);
        int next = flowIndex + 63;
        flowKey = next % 128;
        int parity = next % 2;
        return wrapper;
    }

    static Object wrapInterstitialAdapterListener(InterstitialAdBridge bridge, InterstitialAdapter.InterstitialAdapterListener listener, ListenerContext context) {
        InterstitialAdapterListenerWrapper wrapper = bridge.new InterstitialAdapterListenerWrapper(listener, context);
        int next = flowIndex + 1;
        flowKey = next % 128;
        int parity = next % 2;
        return wrapper;
    }

    static Object wrapWebViewListener(InterstitialAdBridge bridge, MMWebView.MMWebViewListener listener, ListenerContext context) {
        WebViewListenerWrapper wrapper = bridge.new WebViewListenerWrapper(listener, context);
        int next = flowIndex + 9;
        flowKey = next % 128;
        int parity = next % 2;
        return wrapper;
    }

    /**
     * The bid request, VPAID and VAST wrap helpers step from flowKey into flowIndex. The other
     * wrap helpers go from flowIndex into flowKey, so mixing them changes later parities
     * differently.
     */
    static Object wrapBidRequestListener(InterstitialAdBridge bridge, BidRequestListener listener, ListenerContext context) {
        InterstitialAdBridge.BidRequestListenerWrapper wrapper = bridge.new BidRequestListenerWrapper(listener, context);
        int next = flowKey + 81;
        flowIndex = next % 128;
        if ((next % 2 != 0 ? 16 : 61) != 61) {
            try {
                int length = ((Object[]) null).length;
                return wrapper;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return wrapper;
    }

    static Object wrapVpaidListener(InterstitialAdBridge bridge, VPAIDWebView.VPAIDVideoViewListener listener, ListenerContext context) {
        VpaidVideoViewListenerWrapper wrapper = bridge.new VpaidVideoViewListenerWrapper(listener, context);
        int next = flowKey + 9;
        flowIndex = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            try {
                int quotient = 12 / 0;
                return wrapper;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return wrapper;
    }

    static Object wrapVastListener(InterstitialAdBridge bridge, VASTVideoView.VASTVideoViewListener listener, ListenerContext context) {
        VastVideoViewListenerWrapper wrapper = bridge.new VastVideoViewListenerWrapper(listener, context);
        int next = flowKey + 45;
        flowIndex = next % 128;
        int parity = next % 2;
        return wrapper;
    }

    /**
     * Returns the same list object the ad holds, with no copy made here. It is null whenever that
     * field is null.
     */
    static List getCreatives(VASTParser.Ad ad) {
        int next = flowKey + 125;
        flowIndex = next % 128;
        List creatives;
        if ((next % 2 != 0 ? 87 : 9) != 9) {
            creatives = ad.creatives;
            try {
                int quotient = 23 / 0;
            } catch (Throwable throwable) {
                throw throwable;
            }
        } else {
            creatives = ad.creatives;
        }
        return creatives;
    }

    /**
     * Both steps read flowIndex, which this method never changes, so the second write to flowKey
     * replaces the first.
     */
    static VASTParser.LinearAd getLinearAd(VASTParser.Creative creative) {
        int next = flowIndex + 11;
        flowKey = next % 128;
        int parity = next % 2;
        VASTParser.LinearAd linearAd = creative.linearAd;
        int next2 = flowIndex + 9;
        flowKey = next2 % 128;
        int parity2 = next2 % 2;
        return linearAd;
    }

    static List getCompanionAds(VASTParser.Creative creative) {
        int next = flowIndex + 125;
        flowKey = next % 128;
        int parity = next % 2;
        List companionAds = creative.companionAds;
        int next2 = flowIndex + 23;
        flowKey = next2 % 128;
        int parity2 = next2 % 2;
        return companionAds;
    }

    /**
     * Both branches read the same field. Counter parity only decides what runs around that read,
     * not what value is read.
     */
    static String getCompanionClickThrough(VASTParser.CompanionAd ad) {
        int next = flowIndex + 45;
        flowKey = next % 128;
        String companionClickThrough;
        if ((next % 2 == 0 ? 67 : 30) != 67) {
            companionClickThrough = ad.companionClickThrough;
        } else {
            companionClickThrough = ad.companionClickThrough;
            try {
                int quotient = 10 / 0;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        int next2 = flowKey + 113;
        flowIndex = next2 % 128;
        int parity = next2 % 2;
        return companionClickThrough;
    }

    static List getCompanionClickTracking(VASTParser.CompanionAd ad) {
        int next = flowKey + 125;
        flowIndex = next % 128;
        List companionClickTracking;
        if ((next % 2 != 0 ? 44 : 79) != 79) {
            companionClickTracking = ad.companionClickTracking;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable throwable) {
                throw throwable;
            }
        } else {
            companionClickTracking = ad.companionClickTracking;
        }
        int next2 = flowKey + 27;
        flowIndex = next2 % 128;
        if ((next2 % 2 != 0 ? 51 : 21) != 51) {
            return companionClickTracking;
        }
        try {
            int length = ((Object[]) null).length;
            return companionClickTracking;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    static VASTParser.VideoClicks getVideoClicks(VASTParser.LinearAd ad) {
        int next = flowIndex + 101;
        flowKey = next % 128;
        int parity = next % 2;
        // Constant 0 used as the false arm of the second parity test below.
        int zero = 0;
        VASTParser.VideoClicks videoClicks;
        if ((parity == 0 ? 0 : 1) != 0) {
            videoClicks = ad.videoClicks;
        } else {
            videoClicks = ad.videoClicks;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        int next2 = flowKey + 119;
        flowIndex = next2 % 128;
        if ((next2 % 2 != 0 ? 1 : zero) != 1) {
            return videoClicks;
        }
        try {
            ((InterstitialAdBridge) null).superHashCode();
            return videoClicks;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    static List getIcons(VASTParser.LinearAd ad) {
        int next = flowKey + 47;
        flowIndex = next % 128;
        int parity = next % 2;
        List icons = ad.icons;
        int next2 = flowIndex + 81;
        flowKey = next2 % 128;
        int parity2 = next2 % 2;
        return icons;
    }

    static VASTParser.IconClicks getIconClicks(VASTParser.Icon icon) {
        int next = flowKey + 93;
        flowIndex = next % 128;
        VASTParser.IconClicks iconClicks;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            iconClicks = icon.iconClicks;
            try {
                int quotient = 41 / 0;
            } catch (Throwable throwable) {
                throw throwable;
            }
        } else {
            iconClicks = icon.iconClicks;
        }
        return iconClicks;
    }

    static String getIconClickThrough(VASTParser.IconClicks clicks) {
        int next = flowIndex + 35;
        flowKey = next % 128;
        String clickThrough;
        if ((next % 2 == 0 ? 70 : 91) != 70) {
            clickThrough = clicks.clickThrough;
        } else {
            clickThrough = clicks.clickThrough;
            try {
                ((InterstitialAdBridge) null).superHashCode();
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        int next2 = flowIndex + 107;
        flowKey = next2 % 128;
        if ((next2 % 2 == 0 ? 0 : 1) != 1) {
            try {
                ((InterstitialAdBridge) null).superHashCode();
                return clickThrough;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return clickThrough;
    }

    static List getIconClickTrackingUrls(VASTParser.IconClicks clicks) {
        int next = flowIndex + 103;
        flowKey = next % 128;
        List clickTrackingUrls;
        if ((next % 2 == 0 ? 63 : 82) != 63) {
            clickTrackingUrls = clicks.clickTrackingUrls;
        } else {
            clickTrackingUrls = clicks.clickTrackingUrls;
            try {
                int quotient = 8 / 0;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return clickTrackingUrls;
    }

    static List getMediaFiles(VASTParser.LinearAd ad) {
        int next = flowKey + 61;
        flowIndex = next % 128;
        List mediaFiles;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            mediaFiles = ad.mediaFiles;
            try {
                ((InterstitialAdBridge) null).superHashCode();
            } catch (Throwable throwable) {
                throw throwable;
            }
        } else {
            mediaFiles = ad.mediaFiles;
        }
        int next2 = flowKey + 109;
        flowIndex = next2 % 128;
        if ((next2 % 2 != 0 ? 63 : 27) != 27) {
            try {
                int quotient = 99 / 0;
                return mediaFiles;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return mediaFiles;
    }

    static String getMediaFileUrl(VASTParser.MediaFile file) {
        int next = flowIndex + 29;
        flowKey = next % 128;
        String url;
        if ((next % 2 == 0 ? 30 : 95) != 95) {
            url = file.url;
            try {
                ((InterstitialAdBridge) null).superHashCode();
            } catch (Throwable throwable) {
                throw throwable;
            }
        } else {
            url = file.url;
        }
        int next2 = flowKey + 103;
        flowIndex = next2 % 128;
        int parity = next2 % 2;
        return url;
    }

    static String getVideoClickThrough(VASTParser.VideoClicks clicks) {
        int next = flowIndex + 27;
        flowKey = next % 128;
        String clickThrough;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            clickThrough = clicks.clickThrough;
            try {
                int quotient = 48 / 0;
            } catch (Throwable throwable) {
                throw throwable;
            }
        } else {
            clickThrough = clicks.clickThrough;
        }
        int next2 = flowIndex + 65;
        flowKey = next2 % 128;
        int parity = next2 % 2;
        return clickThrough;
    }

    static List getVideoClickTrackingUrls(VASTParser.VideoClicks clicks) {
        int next = flowIndex + 73;
        flowKey = next % 128;
        int parity = next % 2;
        List clickTrackingUrls = clicks.clickTrackingUrls;
        int next2 = flowIndex + 35;
        flowKey = next2 % 128;
        if ((next2 % 2 == 0 ? 41 : 46) != 46) {
            try {
                ((InterstitialAdBridge) null).superHashCode();
                return clickTrackingUrls;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return clickTrackingUrls;
    }

    /**
     * The first step feeds flowIndex, and the second step reads that new flowIndex. For example,
     * flowKey 10 gives flowIndex 13, then flowKey (13 + 65) % 128 = 78.
     */
    static List getCustomClickUrls(VASTParser.VideoClicks clicks) {
        int next = flowKey + 3;
        flowIndex = next % 128;
        int parity = next % 2;
        List customClickUrls = clicks.customClickUrls;
        int next2 = flowIndex + 65;
        flowKey = next2 % 128;
        if ((next2 % 2 == 0 ? 61 : 36) != 61) {
            return customClickUrls;
        }
        try {
            int quotient = 0 / 0;
            return customClickUrls;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    static VASTParser.ButtonClicks getButtonClicks(VASTParser.Button button) {
        int next = flowIndex + 7;
        flowKey = next % 128;
        VASTParser.ButtonClicks buttonClicks;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            buttonClicks = button.buttonClicks;
        } else {
            buttonClicks = button.buttonClicks;
            try {
                int quotient = 36 / 0;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return buttonClicks;
    }

    static String getButtonClickThrough(VASTParser.ButtonClicks clicks) {
        int next = flowKey + 53;
        flowIndex = next % 128;
        String clickThrough;
        if ((next % 2 != 0 ? 1 : 95) != 1) {
            clickThrough = clicks.clickThrough;
        } else {
            clickThrough = clicks.clickThrough;
            try {
                int quotient = 20 / 0;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return clickThrough;
    }

    static List getButtonClickTrackingUrls(VASTParser.ButtonClicks clicks) {
        int next = flowIndex + 123;
        flowKey = next % 128;
        List clickTrackingUrls;
        if ((next % 2 == 0 ? 78 : 0) != 0) {
            clickTrackingUrls = clicks.clickTrackingUrls;
            try {
                ((InterstitialAdBridge) null).superHashCode();
            } catch (Throwable throwable) {
                throw throwable;
            }
        } else {
            clickTrackingUrls = clicks.clickTrackingUrls;
        }
        int next2 = flowKey + 39;
        flowIndex = next2 % 128;
        if ((next2 % 2 != 0 ? 97 : 31) != 31) {
            try {
                int quotient = 6 / 0;
                return clickTrackingUrls;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return clickTrackingUrls;
    }

    /**
     * Reads the bidder's type with no null check, so a null bidder throws NullPointerException.
     */
    static String getBidderType(AdPlacementReporter.Bidder bidder) {
        int next = flowIndex + 5;
        flowKey = next % 128;
        String type;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            type = bidder.type;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable throwable) {
                throw throwable;
            }
        } else {
            type = bidder.type;
        }
        return type;
    }

    /**
     * The price is returned as the SDK's String, with no parsing to a number here.
     */
    static String getBidderPrice(AdPlacementReporter.Bidder bidder) {
        int next = flowIndex + 19;
        flowKey = next % 128;
        String price;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            price = bidder.price;
        } else {
            price = bidder.price;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        int next2 = flowKey + 65;
        flowIndex = next2 % 128;
        int parity = next2 % 2;
        return price;
    }

    static String getDemandSourceTag(AdPlacementReporter.DemandSource source) {
        int next = flowKey + 123;
        flowIndex = next % 128;
        int parity = next % 2;
        String tag = source.tag;
        int next2 = flowKey + 51;
        flowIndex = next2 % 128;
        if ((next2 % 2 != 0 ? 1 : 0) != 0) {
            try {
                ((InterstitialAdBridge) null).superHashCode();
                return tag;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return tag;
    }

    static String getDemandSourceType(AdPlacementReporter.DemandSource source) {
        int next = flowKey + 101;
        flowIndex = next % 128;
        String type;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            type = source.type;
        } else {
            type = source.type;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        int next2 = flowKey + 109;
        flowIndex = next2 % 128;
        int parity = next2 % 2;
        return type;
    }

    /**
     * Returns the auction's bidders list as held, with no copy made here.
     */
    static List getBidders(AdPlacementReporter.SuperAuction auction) {
        int next = flowIndex + 67;
        flowKey = next % 128;
        int parity = next % 2;
        List bidders = auction.bidders;
        int next2 = flowIndex + 111;
        flowKey = next2 % 128;
        if ((next2 % 2 == 0 ? 0 : 1) != 0) {
            return bidders;
        }
        try {
            int quotient = 32 / 0;
            return bidders;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }
}
