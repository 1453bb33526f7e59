package com.dralatec.traceback.ads;

import com.inneractive.api.ads.sdk.InneractiveAdView;
import com.inneractive.api.ads.sdk.InneractiveBaseVideoViewConfig;
import com.inneractive.api.ads.sdk.InneractiveErrorCode;
import com.inneractive.api.ads.sdk.InneractiveFullscreenVideoConfig;
import com.inneractive.api.ads.sdk.InneractiveGlobalConfig;
import com.inneractive.api.ads.sdk.InneractiveInterstitialAdActivity;
import com.inneractive.api.ads.sdk.InneractiveInterstitialView;
import com.inneractive.api.ads.sdk.InneractiveVideoConfig;
import com.inneractive.api.ads.sdk.InneractiveVideoProgressListener;
import com.inneractive.api.ads.sdk.DralatecBridge;
import com.inneractive.api.ads.sdk.data.types.InneractiveBannerType;
import com.inneractive.api.ads.sdk.data.types.InneractiveCreativeType;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base type for the ad bridge. EventRelay is the concrete subtype that supplies its handlers and
 * class lookup.
 */
public abstract class AdBridge extends Connector {
    /**
     * Serves named calls through a handler map, resolves names to SDK classes, maps enum names to
     * SDK constants and wraps SDK listeners so that events pass through a CallContext.
     */
    public static final class EventRelay extends AdBridge {

        // Maps each decoded name to the handler that serves it.
        @Override
        final Map<String, Connector.Handler2> createHandlers() {
            // Builds a new map on every call. Keys are interned, so each decoded name is held as
            // one canonical String instance.
            Map<String, Connector.Handler2> handlers = new HashMap<>();
            // The wrap handlers capture this relay so their adapters are created as inner
            // instances of this object.
            EventRelay relay = this;
            // Each name is decodeChars(length, key, offset), and names sit back to back in one
            // table. Each offset is the previous offset plus the previous length: 0+17=17,
            // 17+19=36, 36+8=44. Inserting or resizing a name shifts every offset after it,
            // including those in the lookup methods below.
            handlers.put(decodeChars(17, '\u84c9', 0).intern(), new Connector.Handler2() {
                @Override
                public final Object invoke(List<Object> args, CallContext context) {
                    // Arguments are positional and cast without checks. A wrong type throws
                    // ClassCastException, and an empty list throws IndexOutOfBoundsException.
                    return EventRelay.bannerTypeFromName((String) args.get(0));
                }
            });
            handlers.put(decodeChars(19, '\0', 17).intern(), new Connector.Handler2() {
                @Override
                public final Object invoke(List<Object> args, CallContext context) {
                    return EventRelay.creativeTypeFromName((String) args.get(0));
                }
            });
            handlers.put(decodeChars(8, '\uf4ab', 36).intern(), new Connector.Handler2() {
                @Override
                public final Object invoke(List<Object> args, CallContext context) {
                    return EventRelay.bridgeStringOf((InneractiveInterstitialView) args.get(0));
                }
            });
            handlers.put(decodeChars(20, '\0', 44).intern(), new Connector.Handler2() {
                @Override
                public final Object invoke(List<Object> args, CallContext context) {
                    return EventRelay.globalConfigAppId((InneractiveGlobalConfig) args.get(0));
                }
            });
            handlers.put(decodeChars(17, '\0', 64).intern(), new Connector.Handler2() {
                @Override
                public final Object invoke(List<Object> args, CallContext context) {
                    return EventRelay.adRequestAppId((com.inneractive.api.ads.sdk.InneractiveAdRequest) args.get(0));
                }
            });
            handlers.put(decodeChars(21, '\u3c4b', 81).intern(), new Connector.Handler2() {
                @Override
                public final Object invoke(List<Object> args, CallContext context) {
                    return EventRelay.bridgeClass();
                }
            });
            handlers.put(decodeChars(25, '\uaca1', 102).intern(), new Connector.Handler2() {
                @Override
                public final Object invoke(List<Object> args, CallContext context) {
                    return EventRelay.listenerOf((InneractiveInterstitialView) args.get(0));
                }
            });
            handlers.put(decodeChars(25, '\uc9ae', 127).intern(), new Connector.Handler2() {
                @Override
                public final Object invoke(List<Object> args, CallContext context) {
                    // Takes two arguments: the view first, then the listener to install on it.
                    EventRelay.setInterstitialListener((InneractiveInterstitialView) args.get(0),
                            (InneractiveInterstitialView.InneractiveInterstitialAdListener) args.get(1));
                    // A setter has nothing to return, so the caller receives null.
                    return null;
                }
            });
            handlers.put(decodeChars(19, '\0', 152).intern(), new Connector.Handler2() {
                @Override
                public final Object invoke(List<Object> args, CallContext context) {
                    return EventRelay.activeAdListener();
                }
            });
            handlers.put(decodeChars(41, '\uf8c5', 171).intern(), new Connector.Handler2() {
                @Override
                public final Object invoke(List<Object> args, CallContext context) {
                    // The caller's CallContext is handed to the adapter so it can use it when the
                    // SDK later fires events.
                    return EventRelay.wrapInterstitialListener(relay,
                            (InneractiveInterstitialView.InneractiveInterstitialAdListener) args.get(0), context);
                }
            });
            handlers.put(decodeChars(40, '\0', 212).intern(), new Connector.Handler2() {
                @Override
                public final Object invoke(List<Object> args, CallContext context) {
                    return EventRelay.wrapVideoProgressListener(relay, (InneractiveVideoProgressListener) args.get(0), context);
                }
            });
            // Updates are always (non-negative counter + constant) % 128, so the counters stay
            // within 0..127. For example, a baseOffset of 1 gives keyIndex = 20.
            int next = baseOffset + 19;
            keyIndex = next % 128;
            if ((next % 2 != 0 ? 0 : 1) != 0) {
                return handlers;
            }
            try {
                int trap = 67 / 0;
                return handlers;
            } catch (Throwable t) {
                throw t;
            }
        }

