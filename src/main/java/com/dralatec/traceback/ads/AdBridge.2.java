package com.dralatec.traceback.ads;

import android.view.ViewGroup;

import com.fyber.inneractive.sdk.R;
import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity;
import com.fyber.inneractive.sdk.activities.InneractiveRichMediaVideoPlayerActivityCore;
import com.fyber.inneractive.sdk.config.IAConfigManager;
import com.fyber.inneractive.sdk.config.enums.Tap;
import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.fyber.inneractive.sdk.external.InneractiveAdRenderer;
import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;
import com.fyber.inneractive.sdk.external.InneractiveAdViewVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListenerAdapter;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveMediationName;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.fyber.inneractive.sdk.external.VideoContentListenerAdapter;
import com.fyber.inneractive.sdk.mraid.IAMraidKit;
import com.fyber.inneractive.sdk.ui.IAbaseWebView;
import com.fyber.inneractive.sdk.ui.IAmraidWebView;
import com.fyber.inneractive.sdk.ui.IAmraidWebViewController;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoView;
import com.fyber.inneractive.sdk.video.IAVideoKit;
import com.dralatec.traceback.IAgent;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base for script bridges tied to one ad SDK. It adds nothing to ScriptBridge beyond what
 * subclasses supply.
 */
public abstract class AdBridge extends ScriptBridge {

    /**
     * Exposes classes and accessors of the Inneractive SDK to scripts. lookupClass resolves a
     * class by name, and createHandlers registers callable functions by name.
     */
    public static final class CharTable extends AdBridge {
        // Control-flow counters
        private static int flowCounter;
        /**
         * Both counters are static, so every CharTable instance shares them. Each write is a
         * non-negative sum taken mod 128, so from the starting values 0 and 1 they always stay in
         * 0..127.
         */
        private static int flowToggle = 1;
        private static long flowSeed;

        /**
         * Path and callback go to ScriptBridge unchanged. This class keeps no per-instance state
         * of its own.
         */
        public CharTable(String path, IAgent callback) {
            super(path, callback);
        }