        // Resolves a decoded class name to the class it stands for.
        @Override
        final Class lookupClass(String name) {
            // The counters are static and shared by every caller, so any branch that depends on
            // their parity varies with call history.
            int next = baseOffset + 61;
            keyIndex = next % 128;
            // Starts at 2 because the match at offset 296 breaks out without assigning an index
            // and relies on this starting value.
            int index = 2;
            int parity = next % 2;
            int hashCode = name.hashCode();
            int marker = 67;
            int none = 0;
            // The switch selects on hashCode first, and equals() then confirms the exact name,
            // because different strings can share a hash. A hash hit with no exact match sets the
            // index to -1.
            switch (hashCode) {
                case -1997571777:
                    // The ternary compares against 67 only as a boolean test. A match gives index
                    // 7.
                    if ((name.equals(decodeChars(45, '\u41b9', 503).intern()) ? 67 : 42) != 67) {
                        index = -1;
                        break;
                    }
                    index = 7;
                    break;
                case -1713105746:
                    if (name.equals(decodeChars(20, '\ub0ef', 568).intern())) {
                        int step = keyIndex + 77;
                        baseOffset = step % 128;
                        int stepParity = step % 2;
                        index = 9;
                        break;
                    }
                    index = -1;
                    break;
                case -1617311539:
                    if (name.equals(decodeChars(27, '\ua276', 608).intern())) {
                        index = 11;
                        break;
                    }
                    index = -1;
                    break;
                case -1590183615:
                    {
                        if ((name.equals(decodeChars(22, '\uecad', 788).intern()) ? 78 : 80) != 78) {
                            index = -1;
                            break;
                        }
                        int step = keyIndex + 69;
                        baseOffset = step % 128;
                        int stepParity = step % 2;
                        index = 17;
                        break;
                    }
                case -1574757451:
                    if (name.equals(decodeChars(30, '\0', 703).intern())) {
                        index = 14;
                        break;
                    }
                    index = -1;
                    break;
                case -1452673136:
                    if (name.equals(decodeChars(20, '\0', 548).intern())) {
                        index = 8;
                        break;
                    }
                    index = -1;
                    break;
                case -1076888987:
                    if (name.equals(decodeChars(23, '\u7dbf', 273).intern())) {
                        index = 1;
                        break;
                    }
                    index = -1;
                    break;
                case -762853771:
                    if ((name.equals(decodeChars(61, '\ucf38', 425).intern()) ? 68 : 33) != 33) {
                        index = 5;
                        break;
                    }
                    index = -1;
                    break;
                case -715148769:
                    if (name.equals(decodeChars(33, '\0', 635).intern())) {
                        index = 12;
                        break;
                    }
                    index = -1;
                    break;
                case -547485086:
                    if (name.equals(decodeChars(21, '\0', 252).intern())) {
                        int step = keyIndex + 35;
                        baseOffset = step % 128;
                        // Both arms give 0, so this match always resolves to index 0 whatever the
                        // parity.
                        index = step % 2 == 0 ? 0 : 0;
                        break;
                    }
                    index = -1;
                    break;
                case -312786562:
                    if (name.equals(decodeChars(34, '\0', 296).intern())) {
                        break;
                    }
                    index = -1;
                    break;
                case -178687680:
                    if ((name.equals(decodeChars(32, '\ub513', 810).intern()) ? 13 : 60) != 13) {
                        index = -1;
                        break;
                    }
                    index = 18;
                    break;
                case 294468932:
                    if (name.equals(decodeChars(17, '\u6ae2', 486).intern())) {
                        int step = keyIndex + 29;
                        baseOffset = step % 128;
                        int stepParity = step % 2;
                        index = 6;
                        break;
                    }
                    index = -1;
                    break;
                case 317383585:
                    if (name.equals(decodeChars(23, '\u4ab0', 765).intern())) {
                        index = 16;
                        break;
                    }
                    index = -1;
                    break;
                case 577691770:
                    {
                        if ((name.equals(decodeChars(33, '\uc048', 392).intern()) ? 34 : 12) != 34) {
                            index = -1;
                            break;
                        }
                        int step = baseOffset + 43;
                        keyIndex = step % 128;
                        int stepParity = step % 2;
                        index = 4;
                        break;
                    }
                case 581244294:
                    if (name.equals(decodeChars(32, '\u54fb', 733).intern())) {
                        index = 15;
                        break;
                    }
                    index = -1;
                    break;
                case 1079974627:
                    if (name.equals(decodeChars(62, '\0', 330).intern())) {
                        int step = keyIndex + 99;
                        baseOffset = step % 128;
                        // Both arms give 3, so parity does not change the result.
                        index = (step % 2 != 0 ? 91 : marker) != 91 ? 3 : 3;
                        break;
                    }
                    index = -1;
                    break;
                case 1453033145:
                    if (name.equals(decodeChars(20, '\0', 588).intern())) {
                        int step = baseOffset + 45;
                        keyIndex = step % 128;
                        index = (step % 2 == 0 ? 1 : none) != 1 ? 49 : 10;
                        break;
                    }
                    index = -1;
                    break;
                case 1454321009:
                    if ((name.equals(decodeChars(35, '\u2beb', 668).intern()) ? 86 : 9) != 86) {
                        index = -1;
                        break;
                    }
                    index = 13;
                    break;
                default:
                    index = -1;
                    break;
            }
            // Index numbers follow table order: offset 252 gives 0, 273 gives 1, 296 gives 2, and
            // so on up to 810, which gives 18. Pairs 2/3, 4/5 and 6/7 let two names resolve to the
            // same class.
            switch (index) {
                case 0:
                    return InneractiveBannerType.class;
                case 1:
                    return InneractiveCreativeType.class;
                case 2:
                case 3:
                    return com.inneractive.api.ads.sdk.InneractiveInternalBrowserActivity.class;
                case 4:
                case 5:
                    return InneractiveInterstitialAdActivity.class;
                case 6:
                case 7:
                    return InneractiveAdView.class;
                case 8:
                    return com.inneractive.api.ads.sdk.InneractiveAdRequest.class;
                case 9:
                    return com.inneractive.api.ads.sdk.InneractiveAdManager.class;
                case 10:
                    return InneractiveErrorCode.class;
                case 11:
                    return InneractiveInterstitialView.class;
                case 12:
                    return InneractiveInterstitialView.InneractiveInterstitialAdListener.class;
                case 13:
                    // Resolves to the nested adapter type, not an SDK class.
                    return InterstitialListenerAdapter.class;
                case 14:
                    return InneractiveBaseVideoViewConfig.class;
                case 15:
                    return InneractiveFullscreenVideoConfig.class;
                case 16:
                    return InneractiveGlobalConfig.class;
                case 17:
                    return InneractiveVideoConfig.class;
                case 18:
                    return InneractiveVideoProgressListener.class;
                // Any index outside 0..18, including -1, resolves to null.
                default:
                    return null;
            }
        }

        /**
         * Maps a banner name to an InneractiveBannerType. A null name throws NullPointerException
         * at hashCode(). Offsets 842, 855, 870 and 883 map in order to indexes 0, 1, 2 and 3.
         */
        static Enum bannerTypeFromName(String name) {
            int index = -1;
            int hashCode = name.hashCode();
            if (hashCode != -2137885020) {
                if (hashCode != -1502407627) {
                    if (hashCode != -481522631) {
                        // Matches only when both the hash and the exact text agree. The 0 : 1
                        // ternary is a plain boolean test.
                        if (hashCode == 426000602 && (name.equals(decodeChars(15, '\0', 855).intern()) ? 0 : 1) != 1) {
                            index = 1;
                        }
                    } else if ((name.equals(decodeChars(13, '\u63c9', 842).intern()) ? 0 : 1) == 0) {
                        int step = baseOffset + 3;
                        keyIndex = step % 128;
                        // Both arms give 0, so this name always resolves to XHTML_TEXT_AD.
                        index = (step % 2 != 0 ? 1 : 0) != 0 ? 0 : 0;
                    }
                } else if (name.equals(decodeChars(13, '\ue80d', 870).intern())) {
                    index = 2;
                }
            } else if (name.equals(decodeChars(6, '\uae72', 883).intern())) {
                int step = baseOffset + 79;
                keyIndex = step % 128;
                int parity = step % 2;
                index = 3;
            }
            switch (index) {
                case 0:
                    {
                        InneractiveBannerType type = InneractiveBannerType.XHTML_TEXT_AD;
                        int step = keyIndex + 99;
                        baseOffset = step % 128;
                        if (step % 2 == 0) {
                            try {
                                int trap = 63 / 0;
                                return type;
                            } catch (Throwable t) {
                                throw t;
                            }
                        }
                        return type;
                    }
                case 1:
                    return InneractiveBannerType.XHTML_BANNER_AD;
                case 2:
                    return InneractiveBannerType.JAVASCRIPT_AD;
                case 3:
                    return InneractiveBannerType.IFRAME;
                default:
                    {
                        int step = baseOffset + 1;
                        keyIndex = step % 128;
                        if (step % 2 != 0) {
                            try {
                                ((EventRelay) null).super$hashCode();
                                return null;
                            } catch (Throwable t) {
                                throw t;
                            }
                        }
                        return null;
                    }
            }
        }