        /**
         * The returned name is the SDK version string from InneractiveAdManager.getVersion(). The
         * counter arithmetic around it never changes that string.
         */
        @Override
        public final String getDefaultName() {
            int step = flowCounter + 99;
            flowToggle = step % 128;
            int parity = step % 2;
            String version = InneractiveAdManager.getVersion();
            int nextStep = flowToggle + 125;
            flowCounter = nextStep % 128;
            if ((nextStep % 2 != 0 ? 49 : 10) != 49) {
                return version;
            }
            try {
                ((CharTable) null).superHashCode();
                return version;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        /**
         * Resolves a class name to one of a fixed set of SDK or bridge classes, or returns null
         * when the name is not in the set. The switch on hashCode only picks a candidate. Every
         * case then confirms it with equals, so two names with the same hash cannot resolve to the
         * wrong class.
         */
        @Override
        final Class lookupClass(String className) {
            int step = flowCounter + 125;
            flowToggle = step % 128;
            // The starting value 2 survives only in the one case that breaks out without
            // assigning. Every other path overwrites it or resets it to -1.
            int classIndex = 2;
            int parity = step % 2;
            // A null className throws NullPointerException here, before any comparison.
            int hash = className.hashCode();
            int marker34 = 34;
            int marker20 = 20;
            int one = 1;
            int zero = 0;
            // Breaking out of this labelled block keeps the chosen classIndex. A plain break only
            // leaves the switch, so control falls through to the reset to -1 below.
            matched: {
                switch (hash) {
                    case -2099265035:
                        // Each inverted ternary in these cases reduces to a plain equals test.
                        // Here a mismatch gives 1, which equals 1, so only a match sets 28.
                        if ((!className.equals(decode(23, '\ub972', 855).intern()) ? 1 : zero) != 1) {
                            classIndex = 28;
                            break matched;
                        }
                        break;
                    case -2005361359:
                        if (className.equals(decode(25, '\uf4bd', 878).intern())) {
                            classIndex = 29;
                            break matched;
                        }
                        break;
                    case -1764994669:
                        if ((!className.equals(decode(10, '\0', 1106).intern()) ? 0 : one) != 0) {
                            classIndex = 38;
                            break matched;
                        }
                        break;
                    case -1757761411:
                        // A match yields 24, which skips the break; a mismatch yields 20 and takes
                        // it. So only an exact match reaches index 35.
                        if ((className.equals(decode(27, '\0', 1045).intern()) ? 24 : marker20) != 24) {
                            break;
                        }
                        classIndex = 35;
                        break matched;
                    case -1751837367:
                        {
                            // A match here assigns nothing, so classIndex keeps its starting 2 and
                            // the result is InneractiveFullscreenAdActivity.
                            if ((className.equals(decode(31, '\0', 105).intern()) ? 0 : one) != 0) {
                                break;
                            }
                            int next = flowToggle + 99;
                            flowCounter = next % 128;
                            int nextParity = next % 2;
                            break matched;
                        }
                    case -1661930846:
                        if (className.equals(decode(80, '\uffd7', 247).intern())) {
                            classIndex = 5;
                            break matched;
                        }
                        break;
                    case -1642705440:
                        if (className.equals(decode(22, '\u2886', 833).intern())) {
                            classIndex = 27;
                            break matched;
                        }
                        break;
                    case -1611796569:
                        if (className.equals(decode(37, '\uc870', 693).intern())) {
                            int next = flowToggle + 91;
                            flowCounter = next % 128;
                            int nextParity = next % 2;
                            classIndex = 22;
                            break matched;
                        }
                        break;
                    case -1594706929:
                        if (className.equals(decode(43, '\0', 341).intern())) {
                            classIndex = 7;
                            break matched;
                        }
                        break;
                    case -1452673136:
                        if (className.equals(decode(20, '\0', 456).intern())) {
                            classIndex = 11;
                            break matched;
                        }
                        break;
                    case -1416924679:
                        if (className.equals(decode(39, '\u189c', 794).intern())) {
                            classIndex = 26;
                            break matched;
                        }
                        break;
                    case -1264220508:
                        if (className.equals(decode(31, '\0', 589).intern())) {
                            int next = flowCounter + 75;
                            flowToggle = next % 128;
                            int nextParity = next % 2;
                            int after = flowCounter + 59;
                            flowToggle = after % 128;
                            if (after % 2 == 0) {}
                            classIndex = 17;
                            break matched;
                        }
                        break;
                    case -1205203919:
                        if (className.equals(decode(43, '\u4bfa', 650).intern())) {
                            classIndex = 21;
                            break matched;
                        }
                        break;
                    case -1190251081:
                        if (className.equals(decode(35, '\0', 950).intern())) {
                            classIndex = 32;
                            break matched;
                        }
                        break;
                    case -955341033:
                        if (className.equals(decode(10, '\0', 1072).intern())) {
                            classIndex = 36;
                            break matched;
                        }
                        break;
                    case -913179664:
                        if (className.equals(decode(13, '\0', 384).intern())) {
                            classIndex = 8;
                            break matched;
                        }
                        break;
                    case -758374370:
                        if (className.equals(decode(39, '\u3ec4', 985).intern())) {
                            classIndex = 33;
                            break matched;
                        }
                        break;
                    case -587023626:
                        // A mismatch yields 36, which fails the test, so only an exact match
                        // selects 37.
                        if ((!className.equals(decode(24, '\u5f87', 1082).intern()) ? 36 : marker34) != 36) {
                            classIndex = 37;
                            break matched;
                        }
                        break;
                    case -312786562:
                        // Both arms of the ternary below are 0, so a match always gives index 0,
                        // whatever the parity.
                        if (className.equals(decode(34, '\u2ca7', 0).intern())) {
                            int next = flowCounter + 87;
                            flowToggle = next % 128;
                            classIndex = (next % 2 == 0 ? 49 : 92) != 49 ? 0 : 0;
                            break matched;
                        }
                        break;
                    case -50587944:
                        // A match yields 40, so the break is skipped and index 18 is chosen. Any
                        // other result leaves the switch unresolved.
                        if ((className.equals(decode(15, '\uaa00', 620).intern()) ? 40 : 72) != 40) {
                            break;
                        }
                        classIndex = 18;
                        break matched;
                    case 82:
                        if (className.equals(decode(1, '\u307a', 649).intern())) {
                            int next = flowToggle + 93;
                            flowCounter = next % 128;
                            int nextParity = next % 2;
                            classIndex = 20;
                            break matched;
                        }
                        break;
                    case 83843:
                        if (className.equals(decode(3, '\0', 903).intern())) {
                            classIndex = 30;
                            break matched;
                        }
                        break;
                    case 114221977:
                        if (className.equals(decode(28, '\0', 536).intern())) {
                            classIndex = 15;
                            break matched;
                        }
                        break;
                    case 218220615:
                        // A match gives 58, which is not 35, so only a match sets 13.
                        if ((className.equals(decode(24, '\uf87e', 497).intern()) ? 58 : 35) != 35) {
                            classIndex = 13;
                            break matched;
                        }
                        break;
                    case 294386593:
                        if (className.equals(decode(17, '\0', 439).intern())) {
                            classIndex = 10;
                            break matched;
                        }
                        break;
                    case 334157136:
                        if (className.equals(decode(20, '\0', 1116).intern())) {
                            int next = flowCounter + 87;
                            flowToggle = next % 128;
                            classIndex = next % 2 == 0 ? 59 : 39;
                            break matched;
                        }
                        break;
                    case 598324252:
                        if (className.equals(decode(25, '\u533a', 564).intern())) {
                            classIndex = 16;
                            break matched;
                        }
                        break;
                    case 652259752:
                        if (className.equals(decode(44, '\u98c5', 906).intern())) {
                            classIndex = 31;
                            break matched;
                        }
                        break;
                    case 738089914:
                        if (className.equals(decode(14, '\0', 327).intern())) {
                            classIndex = 6;
                            break matched;
                        }
                        break;
                    case 778319234:
                        if (className.equals(decode(21, '\uc3af', 1024).intern())) {
                            classIndex = 34;
                            break matched;
                        }
                        break;
                    case 809010015:
                        if (className.equals(decode(23, '\u635e', 750).intern())) {
                            classIndex = 24;
                            break matched;
                        }
                        break;
                    case 986039922:
                        if (className.equals(decode(20, '\u2bb8', 730).intern())) {
                            classIndex = 23;
                            break matched;
                        }
                        break;
                    case 996606931:
                        if (className.equals(decode(15, '\0', 521).intern())) {
                            classIndex = 14;
                            break matched;
                        }
                        break;
                    case 1228326139:
                        if (className.equals(decode(42, '\0', 397).intern())) {
                            int next = flowCounter + 1;
                            flowToggle = next % 128;
                            int nextParity = next % 2;
                            classIndex = 9;
                            break matched;
                        }
                        break;
                    case 1840053850:
                        if (className.equals(decode(71, '\0', 34).intern())) {
                            classIndex = 1;
                            break matched;
                        }
                        break;
                    case 1945237502:
                        if (className.equals(decode(43, '\u7202', 204).intern())) {
                            classIndex = 4;
                            break matched;
                        }
                        break;
                    case 1956883725:
                        if (className.equals(decode(14, '\0', 635).intern())) {
                            int next = flowCounter + 29;
                            flowToggle = next % 128;
                            classIndex = next % 2 == 0 ? 29 : 19;
                            break matched;
                        }
                        break;
                    case 2019288557:
                        if (className.equals(decode(68, '\ub0d3', 136).intern())) {
                            classIndex = 3;
                            break matched;
                        }
                        break;
                    case 2082429859:
                        if (className.equals(decode(21, '\u4594', 773).intern())) {
                            classIndex = 25;
                            break matched;
                        }
                        break;
                    case 2110184418:
                        if (className.equals(decode(21, '\0', 476).intern())) {
                            classIndex = 12;
                            break matched;
                        }
                        break;
                    default:
                        break;
                }
                // Reached when the hash matched no case, or when a hash matched but equals did
                // not. Either way the second switch returns null.
                classIndex = -1;
            }
            // Indices come in pairs for the first five classes: 0 and 1, 2 and 3, and so on each
            // give the same class. From 10 up, each index maps to one class. Anything outside
            // 0..39 falls to default and returns null, so an unknown name never throws here.
            switch (classIndex) {
                case 0:
                case 1:
                    return InneractiveInternalBrowserActivity.class;
                case 2:
                case 3:
                    return InneractiveFullscreenAdActivity.class;
                case 4:
                case 5:
                    return InneractiveRichMediaVideoPlayerActivityCore.class;
                case 6:
                case 7:
                    return IAmraidWebView.class;
                case 8:
                case 9:
                    return IAbaseWebView.class;
                case 10:
                    return InneractiveAdSpot.class;
                case 11:
                    return InneractiveAdRequest.class;
                case 12:
                    return InneractiveAdRenderer.class;
                case 13:
                    return InneractiveMediationName.class;
                case 14:
                    return IAConfigManager.class;
                case 15:
                    return InneractiveContentController.class;
                case 16:
                    return InneractiveUnitController.class;
                case 17:
                    return InneractiveAdViewUnitController.class;
                case 18:
                    return UnitDisplayType.class;
                case 19:
                    return InneractiveUnitController.EventsListener.class;
                case 20:
                    return R.class;
                case 21:
                    return InneractiveFullscreenVideoContentController.class;
                case 22:
                    return InneractiveFullscreenAdEventsListener.class;
                case 23:
                    return VideoContentListener.class;
                case 24:
                    return InneractiveInternalBrowserActivity.InternalBrowserListener.class;
                case 25:
                    return IArichMediaVideoView.BaseVideoViewListener.class;
                case 26:
                    return FullscreenListener.class;
                case 27:
                    return VideoListener.class;
                case 28:
                    return AdBridge.CharTable.VideoViewBridge.class;
                case 29:
                    return BrowserListenerWrapper.class;
                case 30:
                    return Tap.class;
                case 31:
                    return InneractiveFullscreenAdEventsListenerAdapter.class;
                case 32:
                    return InneractiveFullscreenUnitController.class;
                case 33:
                    return InneractiveAdViewVideoContentController.class;
                case 34:
                    return InneractiveUnitController.EventsListenerAdapter.class;
                case 35:
                    return VideoContentListenerAdapter.class;
                case 36:
                    return IAMraidKit.class;
                case 37:
                    return IAmraidWebViewController.class;
                case 38:
                    return IAVideoKit.class;
                case 39:
                    return IArichMediaVideoView.class;
                default:
                    return null;
            }
        }

        /**
         * Builds a new name-to-handler map on every call. Keys are interned decoded names. If two
         * decoded names were equal, the later put would replace the earlier handler.
         */
        @Override
        final Map<String, ScriptBridge.Handler> createHandlers() {
            Map<String, ScriptBridge.Handler> handlers = new HashMap<>();
            // Handlers read their arguments by position and cast them. Too few arguments throws
            // IndexOutOfBoundsException from List.get, and an argument of the wrong type throws
            // ClassCastException.
            handlers.put(decode(26, '\0', 1136).intern(), new ScriptBridge.Handler() {
                @Override
                public final Object handle(List<Object> arguments, CallContext context) {
                    return CharTable.currentProcessedRequest((InneractiveAdSpot) arguments.get(0));
                }
            });
            handlers.put(decode(9, '\0', 1162).intern(), new ScriptBridge.Handler() {
                @Override
                public final Object handle(List<Object> arguments, CallContext context) {
                    return CharTable.spotIdOf((InneractiveAdRequest) arguments.get(0));
                }
            });
            handlers.put(decode(12, '\0', 1171).intern(), new ScriptBridge.Handler() {
                @Override
                public final Object handle(List<Object> arguments, CallContext context) {
                    return CharTable.adContentOf((InneractiveAdSpot) arguments.get(0));
                }
            });
            handlers.put(decode(14, '\uc65a', 1183).intern(), new ScriptBridge.Handler() {
                @Override
                public final Object handle(List<Object> arguments, CallContext context) {
                    return CharTable.isFullscreenAd((InneractiveAdSpot) arguments.get(0));
                }
            });
            handlers.put(decode(9, '\u6c70', 1197).intern(), new ScriptBridge.Handler() {
                @Override
                public final Object handle(List<Object> arguments, CallContext context) {
                    return CharTable.isVideoAd((InneractiveAdSpot) arguments.get(0));
                }
            });
            handlers.put(decode(18, '\0', 1206).intern(), new ScriptBridge.Handler() {
                @Override
                public final Object handle(List<Object> arguments, CallContext context) {
                    return CharTable.clickThroughUrlOf((InneractiveAdSpot) arguments.get(0));
                }
            });
            handlers.put(decode(9, '\0', 1224).intern(), new ScriptBridge.Handler() {
                @Override
                public final Object handle(List<Object> arguments, CallContext context) {
                    return CharTable.layoutOf((InneractiveFullscreenAdActivity) arguments.get(0));
                }
            });
            handlers.put(decode(25, '\0', 1233).intern(), new ScriptBridge.Handler() {
                @Override
                public final Object handle(List<Object> arguments, CallContext context) {
                    return CharTable.selectedUnitControllerOf((InneractiveAdSpot) arguments.get(0));
                }
            });
            handlers.put(decode(28, '\0', 1258).intern(), new ScriptBridge.Handler() {
                @Override
                public final Object handle(List<Object> arguments, CallContext context) {
                    return CharTable.contentControllerOf((InneractiveUnitController) arguments.get(0));
                }
            });
            handlers.put(decode(17, '\0', 1286).intern(), new ScriptBridge.Handler() {
                @Override
                public final Object handle(List<Object> arguments, CallContext context) {
                    return CharTable.eventsListenerOf((InneractiveFullscreenVideoContentController) arguments.get(0));
                }
            });
            // This handler takes two arguments, the content controller first and the listener
            // second. Swapping them fails at the cast.
            handlers.put(decode(17, '\u3e02', 1303).intern(), new ScriptBridge.Handler() {
                @Override
                public final Object handle(List<Object> arguments, CallContext context) {
                    CharTable.setEventsListener((InneractiveContentController) arguments.get(0), (VideoContentListener) arguments.get(1));
                    // The setter has no result, so null is returned to the script.
                    return null;
                }
            });
            handlers.put(decode(9, '\0', 1320).intern(), new ScriptBridge.Handler() {
                @Override
                public final Object handle(List<Object> arguments, CallContext context) {
                    return CharTable.adSpotOf((InneractiveAdViewUnitController) arguments.get(0));
                }
            });
            handlers.put(decode(22, '\ucfc1', 1329).intern(), new ScriptBridge.Handler() {
                @Override
                public final Object handle(List<Object> arguments, CallContext context) {
                    return CharTable.parseEnum((String) arguments.get(0));
                }
            });
            handlers.put(decode(20, '\0', 1351).intern(), new ScriptBridge.Handler() {
                @Override
                public final Object handle(List<Object> arguments, CallContext context) {
                    return CharTable.intConstant();
                }
            });
            // The four wrapping handlers pass the enclosing CharTable and the current CallContext
            // along with the listener argument. They do not pass the handler itself.
            handlers.put(decode(29, '\0', 1371).intern(), new ScriptBridge.Handler() {
                @Override
                public final Object handle(List<Object> arguments, CallContext context) {
                    return CharTable.wrapVideoViewListener(CharTable.this, (IArichMediaVideoView.BaseVideoViewListener) arguments.get(0), context);
                }
            });
            handlers.put(decode(45, '\0', 1400).intern(), new ScriptBridge.Handler() {
                @Override
                public final Object handle(List<Object> arguments, CallContext context) {
                    return CharTable.wrapFullscreenListener(CharTable.this, (InneractiveFullscreenAdEventsListener) arguments.get(0), context);
                }
            });
            handlers.put(decode(28, '\ua688', 1445).intern(), new ScriptBridge.Handler() {
                @Override
                public final Object handle(List<Object> arguments, CallContext context) {
                    return CharTable.wrapVideoContentListener(CharTable.this, (VideoContentListener) arguments.get(0), context);
                }
            });
            handlers.put(decode(31, '\u2887', 1473).intern(), new ScriptBridge.Handler() {
                @Override
                public final Object handle(List<Object> arguments, CallContext context) {
                    return CharTable.wrapBrowserListener(CharTable.this,
                            (InneractiveInternalBrowserActivity.InternalBrowserListener) arguments.get(0), context);
                }
            });
            // This counter update only affects the shared counters. The map returned is the same
            // on either path that returns.
            int step = flowCounter + 111;
            CharTable.flowToggle = step % 128;
            if ((step % 2 != 0 ? 16 : 22) != 16) {
                try {
                    int trap = 92 / 0;
                    return handlers;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return handlers;
        }

        /**
         * Returns the request the spot is currently processing, unchanged. A null spot throws
         * NullPointerException.
         */
        static InneractiveAdRequest currentProcessedRequest(InneractiveAdSpot spot) {
            // The counter updates in these accessors never feed into the value returned.
            int step = flowToggle + 83;
            flowCounter = step % 128;
            int parity = step % 2;
            InneractiveAdRequest currentProcessedRequest = spot.getCurrentProcessedRequest();
            int nextStep = flowCounter + 57;
            flowToggle = nextStep % 128;
            if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
                return currentProcessedRequest;
            }
            try {
                ((CharTable) null).superHashCode();
                return currentProcessedRequest;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        /**
         * Returns the spot id carried by the request. A null request throws NullPointerException.
         */
        static String spotIdOf(InneractiveAdRequest request) {
            int step = flowCounter + 65;
            flowToggle = step % 128;
            int parity = step % 2;
            String spotId = request.getSpotId();
            int nextStep = flowCounter + 15;
            flowToggle = nextStep % 128;
            int nextParity = nextStep % 2;
            return spotId;
        }

        /**
         * The SDK's ad content is returned typed as Object. Callers get no compile-time access to
         * its members through this method.
         */
        static Object adContentOf(InneractiveAdSpot spot) {
            int step = flowCounter + 27;
            flowToggle = step % 128;
            int parity = step % 2;
            com.fyber.inneractive.sdk.c.f adContent = spot.getAdContent();
            int nextStep = flowToggle + 7;
            flowCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            return adContent;
        }

        /**
         * Chains getAdContent() straight into isFullscreenAd() with no null check. A spot whose
         * getAdContent() returns null fails here with NullPointerException.
         */
        static boolean isFullscreenAd(InneractiveAdSpot spot) {
            int step = flowCounter + 93;
            flowToggle = step % 128;
            int parity = step % 2;
            boolean fullscreenAd = spot.getAdContent().isFullscreenAd();
            int nextStep = flowCounter + 53;
            flowToggle = nextStep % 128;
            if ((nextStep % 2 == 0 ? 78 : 68) != 68) {
                try {
                    int trap = 99 / 0;
                    return fullscreenAd;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return fullscreenAd;
        }

        /**
         * Same chaining as isFullscreenAd. A spot whose getAdContent() returns null throws
         * NullPointerException rather than returning false.
         */
        static boolean isVideoAd(InneractiveAdSpot spot) {
            int step = flowCounter + 123;
            flowToggle = step % 128;
            int parity = step % 2;
            boolean videoAd = spot.getAdContent().isVideoAd();
            int nextStep = flowCounter + 113;
            flowToggle = nextStep % 128;
            if ((nextStep % 2 == 0 ? 6 : 68) != 68) {
                try {
                    int trap = 4 / 0;
                    return videoAd;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return videoAd;
        }

        /**
         * Both branches read the URL with the same chained call. So a spot whose getAdContent()
         * returns null throws NullPointerException on either path.
         */
        static String clickThroughUrlOf(InneractiveAdSpot spot) {
            int step = flowCounter + 53;
            flowToggle = step % 128;
            String clickThroughUrl;
            if ((step % 2 == 0 ? 19 : 35) != 35) {
                clickThroughUrl = spot.getAdContent().getClickThroughUrl();
                try {
                    int trap = 21 / 0;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            } else {
                clickThroughUrl = spot.getAdContent().getClickThroughUrl();
            }
            int nextStep = flowToggle + 13;
            flowCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            return clickThroughUrl;
        }

        /**
         * Returns the activity's root ViewGroup, typed as Object. A null activity throws
         * NullPointerException.
         */
        static Object layoutOf(InneractiveFullscreenAdActivity activity) {
            int step = flowCounter + 23;
            flowToggle = step % 128;
            int parity = step % 2;
            ViewGroup layout = activity.getLayout();
            int nextStep = flowCounter + 9;
            flowToggle = nextStep % 128;
            int nextParity = nextStep % 2;
            return layout;
        }

        /**
         * Returns whichever unit controller the spot has selected. A null spot throws
         * NullPointerException.
         */
        static InneractiveUnitController selectedUnitControllerOf(InneractiveAdSpot spot) {
            int step = flowToggle + 115;
            flowCounter = step % 128;
            int parity = step % 2;
            InneractiveUnitController selectedUnitController = spot.getSelectedUnitController();
            int nextStep = flowCounter + 67;
            flowToggle = nextStep % 128;
            int nextParity = nextStep % 2;
            return selectedUnitController;
        }
    }
}