        /**
         * Maps a creative-type name to an InneractiveCreativeType. A null name throws
         * NullPointerException at hashCode(). Index numbers follow table order, from offset 889
         * (index 0) to offset 1216 (index 15).
         */
        static Enum creativeTypeFromName(String name) {
            int index = -1;
            int hashCode = name.hashCode();
            // Holds 0 for the test at offset 1045, where a match yields 75 and a miss yields 0.
            int zero = 0;
            switch (hashCode) {
                case -1791582592:
                    if ((name.equals(decodeChars(20, '\0', 930).intern()) ? 1 : 0) != 0) {
                        int step = baseOffset + 111;
                        keyIndex = step % 128;
                        index = (step % 2 != 0 ? 66 : 71) != 66 ? 2 : 4;
                        int after = keyIndex + 85;
                        baseOffset = after % 128;
                        if (after % 2 == 0) {}
                    }
                    break;
                case -1665434628:
                    if (name.equals(decodeChars(33, '\0', 1068).intern())) {
                        index = 8;
                        int step = keyIndex + 39;
                        baseOffset = step % 128;
                        int parity = step % 2;
                    }
                    break;
                case -1530131311:
                    if (name.equals(decodeChars(18, '\0', 889).intern())) {
                        // Cases that find no exact match leave the index at -1, which the second
                        // switch turns into null.
                        index = 0;
                    }
                    break;
                case -1421800346:
                    if ((name.equals(decodeChars(22, '\u13eb', 969).intern()) ? 84 : 59) != 84) {
                        break;
                    }
                    index = 4;
                    break;
                case -1134768071:
                    if (name.equals(decodeChars(7, '\0', 1134).intern())) {
                        index = 10;
                    }
                    break;
                case -351058732:
                    if (name.equals(decodeChars(30, '\u0377', 1015).intern())) {
                        index = 6;
                    }
                    break;
                case 256882447:
                    if (name.equals(decodeChars(22, '\ucbfc', 1194).intern())) {
                        index = 14;
                    }
                    break;
                case 267856186:
                    if (name.equals(decodeChars(28, '\0', 1166).intern())) {
                        int step = baseOffset + 87;
                        keyIndex = step % 128;
                        int parity = step % 2;
                        index = 13;
                    }
                    break;
                case 394021966:
                    if (name.equals(decodeChars(16, '\u1acf', 1150).intern())) {
                        index = 12;
                    }
                    break;
                case 476367676:
                    if ((name.equals(decodeChars(23, '\u9d33', 1045).intern()) ? 75 : zero) != 0) {
                        index = 7;
                    }
                    break;
                case 665544685:
                    if (name.equals(decodeChars(33, '\u8e2b', 1101).intern())) {
                        int step = baseOffset + 29;
                        keyIndex = step % 128;
                        int parity = step % 2;
                        index = 9;
                    }
                    break;
                case 743935647:
                    if (name.equals(decodeChars(17, '\0', 1216).intern())) {
                        int step = baseOffset + 63;
                        keyIndex = step % 128;
                        index = step % 2 != 0 ? 122 : 15;
                    }
                    break;
                case 1252972531:
                    if (name.equals(decodeChars(19, '\0', 950).intern())) {
                        index = 3;
                    }
                    break;
                case 1429611168:
                    if (name.equals(decodeChars(24, '\u76b9', 991).intern())) {
                        int step = keyIndex + 109;
                        baseOffset = step % 128;
                        index = step % 2 == 0 ? 3 : 5;
                    }
                    break;
                case 1687008426:
                    if (name.equals(decodeChars(23, '\ub47c', 907).intern())) {
                        index = 1;
                    }
                    break;
                case 1778435966:
                    if (name.equals(decodeChars(9, '\u2b3e', 1141).intern())) {
                        index = 11;
                    }
                    break;
                default:
                    break;
            }
            // -1, and any value outside 0..15, resolves to null.
            switch (index) {
                case 0:
                    return InneractiveCreativeType.AUDIO_AD_AUTO_PLAY;
                case 1:
                    return InneractiveCreativeType.AUDIO_AD_USER_INITIATED;
                case 2:
                    return InneractiveCreativeType.EXPANDABLE_AUTOMATIC;
                case 3:
                    return InneractiveCreativeType.EXPANDABLE_ON_CLICK;
                case 4:
                    return InneractiveCreativeType.EXPANDABLE_ON_ROLLOVER;
                case 5:
                    return InneractiveCreativeType.IN_BANNER_VIDEO_AUTOPLAY;
                case 6:
                    return InneractiveCreativeType.IN_BANNER_VIDEO_USER_INITIATED;
                case 7:
                    return InneractiveCreativeType.POP_OVER_UNDER_UPONEXIT;
                case 8:
                    return InneractiveCreativeType.PROVOCATIVE_OR_SUGGESTIVE_IMAGERY;
                case 9:
                    return InneractiveCreativeType.SHAKY_FLASHING_FLICKERING_SMILIES;
                case 10:
                    return InneractiveCreativeType.SURVEYS;
                case 11:
                    return InneractiveCreativeType.TEXT_ONLY;
                case 12:
                    return InneractiveCreativeType.USER_INTERACTIVE;
                case 13:
                    return InneractiveCreativeType.WINDOW_DIALOG_OR_ALERT_STYLE;
                case 14:
                    return InneractiveCreativeType.HAS_AUDIO_ONOFF_BUTTON;
                case 15:
                    return InneractiveCreativeType.AD_CAN_BE_SKIPPED;
                default:
                    return null;
            }
        }

        /**
         * Hands the view to the bridge and returns its string unchanged. Counters advance before
         * and after the call.
         */
        static String bridgeStringOf(InneractiveInterstitialView view) {
            int next = baseOffset + 53;
            keyIndex = next % 128;
            int parity = next % 2;
            String value = DralatecBridge.ﾒ(view);
            int after = keyIndex + 97;
            baseOffset = after % 128;
            int afterParity = after % 2;
            return value;
        }

        /**
         * Reads the app id from the global config. Both branches read it first, so a null config
         * throws NullPointerException.
         */
        static String globalConfigAppId(InneractiveGlobalConfig config) {
            int next = keyIndex + 27;
            baseOffset = next % 128;
            String appId;
            if ((next % 2 == 0 ? 1 : 0) != 0) {
                appId = config.getAppId();
                try {
                    ((EventRelay) null).super$hashCode();
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                appId = config.getAppId();
            }
            return appId;
        }

        /**
         * Reads the app id from an ad request. A null request throws NullPointerException in
         * either branch.
         */
        static String adRequestAppId(com.inneractive.api.ads.sdk.InneractiveAdRequest request) {
            int next = keyIndex + 47;
            baseOffset = next % 128;
            String appId;
            if ((next % 2 == 0 ? 1 : 0) != 1) {
                appId = request.getAppId();
            } else {
                appId = request.getAppId();
                try {
                    ((EventRelay) null).super$hashCode();
                } catch (Throwable t) {
                    throw t;
                }
            }
            int after = baseOffset + 95;
            keyIndex = after % 128;
            if ((after % 2 != 0 ? 86 : 92) != 86) {
                return appId;
            }
            try {
                ((EventRelay) null).super$hashCode();
                return appId;
            } catch (Throwable t) {
                throw t;
            }
        }

        /**
         * Returns the class reported by the bridge, typed as Object for the handler map.
         */
        static Object bridgeClass() {
            int next = keyIndex + 3;
            baseOffset = next % 128;
            Class type;
            if ((next % 2 == 0 ? 8 : 5) != 5) {
                type = DralatecBridge.ｋ();
                try {
                    ((EventRelay) null).super$hashCode();
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                type = DralatecBridge.ｋ();
            }
            int after = baseOffset + 9;
            keyIndex = after % 128;
            if ((after % 2 != 0 ? 0 : 1) != 0) {
                return type;
            }
            try {
                int trap = 27 / 0;
                return type;
            } catch (Throwable t) {
                throw t;
            }
        }

        /**
         * Returns the listener currently set on the view, which may be whatever an earlier
         * setInterstitialListener call installed.
         */
        static InneractiveInterstitialView.InneractiveInterstitialAdListener listenerOf(InneractiveInterstitialView view) {
            int next = baseOffset + 107;
            keyIndex = next % 128;
            int parity = next % 2;
            InneractiveInterstitialView.InneractiveInterstitialAdListener interstitialAdListener = view.getInterstitialAdListener();
            int after = baseOffset + 61;
            keyIndex = after % 128;
            int afterParity = after % 2;
            return interstitialAdListener;
        }

        /**
         * Replaces the view's interstitial listener. Pass a wrapper from wrapInterstitialListener
         * to route events through a CallContext.
         */
        static void setInterstitialListener(InneractiveInterstitialView view,
                InneractiveInterstitialView.InneractiveInterstitialAdListener listener) {
            int next = keyIndex + 53;
            baseOffset = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 1) {
                view.setInterstitialAdListener(listener);
                try {
                    int trap = 69 / 0;
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                view.setInterstitialAdListener(listener);
            }
            int after = keyIndex + 47;
            baseOffset = after % 128;
            int afterParity = after % 2;
        }

        /**
         * Returns the activity's static active listener as Object, so callers need not name its
         * type.
         */
        static Object activeAdListener() {
            int next = baseOffset + 57;
            keyIndex = next % 128;
            int parity = next % 2;
            com.inneractive.api.ads.sdk.k.a activeAdListener = InneractiveInterstitialAdActivity.getActiveAdListener();
            int after = baseOffset + 109;
            keyIndex = after % 128;
            int afterParity = after % 2;
            return activeAdListener;
        }

        static Object wrapInterstitialListener(EventRelay relay, InneractiveInterstitialView.InneractiveInterstitialAdListener listener,
                CallContext context) {
            // The adapter is created before the counters move and is bound to relay as an inner
            // instance.
            InterstitialListenerAdapter adapter = relay.new InterstitialListenerAdapter(listener, context);
            int next = baseOffset + 121;
            keyIndex = next % 128;
            if ((next % 2 != 0 ? 16 : 5) != 5) {
                try {
                    int trap = 68 / 0;
                    return adapter;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return adapter;
        }

        static Object wrapVideoProgressListener(EventRelay relay, InneractiveVideoProgressListener listener, CallContext context) {
            // Wraps the SDK progress listener together with the caller's context. The counter step
            // after it has no effect on the returned adapter.
            VideoProgressAdapter adapter = relay.new VideoProgressAdapter(listener, context);
            int next = keyIndex + 97;
            baseOffset = next % 128;
            int parity = next % 2;
            return adapter;
        }

        // Counters that drive the branch checks above.
        private static int baseOffset = 1;
        /**
         * Starts at 0, while baseOffset starts at 1. Both are static and shared by every
         * EventRelay instance.
         */
        private static int keyIndex;
        private static char[] charTable;
        private static long seedValue;
    }
}
