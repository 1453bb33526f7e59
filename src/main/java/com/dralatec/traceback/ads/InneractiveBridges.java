/*
 * Lets scripts reach classes and accessors of two Inneractive ad SDK packages through ScriptBridge
 * subclasses. InneractiveBridge covers com.fyber.inneractive.sdk, and InneractiveLegacyBridge
 * covers com.inneractive.api.ads.sdk. Each bridge resolves class names in lookupClass, builds a
 * map from names to Handler2 callbacks in createHandlers, and reports its SDK version from
 * getDefaultName. Listener wrappers send each SDK callback first to the owning bridge's dispatch,
 * together with the CallContext saved when they were created, and then to the wrapped listener if
 * one was given. Names and event strings are rebuilt from static character tables that static
 * initializers fill, while static counters shared by all instances step mod 128.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import java.nio.ByteBuffer;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.io.UnsupportedEncodingException;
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

/**
 * Base for script bridges tied to one ad SDK. It adds nothing to ScriptBridge beyond what
 * subclasses supply.
 */
public abstract class InneractiveBridges extends ScriptBridge {

    /**
     * Package-private, so subclasses must sit in com.dralatec.traceback.ads. Both nested bridges
     * pass their name and agent through to ScriptBridge unchanged and keep the rest of their state
     * in static fields.
     */
    InneractiveBridges(String name, IAgent agent) {
        super(name, agent);
    }

    /**
     * Exposes classes and accessors of the Inneractive SDK to scripts. lookupClass resolves a
     * class by name, and createHandlers registers callable functions by name.
     */
    public static final class InneractiveBridge extends InneractiveBridges {
        /**
         * Copied into lastTimestamp by the static initializer. decodeChars multiplies it by each
         * character position, so changing this constant changes every name this class rebuilds,
         * including the handler keys scripts call.
         */
        private static final long BASE_STATE = 3531239480116197602L;
        /**
         * Written only in the static initializer, after charTable is filled, so decodeChars sees a
         * fixed key for the life of the class.
         */
        private static long lastTimestamp;

        /**
         * Packed name table read by decodeChars. Each name is a run of chars at some offset, and
         * the runs sit end to end: the class names run from 0 to 1136, the handler keys from 1136
         * to 1504, and the display-type names from 1504 to 1565.
         */
        private static char[] charTable;
        private static int pos = 1;
        private static int depth;

        // Unpacks the character table from the encoded blob.
        static {
            try {
                // The size must cover the largest offset plus length that any decodeChars call
                // uses. The last display-type name starts at 1558 with length 7, so it ends
                // exactly at 1565.
                char[] table = new char[1565];
                String blob = "";
                // ISO-8859-1 turns each source char into one byte, and asCharBuffer reads the
                // bytes back as big-endian pairs. The 1565 chars requested therefore need at least
                // 3130 bytes in the blob.
                ByteBuffer.wrap(blob.getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 1565);
                charTable = table;
                // lastTimestamp is assigned only after the table has been copied in, so a failure
                // while unpacking leaves neither field set.
                lastTimestamp = BASE_STATE;
            } catch (Throwable thrown) {
                // rethrow$ throws the caught Throwable itself, so the failure escapes the static
                // initializer and class initialization of InneractiveBridge fails, instead of
                // running on with a null charTable.
                throw rethrow$(thrown);
            }
        }
        // Control-flow counters
        private static int flowCounter;
        /**
         * Both counters are static, so every InneractiveBridge instance shares them. Each write is a
         * non-negative sum taken mod 128, so from the starting values 0 and 1 they always stay in
         * 0..127.
         */
        private static int flowToggle = 1;
        private static long flowSeed;

        /**
         * Path and callback go to ScriptBridge unchanged. This class keeps no per-instance state
         * of its own.
         */
        public InneractiveBridge(String path, IAgent callback) {
            super(path, callback);
        }

        /**
         * The returned name is the SDK version string from InneractiveAdManager.getVersion(). The
         * counter arithmetic around it never changes that string.
         */
        @Override
        public final String getDefaultName() {
            // Worked example: with flowCounter at 0, step is 99, so flowToggle becomes 99. Then
            // nextStep is 99 plus 125 = 224, and flowCounter becomes 224 mod 128 = 96.
            int step = flowCounter + 99;
            flowToggle = step % 128;
            int parity = step % 2;
            // The SDK version is read once, before any branch, so each return below hands back
            // this same string object.
            String version = InneractiveAdManager.getVersion();
            int nextStep = flowToggle + 125;
            flowCounter = nextStep % 128;
            if ((nextStep % 2 != 0 ? 49 : 10) != 49) {
                return version;
            }
            try {
                ((InneractiveBridge) null).super$hashCode();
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
            // The counter step here never feeds into classIndex. Every value the method can return
            // comes from the className tests and the second switch.
            int step = flowCounter + 125;
            flowToggle = step % 128;
            // The starting value 2 survives only in the one case that breaks out without
            // assigning. Every other path overwrites it or resets it to -1.
            int classIndex = 2;
            int parity = step % 2;
            // A null className throws NullPointerException here, before any comparison.
            int hash = className.hashCode();
            // These locals only supply the comparison values for the inverted ternary tests in
            // some of the cases below. They carry no other meaning.
            int marker34 = 34;
            int marker20 = 20;
            int one = 1;
            int zero = 0;
            // Breaking out of this labelled block keeps the chosen classIndex. A plain break only
            // leaves the switch, so control falls through to the reset to -1 below.
            matched: {
                // Case labels are precomputed String.hashCode values, one for each accepted name.
                // Adding a name needs a label with its exact hash and an equals test against its
                // decoded text. Indices follow table order: the run at offset 0 is index 0, 34 is
                // 1, 105 is 2, 136 is 3, and each offset is the previous offset plus the previous
                // length.
                switch (hash) {
                    // Offset 855 is 833 plus 22, the run after index 27, which is why a match here
                    // gives 28.
                    case -2099265035:
                        // Each inverted ternary in these cases reduces to a plain equals test.
                        // Here a mismatch gives 1, which equals 1, so only a match sets 28.
                        if ((!className.equals(decodeChars(23, '\ub972', 855).intern()) ? 1 : zero) != 1) {
                            classIndex = 28;
                            break matched;
                        }
                        break;
                    case -2005361359:
                        // Offset 878 is 855 plus 23, so this name comes right after the one above
                        // and takes index 29, BrowserListenerWrapper.
                        if (className.equals(decodeChars(25, '\uf4bd', 878).intern())) {
                            classIndex = 29;
                            break matched;
                        }
                        break;
                    case -1764994669:
                        // The name at 1106 with length 10 is index 38, and the next run starts at
                        // 1116. A match resolves to IAVideoKit.
                        if ((!className.equals(decodeChars(10, '\0', 1106).intern()) ? 0 : one) != 0) {
                            classIndex = 38;
                            break matched;
                        }
                        break;
                    case -1757761411:
                        // A match yields 24, which skips the break; a mismatch yields 20 and takes
                        // it. So only an exact match reaches index 35.
                        if ((className.equals(decodeChars(27, '\0', 1045).intern()) ? 24 : marker20) != 24) {
                            break;
                        }
                        // Offset 1045 is 1024 plus 21, the run after index 34, hence index 35 and
                        // VideoContentListenerAdapter.
                        classIndex = 35;
                        break matched;
                    // Offset 105 is 34 plus 71, the third run in the table, so index 2 fits this
                    // name without an assignment in its branch.
                    case -1751837367:
                        {
                            // A match here assigns nothing, so classIndex keeps its starting 2 and
                            // the result is InneractiveFullscreenAdActivity.
                            if ((className.equals(decodeChars(31, '\0', 105).intern()) ? 0 : one) != 0) {
                                break;
                            }
                            int next = flowToggle + 99;
                            flowCounter = next % 128;
                            int nextParity = next % 2;
                            break matched;
                        }
                    case -1661930846:
                        // The name at offset 247 is 204 plus 43, index 5. At 80 chars it is the
                        // longest name in this table, and it pairs with index 4 for the same
                        // class.
                        if (className.equals(decodeChars(80, '\uffd7', 247).intern())) {
                            classIndex = 5;
                            break matched;
                        }
                        break;
                    case -1642705440:
                        // Offset 833 is 794 plus 39, giving index 27 and
                        // VideoContentListenerWrapper.
                        if (className.equals(decodeChars(22, '\u2886', 833).intern())) {
                            classIndex = 27;
                            break matched;
                        }
                        break;
                    case -1611796569:
                        // Offset 693 is 650 plus 43, so a match gives index 22. The counter update
                        // in this branch writes only flowCounter and leaves classIndex alone.
                        if (className.equals(decodeChars(37, '\uc870', 693).intern())) {
                            int next = flowToggle + 91;
                            flowCounter = next % 128;
                            int nextParity = next % 2;
                            classIndex = 22;
                            break matched;
                        }
                        break;
                    case -1594706929:
                        // Offset 341 is 327 plus 14, index 7. It pairs with index 6, so both names
                        // return IAmraidWebView.
                        if (className.equals(decodeChars(43, '\0', 341).intern())) {
                            classIndex = 7;
                            break matched;
                        }
                        break;
                    case -1452673136:
                        // Offset 456 is 439 plus 17, giving index 11, InneractiveAdRequest.
                        if (className.equals(decodeChars(20, '\0', 456).intern())) {
                            classIndex = 11;
                            break matched;
                        }
                        break;
                    case -1416924679:
                        // Offset 794 is 773 plus 21, giving index 26, FullscreenAdListenerWrapper.
                        if (className.equals(decodeChars(39, '\u189c', 794).intern())) {
                            classIndex = 26;
                            break matched;
                        }
                        break;
                    case -1264220508:
                        // Offset 589 is 564 plus 25, index 17. Both flowToggle writes in this
                        // branch are computed from flowCounter, which does not change between
                        // them, so only the second value, flowCounter plus 59 mod 128, remains.
                        if (className.equals(decodeChars(31, '\0', 589).intern())) {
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
                        // Offset 650 is 649 plus 1, directly after the one-char name, giving index
                        // 21.
                        if (className.equals(decodeChars(43, '\u4bfa', 650).intern())) {
                            classIndex = 21;
                            break matched;
                        }
                        break;
                    case -1190251081:
                        // Offset 950 is 906 plus 44, giving index 32,
                        // InneractiveFullscreenUnitController.
                        if (className.equals(decodeChars(35, '\0', 950).intern())) {
                            classIndex = 32;
                            break matched;
                        }
                        break;
                    case -955341033:
                        // Offset 1072 is 1045 plus 27, giving index 36, IAMraidKit.
                        if (className.equals(decodeChars(10, '\0', 1072).intern())) {
                            classIndex = 36;
                            break matched;
                        }
                        break;
                    case -913179664:
                        // Offset 384 is 341 plus 43, index 8. It pairs with index 9, so both names
                        // return IAbaseWebView.
                        if (className.equals(decodeChars(13, '\0', 384).intern())) {
                            classIndex = 8;
                            break matched;
                        }
                        break;
                    case -758374370:
                        // Offset 985 is 950 plus 35, giving index 33.
                        if (className.equals(decodeChars(39, '\u3ec4', 985).intern())) {
                            classIndex = 33;
                            break matched;
                        }
                        break;
                    case -587023626:
                        // A mismatch yields 36, which fails the test, so only an exact match
                        // selects 37.
                        if ((!className.equals(decodeChars(24, '\u5f87', 1082).intern()) ? 36 : marker34) != 36) {
                            // Offset 1082 is 1072 plus 10, giving index 37,
                            // IAmraidWebViewController.
                            classIndex = 37;
                            break matched;
                        }
                        break;
                    case -312786562:
                        // Both arms of the ternary below are 0, so a match always gives index 0,
                        // whatever the parity.
                        if (className.equals(decodeChars(34, '\u2ca7', 0).intern())) {
                            // The name at offset 0 with length 34 is the first run in the table,
                            // so it takes index 0.
                            int next = flowCounter + 87;
                            flowToggle = next % 128;
                            classIndex = (next % 2 == 0 ? 49 : 92) != 49 ? 0 : 0;
                            break matched;
                        }
                        break;
                    case -50587944:
                        // A match yields 40, so the break is skipped and index 18 is chosen. Any
                        // other result leaves the switch unresolved.
                        if ((className.equals(decodeChars(15, '\uaa00', 620).intern()) ? 40 : 72) != 40) {
                            break;
                        }
                        classIndex = 18;
                        break matched;
                    case 82:
                        // Length 1, so this name is a single char at offset 649 and its hash
                        // equals that char's code. Index 20 resolves to the SDK's R class.
                        if (className.equals(decodeChars(1, '\u307a', 649).intern())) {
                            int next = flowToggle + 93;
                            flowCounter = next % 128;
                            int nextParity = next % 2;
                            classIndex = 20;
                            break matched;
                        }
                        break;
                    case 83843:
                        // A three-char name at offset 903, giving index 30, the Tap enum.
                        if (className.equals(decodeChars(3, '\0', 903).intern())) {
                            classIndex = 30;
                            break matched;
                        }
                        break;
                    case 114221977:
                        // Offset 536 is 521 plus 15, giving index 15.
                        if (className.equals(decodeChars(28, '\0', 536).intern())) {
                            classIndex = 15;
                            break matched;
                        }
                        break;
                    case 218220615:
                        // A match gives 58, which is not 35, so only a match sets 13.
                        if ((className.equals(decodeChars(24, '\uf87e', 497).intern()) ? 58 : 35) != 35) {
                            // Offset 497 is 476 plus 21, index 13, which resolves to
                            // InneractiveMediationName.
                            classIndex = 13;
                            break matched;
                        }
                        break;
                    case 294386593:
                        // Offset 439 is 397 plus 42, giving index 10, InneractiveAdSpot.
                        if (className.equals(decodeChars(17, '\0', 439).intern())) {
                            classIndex = 10;
                            break matched;
                        }
                        break;
                    case 334157136:
                        if (className.equals(decodeChars(20, '\0', 1116).intern())) {
                            int next = flowCounter + 87;
                            flowToggle = next % 128;
                            classIndex = next % 2 == 0 ? 59 : 39;
                            break matched;
                        }
                        break;
                    case 598324252:
                        // Offset 564 is 536 plus 28, giving index 16, InneractiveUnitController.
                        if (className.equals(decodeChars(25, '\u533a', 564).intern())) {
                            classIndex = 16;
                            break matched;
                        }
                        break;
                    case 652259752:
                        // Offset 906 is 903 plus 3, right after the three-char name, giving index
                        // 31.
                        if (className.equals(decodeChars(44, '\u98c5', 906).intern())) {
                            classIndex = 31;
                            break matched;
                        }
                        break;
                    case 738089914:
                        // Offset 327 is 247 plus 80, giving index 6, the first of the two
                        // IAmraidWebView names.
                        if (className.equals(decodeChars(14, '\0', 327).intern())) {
                            classIndex = 6;
                            break matched;
                        }
                        break;
                    case 778319234:
                        // Offset 1024 is 985 plus 39, giving index 34, the unit controller's
                        // EventsListenerAdapter.
                        if (className.equals(decodeChars(21, '\uc3af', 1024).intern())) {
                            classIndex = 34;
                            break matched;
                        }
                        break;
                    case 809010015:
                        // Offset 750 is 730 plus 20, giving index 24, the internal browser
                        // listener interface.
                        if (className.equals(decodeChars(23, '\u635e', 750).intern())) {
                            classIndex = 24;
                            break matched;
                        }
                        break;
                    case 986039922:
                        // Offset 730 is 693 plus 37, giving index 23, VideoContentListener.
                        if (className.equals(decodeChars(20, '\u2bb8', 730).intern())) {
                            classIndex = 23;
                            break matched;
                        }
                        break;
                    case 996606931:
                        // Offset 521 is 497 plus 24, giving index 14, IAConfigManager.
                        if (className.equals(decodeChars(15, '\0', 521).intern())) {
                            classIndex = 14;
                            break matched;
                        }
                        break;
                    case 1228326139:
                        // Offset 397 is 384 plus 13, index 9. This branch updates only flowToggle
                        // before assigning the index.
                        if (className.equals(decodeChars(42, '\0', 397).intern())) {
                            int next = flowCounter + 1;
                            flowToggle = next % 128;
                            int nextParity = next % 2;
                            classIndex = 9;
                            break matched;
                        }
                        break;
                    case 1840053850:
                        // Offset 34 follows the 34-char first name, index 1. It pairs with index
                        // 0, so both return InneractiveInternalBrowserActivity.
                        if (className.equals(decodeChars(71, '\0', 34).intern())) {
                            classIndex = 1;
                            break matched;
                        }
                        break;
                    case 1945237502:
                        // Offset 204 is 136 plus 68, giving index 4, the first name for the rich
                        // media video player activity.
                        if (className.equals(decodeChars(43, '\u7202', 204).intern())) {
                            classIndex = 4;
                            break matched;
                        }
                        break;
                    case 1956883725:
                        if (className.equals(decodeChars(14, '\0', 635).intern())) {
                            int next = flowCounter + 29;
                            flowToggle = next % 128;
                            classIndex = next % 2 == 0 ? 29 : 19;
                            break matched;
                        }
                        break;
                    case 2019288557:
                        // Offset 136 is 105 plus 31, index 3, the second name that resolves to
                        // InneractiveFullscreenAdActivity.
                        if (className.equals(decodeChars(68, '\ub0d3', 136).intern())) {
                            classIndex = 3;
                            break matched;
                        }
                        break;
                    case 2082429859:
                        // Offset 773 is 750 plus 23, giving index 25, the video view listener
                        // interface.
                        if (className.equals(decodeChars(21, '\u4594', 773).intern())) {
                            classIndex = 25;
                            break matched;
                        }
                        break;
                    case 2110184418:
                        // Offset 476 is 456 plus 20, giving index 12, InneractiveAdRenderer.
                        if (className.equals(decodeChars(21, '\0', 476).intern())) {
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
                    // The two names at offsets 0 and 34 both end here.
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
                    // R is the SDK's resource class. mraidWebViewId also reads an id from it
                    // directly.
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
                    // Indices 26 to 29 resolve to the wrapper classes nested in this bridge, so
                    // scripts can look up the exact types that the wrapping handlers return.
                    return FullscreenAdListenerWrapper.class;
                case 27:
                    return VideoContentListenerWrapper.class;
                case 28:
                    return InneractiveBridges.InneractiveBridge.VideoViewBridge.class;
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
        final Map<String, ScriptBridge.Handler2> createHandlers() {
            // Handler keys continue the table where the class names stop. The first key starts at
            // 1136, which is 1116 plus 20, and each later offset adds the previous length: 1136
            // plus 26 is 1162, and the last key ends at 1473 plus 31 = 1504.
            Map<String, ScriptBridge.Handler2> handlers = new HashMap<>();
            // Handlers read their arguments by position and cast them. Too few arguments throws
            // IndexOutOfBoundsException from List.get, and an argument of the wrong type throws
            // ClassCastException.
            handlers.put(decodeChars(26, '\0', 1136).intern(), new ScriptBridge.Handler2() {
                @Override
                public final Object handle(List<Object> arguments, CallContext context) {
                    // Only the first list entry is read, so extra arguments are ignored.
                    return InneractiveBridge.currentProcessedRequest((InneractiveAdSpot) arguments.get(0));
                }
            });
            handlers.put(decodeChars(9, '\0', 1162).intern(), new ScriptBridge.Handler2() {
                @Override
                public final Object handle(List<Object> arguments, CallContext context) {
                    // Takes the request returned by the handler above, so a script can go from a
                    // spot to its request and then to the spot id.
                    return InneractiveBridge.spotIdOf((InneractiveAdRequest) arguments.get(0));
                }
            });
            handlers.put(decodeChars(12, '\0', 1171).intern(), new ScriptBridge.Handler2() {
                @Override
                public final Object handle(List<Object> arguments, CallContext context) {
                    // The content comes back typed as Object. Scripts use the separate
                    // isFullscreenAd, isVideoAd and clickThroughUrlOf handlers to read its fields.
                    return InneractiveBridge.adContentOf((InneractiveAdSpot) arguments.get(0));
                }
            });
            handlers.put(decodeChars(14, '\uc65a', 1183).intern(), new ScriptBridge.Handler2() {
                @Override
                public final Object handle(List<Object> arguments, CallContext context) {
                    // The boolean return is autoboxed to Boolean for the handler's Object result.
                    return InneractiveBridge.isFullscreenAd((InneractiveAdSpot) arguments.get(0));
                }
            });
            handlers.put(decodeChars(9, '\u6c70', 1197).intern(), new ScriptBridge.Handler2() {
                @Override
                public final Object handle(List<Object> arguments, CallContext context) {
                    return InneractiveBridge.isVideoAd((InneractiveAdSpot) arguments.get(0));
                }
            });
            handlers.put(decodeChars(18, '\0', 1206).intern(), new ScriptBridge.Handler2() {
                @Override
                public final Object handle(List<Object> arguments, CallContext context) {
                    // Reads the click-through URL through the spot's content, so it fails the same
                    // way as isFullscreenAd when that content is null.
                    return InneractiveBridge.clickThroughUrlOf((InneractiveAdSpot) arguments.get(0));
                }
            });
            handlers.put(decodeChars(9, '\0', 1224).intern(), new ScriptBridge.Handler2() {
                @Override
                public final Object handle(List<Object> arguments, CallContext context) {
                    // Expects the fullscreen activity itself, not a spot. The root ViewGroup comes
                    // back as an Object.
                    return InneractiveBridge.layoutOf((InneractiveFullscreenAdActivity) arguments.get(0));
                }
            });
            handlers.put(decodeChars(25, '\0', 1233).intern(), new ScriptBridge.Handler2() {
                @Override
                public final Object handle(List<Object> arguments, CallContext context) {
                    // Starts the chain spot, unit controller, content controller. The next handler
                    // accepts what this one returns.
                    return InneractiveBridge.selectedUnitControllerOf((InneractiveAdSpot) arguments.get(0));
                }
            });
            handlers.put(decodeChars(28, '\0', 1258).intern(), new ScriptBridge.Handler2() {
                @Override
                public final Object handle(List<Object> arguments, CallContext context) {
                    // Casts to InneractiveUnitController, so the ad-view controller returned for a
                    // spot is accepted here too.
                    return InneractiveBridge.selectedContentControllerOf((InneractiveUnitController) arguments.get(0));
                }
            });
            handlers.put(decodeChars(17, '\0', 1286).intern(), new ScriptBridge.Handler2() {
                @Override
                public final Object handle(List<Object> arguments, CallContext context) {
                    // Accepts only the fullscreen video content controller type. Other content
                    // controllers fail at the cast.
                    return InneractiveBridge.eventsListenerOf((InneractiveFullscreenVideoContentController) arguments.get(0));
                }
            });
            // This handler takes two arguments, the content controller first and the listener
            // second. Swapping them fails at the cast.
            handlers.put(decodeChars(17, '\u3e02', 1303).intern(), new ScriptBridge.Handler2() {
                @Override
                public final Object handle(List<Object> arguments, CallContext context) {
                    InneractiveBridge.applyEventsListener((InneractiveContentController) arguments.get(0), (VideoContentListener) arguments.get(1));
                    // The setter has no result, so null is returned to the script.
                    return null;
                }
            });
            handlers.put(decodeChars(9, '\0', 1320).intern(), new ScriptBridge.Handler2() {
                @Override
                public final Object handle(List<Object> arguments, CallContext context) {
                    // Goes the other way from selectedUnitControllerOf: from an ad-view unit
                    // controller back to its InneractiveAdSpot.
                    return InneractiveBridge.adSpotOf((InneractiveAdViewUnitController) arguments.get(0));
                }
            });
            handlers.put(decodeChars(22, '\ucfc1', 1329).intern(), new ScriptBridge.Handler2() {
                @Override
                public final Object handle(List<Object> arguments, CallContext context) {
                    // displayTypeFor returns null for unknown names, so the script gets null
                    // rather than an exception unless the argument itself is null.
                    return InneractiveBridge.displayTypeFor((String) arguments.get(0));
                }
            });
            handlers.put(decodeChars(20, '\0', 1351).intern(), new ScriptBridge.Handler2() {
                @Override
                public final Object handle(List<Object> arguments, CallContext context) {
                    // Reads no arguments, so an empty list works here.
                    return InneractiveBridge.mraidWebViewId();
                }
            });
            // The four wrapping handlers pass the enclosing InneractiveBridge and the current CallContext
            // along with the listener argument. They do not pass the handler itself.
            handlers.put(decodeChars(29, '\0', 1371).intern(), new ScriptBridge.Handler2() {
                @Override
                public final Object handle(List<Object> arguments, CallContext context) {
                    // Each call creates a new VideoViewBridge, so wrapping the same listener twice
                    // gives two separate wrappers, and both dispatch events.
                    return InneractiveBridge.newVideoViewBridge(InneractiveBridge.this, (IArichMediaVideoView.BaseVideoViewListener) arguments.get(0), context);
                }
            });
            handlers.put(decodeChars(45, '\0', 1400).intern(), new ScriptBridge.Handler2() {
                @Override
                public final Object handle(List<Object> arguments, CallContext context) {
                    // Creates a FullscreenAdListenerWrapper bound to this bridge. Installing it in
                    // place of the original listener is left to the script.
                    return InneractiveBridge.newFullscreenAdListenerWrapper(InneractiveBridge.this, (InneractiveFullscreenAdEventsListener) arguments.get(0), context);
                }
            });
            handlers.put(decodeChars(28, '\ua688', 1445).intern(), new ScriptBridge.Handler2() {
                @Override
                public final Object handle(List<Object> arguments, CallContext context) {
                    // The wrapper it returns is a VideoContentListener, so it can be passed
                    // straight back to the two-argument listener setter above.
                    return InneractiveBridge.newVideoContentListenerWrapper(InneractiveBridge.this, (VideoContentListener) arguments.get(0), context);
                }
            });
            handlers.put(decodeChars(31, '\u2887', 1473).intern(), new ScriptBridge.Handler2() {
                @Override
                public final Object handle(List<Object> arguments, CallContext context) {
                    // The second argument line only casts the listener; context still comes from
                    // the handler call, not from the list.
                    return InneractiveBridge.newBrowserListenerWrapper(InneractiveBridge.this,
                            (InneractiveInternalBrowserActivity.InternalBrowserListener) arguments.get(0), context);
                }
            });
            // This counter update only affects the shared counters. The map returned is the same
            // on either path that returns.
            int step = flowCounter + 111;
            InneractiveBridge.flowToggle = step % 128;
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
            // The two steps chain through both counters. With flowToggle at 0, flowCounter becomes
            // 83, and then flowToggle becomes (83 plus 57) mod 128 = 12.
            int nextStep = flowCounter + 57;
            flowToggle = nextStep % 128;
            if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
                return currentProcessedRequest;
            }
            try {
                ((InneractiveBridge) null).super$hashCode();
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
            // Both flowToggle writes here are computed from flowCounter, which does not change in
            // between, so only flowCounter plus 15 mod 128 survives.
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
            // The static type is the SDK's own content class, and it is widened to Object on
            // return.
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
            // As in spotIdOf, both writes to flowToggle come from an unchanged flowCounter, so the
            // second overwrites the first.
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
            // The video flag is read from the same content object as in isFullscreenAd. Only the
            // final getter differs.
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
            // Runs after the URL is read on either arm, so it cannot change the returned string.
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
            // The second flowToggle write replaces the first, since both are based on the same
            // flowCounter value.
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
            // The controller is returned as it is, so a script can pass it straight to the
            // selectedContentControllerOf handler.
            InneractiveUnitController selectedUnitController = spot.getSelectedUnitController();
            int nextStep = flowCounter + 67;
            flowToggle = nextStep % 128;
            int nextParity = nextStep % 2;
            return selectedUnitController;
        }
        /**
         * Second pair of shared counters, stepped by selectedContentControllerOf, the accessors
         * after it and decodeChars. index starts at 0 and mode at 1, and each write is a
         * non-negative sum mod 128, so both stay in 0..127.
         */
        private static int index;
        private static int mode = 1;

        /**
         * Returns the unit controller's selected content controller, typed as Object. Both
         * branches read it first, so a null controller throws NullPointerException on either path.
         */
        static Object selectedContentControllerOf(InneractiveUnitController controller) {
            int next = mode + 45;
            index = next % 128;
            InneractiveContentController selectedContentController;
            if ((next % 2 != 0 ? 24 : 92) != 92) {
                selectedContentController = controller.getSelectedContentController();
                try {
                    ((InneractiveBridge) null).super$hashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                selectedContentController = controller.getSelectedContentController();
            }
            return selectedContentController;
        }

        /**
         * Reads the events listener currently set on a fullscreen video content controller. This
         * lets a script save the existing listener before wrapping it.
         */
        static InneractiveContentController.EventsListener eventsListenerOf(InneractiveFullscreenVideoContentController controller) {
            int next = index + 9;
            mode = next % 128;
            int parity = next % 2;
            InneractiveContentController.EventsListener eventsListener = controller.getEventsListener();
            int after = mode + 115;
            index = after % 128;
            int afterParity = after % 2;
            return eventsListener;
        }

        /**
         * Installs listener on the controller. A wrapper from newVideoContentListenerWrapper can
         * be passed here so the controller calls the wrapper, which dispatches each event and then
         * forwards it to the original listener.
         */
        static void applyEventsListener(InneractiveContentController controller,
                InneractiveContentController.EventsListener listener) {
            int next = index + 95;
            mode = next % 128;
            int parity = next % 2;
            controller.setEventsListener(listener);
            // Both mode writes here are computed from index, which does not change between them,
            // so mode ends as index plus 107 mod 128.
            int after = index + 107;
            mode = after % 128;
            int afterParity = after % 2;
        }

        /**
         * Returns the spot behind an ad-view unit controller. A null controller throws
         * NullPointerException at getAdSpot.
         */
        static InneractiveAdSpot adSpotOf(InneractiveAdViewUnitController controller) {
            int next = mode + 67;
            index = next % 128;
            int parity = next % 2;
            InneractiveAdSpot adSpot = controller.getAdSpot();
            int after = index + 45;
            mode = after % 128;
            if ((after % 2 == 0 ? 1 : 0) != 1) {
                return adSpot;
            }
            try {
                int length = ((Object[]) null).length;
                return adSpot;
            } catch (Throwable e) {
                throw e;
            }
        }

        // Maps a unit display type name to its UnitDisplayType constant, or null when unknown.
        static Enum displayTypeFor(String name) {
            // Stays -1 unless a case matches both the hash and equals, and the second switch maps
            // -1 to null.
            int match = -1;
            // A null name throws NullPointerException here, before any comparison.
            int hashCode = name.hashCode();
            // The display-type names sit at offsets 1504 to 1558. Each offset is the previous
            // offset plus the previous length, for example 1504 plus 12 is 1516 and 1550 plus 8 is
            // 1558.
            switch (hashCode) {
                case -2032180703:
                    if (name.equals(decodeChars(7, '\0', 1558).intern())) {
                        // Both index writes come from mode, which does not change in between, so
                        // index ends as mode plus 79 mod 128. The result here is 7 either way,
                        // DEFAULT.
                        int step = mode + 81;
                        index = step % 128;
                        int stepParity = step % 2;
                        int after = mode + 79;
                        index = after % 128;
                        int afterParity = after % 2;
                        match = 7;
                    }
                    break;
                case -1841345251:
                    {
                        // A mismatch gives 53 and takes the break. On a match, both parity arms
                        // below set 5, so this name always resolves to SQUARE.
                        if ((name.equals(decodeChars(6, '\u8513', 1544).intern()) ? 50 : 53) != 50) {
                            break;
                        }
                        int step = mode + 85;
                        index = step % 128;
                        if (step % 2 != 0) {
                            match = 5;
                            break;
                        }
                        match = 5;
                        break;
                    }
                case -1372958932:
                    // Offset 1504 is the first display-type name, index 0, INTERSTITIAL.
                    if (name.equals(decodeChars(12, '\ud6ce', 1504).intern())) {
                        match = 0;
                    }
                    break;
                case -1201514634:
                    // Index 6 maps to VERTICAL. Case 6 below is the only return that steps the
                    // counters before it returns.
                    if (name.equals(decodeChars(8, '\u143b', 1550).intern())) {
                        int step = index + 81;
                        mode = step % 128;
                        int stepParity = step % 2;
                        match = 6;
                    }
                    break;
                case -77725029:
                    {
                        // A match gives 1 and skips the break. The counter step that follows
                        // leaves match at 1, LANDSCAPE.
                        if ((name.equals(decodeChars(9, '\0', 1516).intern()) ? 1 : 0) != 1) {
                            break;
                        }
                        int step = mode + 107;
                        index = step % 128;
                        int stepParity = step % 2;
                        match = 1;
                        break;
                    }
                case 73622449:
                    if (name.equals(decodeChars(5, '\0', 1525).intern())) {
                        int step = mode + 47;
                        index = step % 128;
                        if (step % 2 != 0) {
                            match = 5;
                            break;
                        }
                        match = 2;
                    }
                    break;
                case 543046670:
                    // Offset 1536 with length 8 gives index 4, REWARDED.
                    if (name.equals(decodeChars(8, '\0', 1536).intern())) {
                        match = 4;
                    }
                    break;
                case 1951953708:
                    // The inverted ternary gives 1 only on a match, so only the exact name sets 3,
                    // BANNER.
                    if ((!name.equals(decodeChars(6, '\u67a1', 1530).intern()) ? 0 : 1) != 0) {
                        match = 3;
                    }
                    break;
                default:
                    break;
            }
            // Each match value selects one UnitDisplayType constant, and values outside 0..7,
            // including -1, return null.
            switch (match) {
                case 0:
                    return UnitDisplayType.INTERSTITIAL;
                case 1:
                    return UnitDisplayType.LANDSCAPE;
                case 2:
                    return UnitDisplayType.MRECT;
                case 3:
                    return UnitDisplayType.BANNER;
                case 4:
                    return UnitDisplayType.REWARDED;
                case 5:
                    return UnitDisplayType.SQUARE;
                case 6:
                    {
                        // The constant is read before the counter step, so the step cannot change
                        // the returned value.
                        UnitDisplayType type = UnitDisplayType.VERTICAL;
                        int step = index + 51;
                        mode = step % 128;
                        int stepParity = step % 2;
                        return type;
                    }
                case 7:
                    return UnitDisplayType.DEFAULT;
                default:
                    return null;
            }
        }

        /**
         * Returns an SDK resource id read from a static int field, so no view or context is
         * needed.
         */
        static int mraidWebViewId() {
            int next = mode + 51;
            index = next % 128;
            int parity = next % 2;
            // The value comes from the SDK's generated resources, so it follows whatever id the
            // SDK build assigns.
            int webViewId = R.id.inneractive_webview_mraid;
            int after = mode + 117;
            index = after % 128;
            int afterParity = after % 2;
            return webViewId;
        }

        /**
         * outer.new creates the VideoViewBridge as an inner instance of outer, so its dispatch
         * calls go to that bridge. A null outer throws NullPointerException at the qualified new.
         */
        static VideoViewBridge newVideoViewBridge(InneractiveBridge outer, IArichMediaVideoView.BaseVideoViewListener listener, CallContext adContext) {
            // Created before the counter step, so the counter step does not affect the wrapper.
            VideoViewBridge bridge = outer.new VideoViewBridge(listener, adContext);
            int next = index + 45;
            mode = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 0) {
                return bridge;
            }
            try {
                ((InneractiveBridge) null).super$hashCode();
                return bridge;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Binds the wrapper to outer as its relay and stores adContext as its target for every
         * later dispatch.
         */
        static FullscreenAdListenerWrapper newFullscreenAdListenerWrapper(InneractiveBridge outer, InneractiveFullscreenAdEventsListener listener, CallContext adContext) {
            FullscreenAdListenerWrapper wrapper = outer.new FullscreenAdListenerWrapper(listener, adContext);
            int next = mode + 105;
            index = next % 128;
            if ((next % 2 != 0 ? 71 : 79) != 79) {
                try {
                    int trap = 26 / 0;
                    return wrapper;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return wrapper;
        }

        static VideoContentListenerWrapper newVideoContentListenerWrapper(InneractiveBridge outer, VideoContentListener listener, CallContext adContext) {
            // Constructed first, so the wrapper is fully set up before the counters move.
            VideoContentListenerWrapper wrapper = outer.new VideoContentListenerWrapper(listener, adContext);
            int next = mode + 67;
            index = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 1) {
                return wrapper;
            }
            try {
                int length = ((Object[]) null).length;
                return wrapper;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Returns the BrowserListenerWrapper typed as Object. Scripts can look up its concrete
         * type through lookupClass index 29.
         */
        static Object newBrowserListenerWrapper(InneractiveBridge outer, InneractiveInternalBrowserActivity.InternalBrowserListener listener, CallContext adContext) {
            BrowserListenerWrapper wrapper = outer.new BrowserListenerWrapper(listener, adContext);
            int next = index + 103;
            mode = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int trap = 73 / 0;
                    return wrapper;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return wrapper;
        }

        /**
         * Builds a string of length chars from charTable, starting at offset. Callers must keep
         * offset plus length within 1565, which every run in this class does: the last ends at
         * 1558 plus 7.
         */
        private static String decodeChars(int length, char mask, int offset) {
            int next = index + 19;
            mode = next % 128;
            int parity = next % 2;
            // A length of 0 gives an empty array and an empty result without reading the table.
            char[] cs = new char[length];
            int i = 0;
            while ((i < length ? 1 : 0) == 1) {
                int step = index + 93;
                mode = step % 128;
                if ((step % 2 == 0 ? 58 : 8) != 8) {
                    char c = charTable[offset + i];
                    cs[i] = (char) ((c & (i & lastTimestamp)) | mask);
                    i += 124;
                    continue;
                }
                char c = charTable[offset + i];
                // Each char is the table entry XORed with its position times lastTimestamp and
                // then with mask. The long result is cast to char, keeping its low 16 bits. At
                // position 0 the product is 0, so the first char is the entry XORed with mask
                // alone.
                cs[i] = (char) ((c ^ (i * lastTimestamp)) ^ mask);
                i++;
            }
            return new String(cs);
        }

        /**
         * The unchecked cast to T is erased at runtime, so the same Throwable object is thrown.
         * The compiler accepts this without a throws clause, which lets a checked exception leave
         * the static initializer.
         */
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Wraps an internal-browser listener. Each callback is first reported to the owning bridge
         * through dispatch, with the saved CallContext, and then forwarded to the wrapped listener
         * if there is one. get returns that listener.
         */
        class BrowserListenerWrapper implements InneractiveInternalBrowserActivity.InternalBrowserListener, ListenerHolder {
            private InneractiveInternalBrowserActivity.InternalBrowserListener listener;
            private CallContext adContext;
            /**
             * Static, so all BrowserListenerWrapper instances share these counters. Each write is
             * a sum mod 128.
             */
            private static int stateIndex = 1;
            /**
             * Captured at construction from the enclosing bridge, the one whose handler called
             * newBrowserListenerWrapper.
             */
            private InneractiveBridge outer = InneractiveBridge.this;
            private static int stateCounter;
            /**
             * Subtracted from every char in decodeString after the per-call shift has been added.
             * Nothing in the class writes it.
             */
            private static int shiftAmount = 6;

            BrowserListenerWrapper(InneractiveInternalBrowserActivity.InternalBrowserListener internalBrowserListener, CallContext adContext) {
                this.listener = internalBrowserListener;
                this.adContext = adContext;
            }

            @Override
            public void onInternalBrowserDismissed() {
                // Dispatch comes before the null check, so the event is reported even when the
                // wrapper holds no listener.
                this.outer.dispatch(this, this.adContext, decodeString("", true, 45, 50, 109).intern(), new Object[0]);
                // 76 marks a listener as present, and only then is the call forwarded.
                int present = this.listener != null ? 76 : 71;
                int other = 83;
                if (present == 76) {
                    int step = stateIndex + 83;
                    stateCounter = step % 128;
                    int stepParity = step % 2;
                    // Forwarded with no arguments, matching the SDK callback.
                    this.listener.onInternalBrowserDismissed();
                    int after = stateIndex + 17;
                    stateCounter = after % 128;
                    int afterParity = after % 2;
                }
                int next = stateCounter + 19;
                stateIndex = next % 128;
                if ((next % 2 != 0 ? 19 : other) != 19) {
                    try {
                        ((BrowserListenerWrapper) null).super$hashCode();
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            @Override
            public void onApplicationInBackground() {
                int next = stateIndex + 85;
                stateCounter = next % 128;
                int parity = next % 2;
                // In this callback the counter step comes before dispatch, but dispatch still runs
                // before forwarding.
                this.outer.dispatch(this, this.adContext, decodeString("", false, 33, 49, 108).intern(), new Object[0]);
                InneractiveInternalBrowserActivity.InternalBrowserListener internalBrowserListener = this.listener;
                // Forwarding happens only when a listener was wrapped. The dispatch above has
                // already run either way.
                if ((internalBrowserListener != null ? 0 : 1) != 1) {
                    int step = stateIndex + 19;
                    stateCounter = step % 128;
                    if ((step % 2 != 0 ? 0 : 1) != 0) {
                        this.listener.onApplicationInBackground();
                    } else {
                        this.listener.onApplicationInBackground();
                        try {
                            ((BrowserListenerWrapper) null).super$hashCode();
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
            }

            @Override
            public final Object get() {
                int next = stateCounter + 119;
                stateIndex = next % 128;
                int parity = next % 2;
                // Returns the listener given at construction, which may be null if the wrapper was
                // built without one.
                InneractiveInternalBrowserActivity.InternalBrowserListener internalBrowserListener = this.listener;
                int after = stateCounter + 41;
                stateIndex = after % 128;
                int afterParity = after % 2;
                return internalBrowserListener;
            }

            /**
             * Transforms str in three steps: shift each of the first length chars, rotate left by
             * rotation, and then reverse the result when reverse is true.
             */
            private static String decodeString(String str, boolean reverse, int rotation, int length, int shift) {
                Object source = str;
                int j = 0;
                // With a null str, source stays null, and the cast below gives a null array that
                // the loop then dereferences for any positive length.
                if ((str != null ? 1 : 0) != 0) {
                    int next = stateCounter + 15;
                    stateIndex = next % 128;
                    if ((next % 2 == 0 ? 1 : 0) != 0) {
                        source = str.toCharArray();
                        try {
                            ((BrowserListenerWrapper) null).super$hashCode();
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        source = str.toCharArray();
                    }
                }
                char[] charArray = (char[]) source;
                char[] cArr = new char[length];
                int i = 0;
                while (i < length) {
                    // Net change per char is shift minus shiftAmount. For example, shift 109 with
                    // shiftAmount 6 adds 103, and the char cast wraps the sum modulo 65536.
                    cArr[i] = (char) (charArray[i] + shift);
                    cArr[i] -= shiftAmount;
                    i++;
                    int step = stateCounter + 3;
                    stateIndex = step % 128;
                    int stepParity = step % 2;
                }
                // Rotates left by rotation. For length 5 and rotation 2, abcde becomes cdeab: the
                // first rotation chars move to the end, and the other rest chars move to the
                // front.
                if ((rotation > 0 ? 1 : 0) != 0) {
                    char[] cArr2 = new char[length];
                    System.arraycopy(cArr, 0, cArr2, 0, length);
                    int rest = length - rotation;
                    System.arraycopy(cArr2, 0, cArr, rest, rotation);
                    System.arraycopy(cArr2, rotation, cArr, 0, rest);
                }
                char[] cArr3;
                // With reverse false the rotated order is kept. With reverse true it is copied
                // back to front, so cdeab would become baedc.
                if ((reverse ? 0 : 1) != 0) {
                    cArr3 = cArr;
                } else {
                    cArr3 = new char[length];
                    for (; j < length; j++) {
                        cArr3[j] = cArr[length - j - 1];
                    }
                }
                return new String(cArr3);
            }

            private int super$hashCode() {
                return super.hashCode();
            }
        }

        /**
         * Wraps a rich media video view listener. Each callback dispatches its boolean flag to the
         * owning bridge with the saved CallContext before it forwards to the wrapped listener, and
         * get returns that listener.
         */
        class VideoViewBridge implements IArichMediaVideoView.BaseVideoViewListener, ListenerHolder {
            private IArichMediaVideoView.BaseVideoViewListener listener;
            private CallContext adContext;
            private static int stateIndex = 1;
            /**
             * Used both by CharTransform and by the per-position XOR in decodeString. Nothing here
             * reassigns it.
             */
            private static long xorKey = -3052787589478368027L;
            private InneractiveBridge outer = InneractiveBridge.this;
            private static int stateCounter;

            VideoViewBridge(IArichMediaVideoView.BaseVideoViewListener baseVideoViewListener, CallContext adContext) {
                this.listener = baseVideoViewListener;
                this.adContext = adContext;
            }

            @Override
            public void onVideoError(boolean flag) {
                // Boolean.valueOf boxes the flag for dispatch's varargs, so the script receives a
                // Boolean.
                this.outer.dispatch(this, this.adContext, decodeString("").intern(), Boolean.valueOf(flag));
                // Forwarding is skipped when no listener was wrapped, but the dispatch above has
                // already run.
                if ((this.listener == null ? 0 : 1) != 0) {
                    int step = stateCounter + 109;
                    stateIndex = step % 128;
                    if ((step % 2 == 0 ? 15 : 2) != 2) {
                        this.listener.onVideoError(flag);
                        try {
                            int trap = 0 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        this.listener.onVideoError(flag);
                    }
                }
                int next = stateCounter + 83;
                stateIndex = next % 128;
                if (next % 2 == 0) {
                    try {
                        int trap = 70 / 0;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            @Override
            public void onVideoCompleted(boolean flag) {
                // Both parity arms dispatch the same boxed flag and return early when no listener
                // is wrapped. The shared tail forwards only after that check.
                int next = stateIndex + 103;
                stateCounter = next % 128;
                if ((next % 2 != 0 ? 98 : 76) != 76) {
                    InneractiveBridge target = this.outer;
                    CallContext context = this.adContext;
                    String event = decodeString("").intern();
                    Object[] args = new Object[1];
                    args[0] = flag;
                    target.dispatch(this, context, event, args);
                    if (this.listener == null) {
                        return;
                    }
                } else {
                    this.outer.dispatch(this, this.adContext, decodeString("").intern(), Boolean.valueOf(flag));
                    if ((this.listener != null ? 29 : 15) != 29) {
                        return;
                    }
                }
                int step = stateCounter + 123;
                stateIndex = step % 128;
                int stepParity = step % 2;
                // Reached only with a non-null listener, because both arms above return when it is
                // null.
                this.listener.onVideoCompleted(flag);
                int after = stateCounter + 45;
                stateIndex = after % 128;
                if (after % 2 == 0) {
                }
            }

            @Override
            public final Object get() {
                int next = stateIndex + 7;
                stateCounter = next % 128;
                int parity = next % 2;
                // Returns the listener passed at construction, possibly null.
                IArichMediaVideoView.BaseVideoViewListener baseVideoViewListener = this.listener;
                int after = stateCounter + 73;
                stateIndex = after % 128;
                if ((after % 2 == 0 ? 0 : 1) != 0) {
                    return baseVideoViewListener;
                }
                try {
                    int length = ((Object[]) null).length;
                    return baseVideoViewListener;
                } catch (Throwable e) {
                    throw e;
                }
            }

            private static String decodeString(String str) {
                int next = stateCounter + 67;
                stateIndex = next % 128;
                int parity = next % 2;
                char[] charArray = (char[]) ((str != null ? 0 : 1) != 1 ? str.toCharArray() : str);
                // CharTransform.transform makes a first pass with xorKey. The loop below then
                // applies a second XOR to every position from 4 on.
                char[] decoded = com.dralatec.traceback.ads.CharTransform.transform(xorKey, charArray);
                int i = 4;
                while ((i < decoded.length ? 0 : 42) == 0) {
                    int step = stateIndex + 17;
                    stateCounter = step % 128;
                    int stepParity = step % 2;
                    // Positions from 4 on are XORed with one of the first four chars, chosen by i
                    // mod 4, and with (i minus 4) times xorKey truncated to 16 bits. At i = 4 the
                    // product is 0, so only decoded[0] applies. At i = 5, decoded[1] and xorKey
                    // itself apply.
                    decoded[i] = (char) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * xorKey);
                    i++;
                    int after = stateIndex + 51;
                    stateCounter = after % 128;
                    int afterParity = after % 2;
                }
                // The first four chars only act as the key, so the result starts at 4 and has
                // length minus 4 chars. An input needs at least 4 chars.
                return new String(decoded, 4, decoded.length - 4);
            }
        }
        private static int counter;
        private static long seed;

        /**
         * Wraps a fullscreen ad events listener. Each callback dispatches the ad spot to the relay
         * bridge with the saved CallContext and then forwards it to the wrapped listener if there
         * is one. get returns that listener.
         */
        class FullscreenAdListenerWrapper implements InneractiveFullscreenAdEventsListener, ListenerHolder {
            private static int flowState;
            private static int flowIndex = 1;
            /**
             * Subtracted from each looked-up table value in decode before the cast to char.
             */
            private static int charShift = 138;
            private static char[] charTable = {};
            /**
             * Together with fromBytes, chooses the decode path. fromBytes true selects the byte
             * path, and fromChars is consulted only when fromBytes is false. Nothing here changes
             * either flag.
             */
            private static boolean fromChars = true;
            private static boolean fromBytes = true;
            /**
             * The enclosing bridge that created this wrapper. Every dispatch in the callbacks goes
             * through it.
             */
            private InneractiveBridges.InneractiveBridge relay = InneractiveBridges.InneractiveBridge.this;
            private InneractiveFullscreenAdEventsListener fullscreenEventListener;
            /**
             * The CallContext handed over at creation. It is passed unchanged to each dispatch.
             */
            private CallContext target;

            FullscreenAdListenerWrapper(InneractiveFullscreenAdEventsListener listener, CallContext target) {
                this.fullscreenEventListener = listener;
                this.target = target;
            }

            @Override
            public void onAdImpression(InneractiveAdSpot spot) {
                // Reports the spot before forwarding, so dispatch sees the impression even when no
                // listener is wrapped.
                relay.dispatch(this, target,
                        decode(null, 127, null,
                        "")
                        .intern(), spot);
                // Forwards only when a listener was wrapped.
                if ((fullscreenEventListener != null ? 1 : 0) == 1) {
                    int next = flowIndex + 63;
                    flowState = next % 128;
                    int parity = next % 2;
                    fullscreenEventListener.onAdImpression(spot);
                }
                int next = flowState + 85;
                flowIndex = next % 128;
                int parity = next % 2;
            }

            @Override
            public void onAdClicked(InneractiveAdSpot spot) {
                // Like onAdImpression, the spot is dispatched first and forwarding waits on the
                // null check.
                relay.dispatch(this, target,
                        decode(null, 127, null,
                        "")
                        .intern(), spot);
                if ((fullscreenEventListener == null ? 0 : 1) != 0) {
                    int next = flowIndex + 3;
                    flowState = next % 128;
                    if ((next % 2 != 0 ? 91 : 31) != 91) {
                        fullscreenEventListener.onAdClicked(spot);
                    } else {
                        fullscreenEventListener.onAdClicked(spot);
                        try {
                            int zero = 52 / 0;
                        } catch (Throwable ex) {
                            throw ex;
                        }
                    }
                    int after = flowIndex + 43;
                    flowState = after % 128;
                    int parity = after % 2;
                }
            }

            @Override
            public void onAdWillCloseInternalBrowser(InneractiveAdSpot spot) {
                int next = flowState + 13;
                flowIndex = next % 128;
                int parity = next % 2;
                relay.dispatch(this, target,
                        decode(null, 127, null,
                        "")
                        .intern(), spot);
                // 74 when a listener is set, and only then is the callback forwarded.
                if ((fullscreenEventListener != null ? 74 : 84) != 84) {
                    int step = flowIndex + 105;
                    flowState = step % 128;
                    if ((step % 2 != 0 ? 60 : 21) != 60) {
                        fullscreenEventListener.onAdWillCloseInternalBrowser(spot);
                    } else {
                        fullscreenEventListener.onAdWillCloseInternalBrowser(spot);
                        try {
                            ((FullscreenAdListenerWrapper) null).super$hashCode();
                        } catch (Throwable ex) {
                            throw ex;
                        }
                    }
                }
                int step = flowIndex + 45;
                flowState = step % 128;
                if (step % 2 != 0) {
                    try {
                        int zero = 47 / 0;
                        return;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                }
            }

            @Override
            public void onAdDismissed(InneractiveAdSpot spot) {
                int next = flowState + 91;
                flowIndex = next % 128;
                int parity = next % 2;
                relay.dispatch(this, target,
                        decode(null, 127, null,
                        "")
                        .intern(), spot);
                // 64 means a listener is present. A null listener gets 57 and skips forwarding.
                if ((fullscreenEventListener != null ? 64 : 57) != 57) {
                    int step = flowState + 93;
                    flowIndex = step % 128;
                    if ((step % 2 == 0 ? 83 : 81) != 83) {
                        fullscreenEventListener.onAdDismissed(spot);
                    } else {
                        fullscreenEventListener.onAdDismissed(spot);
                        try {
                            int zero = 15 / 0;
                        } catch (Throwable ex) {
                            throw ex;
                        }
                    }
                    int after = flowIndex + 49;
                    flowState = after % 128;
                    int afterParity = after % 2;
                }
            }

            @Override
            public void onAdWillOpenExternalApp(InneractiveAdSpot spot) {
                // Both arms below dispatch the spot and return early when no listener is wrapped,
                // so the tail forwards only to a non-null listener.
                int next = flowState + 7;
                flowIndex = next % 128;
                int parity = next % 2;
                int zeroFlag = 0;
                if ((parity == 0 ? 0 : 1) != 1) {
                    InneractiveBridges.InneractiveBridge eventRelay = relay;
                    CallContext currentTarget = target;
                    String event = decode(null, 5, null,
                            "")
                            .intern();
                    Object[] args = new Object[1];
                    args[0] = spot;
                    eventRelay.dispatch(this, currentTarget, event, args);
                    if (fullscreenEventListener == null) {
                        return;
                    }
                } else {
                    relay.dispatch(this, target,
                            decode(null, 127, null,
                            "")
                            .intern(), spot);
                    if ((fullscreenEventListener == null ? 1 : zeroFlag) == 1) {
                        return;
                    }
                }
                int step = flowState + 37;
                flowIndex = step % 128;
                int stepParity = step % 2;
                // Reached only with a non-null listener, because both dispatch arms return when it
                // is null.
                fullscreenEventListener.onAdWillOpenExternalApp(spot);
            }

            @Override
            public final Object get() {
                int next = flowIndex + 99;
                flowState = next % 128;
                InneractiveFullscreenAdEventsListener wrapped;
                if ((next % 2 != 0 ? 7 : 94) != 94) {
                    // Returns the listener given at construction, possibly null.
                    wrapped = this.fullscreenEventListener;
                    try {
                        ((FullscreenAdListenerWrapper) null).super$hashCode();
                    } catch (Throwable ex) {
                        throw ex;
                    }
                } else {
                    wrapped = this.fullscreenEventListener;
                }
                int after = flowIndex + 21;
                flowState = after % 128;
                if ((after % 2 != 0 ? 1 : 0) != 0) {
                    try {
                        int zero = 5 / 0;
                        return wrapped;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                }
                return wrapped;
            }

            // Decodes an obfuscated string by reversed lookups in the char table.
            private static String decode(String text, int offset, int[] codes, String bytesText) {
                Object source = text;
                int index = 0;
                byte[] bytes;
                try {
                    bytes = (byte[]) ((bytesText != null ? 0 : 1) == 0 ? bytesText.getBytes("") : bytesText);
                } catch (UnsupportedEncodingException ex) {
                    throw new IllegalStateException(ex);
                }
                // A null text leaves source null. Only the char path reads it, and every caller
                // here passes null text and null codes, which relies on the byte path being
                // chosen.
                if (text != null) {
                    int next = flowState + 113;
                    flowIndex = next % 128;
                    int parity = next % 2;
                    source = text.toCharArray();
                }
                char[] chars = (char[]) source;
                char[] table = charTable;
                int shift = charShift;
                // With fromBytes true this block is skipped, and control goes to the byte path at
                // the end.
                if ((fromBytes ? 1 : 0) != 1) {
                    if (fromChars) {
                        int length = chars.length;
                        char[] result = new char[length];
                        while ((index < length ? 93 : 43) == 93) {
                            int next = flowState + 19;
                            flowIndex = next % 128;
                            if (next % 2 == 0) {
                                result[index] = (char) (table[chars[length - 1 - index] << offset] >>> shift);
                                index += 109;
                                continue;
                            }
                            // Reads the chars from last to first, so result[0] comes from the
                            // final input char.
                            result[index] = (char) (table[chars[length - 1 - index] - offset] - shift);
                            index++;
                        }
                        return new String(result);
                    }
                    // The codes path is reached only when both flags are false. A null codes array
                    // would throw NullPointerException here.
                    int length = codes.length;
                    char[] result = new char[length];
                    for (; (index < length ? 91 : 94) != 94; index++) {
                        result[index] = (char) (table[codes[length - 1 - index] - offset] - shift);
                    }
                    String decoded = new String(result);
                    int next = flowState + 61;
                    flowIndex = next % 128;
                    int parity = next % 2;
                    return decoded;
                }
                int next = flowState + 41;
                flowIndex = next % 128;
                int parity = next % 2;
                int length = bytes.length;
                char[] result = new char[length];
                for (; index < length; index++) {
                    // Walks the bytes from last to first, so result[0] comes from the final byte.
                    // Bytes are signed: a byte of -100 plus offset 127 reads table entry 27, and
                    // charShift 138 is then subtracted, with the char cast wrapping.
                    result[index] = (char) (table[bytes[length - 1 - index] + offset] - shift);
                }
                return new String(result);
            }

            private int super$hashCode() {
                return super.hashCode();
            }
        }

        /**
         * Wraps an SDK video content listener. Progress, completion and player-error callbacks are
         * dispatched to the relay bridge with the saved CallContext and then forwarded to the
         * wrapped listener if there is one.
         */
        class VideoContentListenerWrapper implements VideoContentListener, ListenerHolder {
            /**
             * One of the four keys handed to CharScrambler.decode for every pair in decode.
             * Nothing here changes them.
             */
            private static char key2 = '\ub0e8';
            private static int flowIndex = 1;
            private static int flowState;
            private static char key3 = '\ued19';
            private static char key1 = '\u6a52';
            private static char key0 = '\uc961';
            private InneractiveBridges.InneractiveBridge relay = InneractiveBridges.InneractiveBridge.this;
            private VideoContentListener videoListener;
            private CallContext target;

            VideoContentListenerWrapper(VideoContentListener listener, CallContext target) {
                videoListener = listener;
                this.target = target;
            }

            @Override
            public void onProgress(int totalSeconds, int currentSecond) {
                int next = flowState + 85;
                flowIndex = next % 128;
                if (next % 2 == 0) {
                    InneractiveBridges.InneractiveBridge eventRelay = relay;
                    CallContext currentTarget = this.target;
                    String event = decode("")
                            .intern();
                    Object[] args = new Object[2];
                    // Autoboxed like the Integer.valueOf calls in the other arm, so dispatch gets
                    // two Integers either way: the total first and the current second.
                    args[0] = totalSeconds;
                    args[1] = currentSecond;
                    eventRelay.dispatch(this, currentTarget, event, args);
                    if ((videoListener != null ? 23 : 31) != 23) {
                        return;
                    }
                } else {
                    relay.dispatch(this, this.target,
                            decode("")
                            .intern(), Integer.valueOf(totalSeconds), Integer.valueOf(currentSecond));
                    if (videoListener == null) {
                        return;
                    }
                }
                // Reached only with a listener, since both arms above return when it is null.
                videoListener.onProgress(totalSeconds, currentSecond);
                int after = flowState + 103;
                flowIndex = after % 128;
                if (after % 2 == 0) {}
            }

            @Override
            public void onCompleted() {
                // Only the event name is dispatched, since onCompleted has no arguments to report.
                relay.dispatch(this, target,
                        decode("")
                        .intern());
                // Read once into a local for the null test. Forwarding then uses the field.
                VideoContentListener listener = videoListener;
                int flag = 1;
                if ((listener != null ? 0 : 1) != 1) {
                    int next = flowIndex + 99;
                    flowState = next % 128;
                    if ((next % 2 == 0 ? 0 : flag) != 0) {
                        videoListener.onCompleted();
                        try {
                            ((VideoContentListenerWrapper) null).super$hashCode();
                        } catch (Throwable ex) {
                            throw ex;
                        }
                    } else {
                        videoListener.onCompleted();
                    }
                    int after = flowState + 119;
                    flowIndex = after % 128;
                    if (after % 2 == 0) {}
                }
            }

            @Override
            public void onPlayerError() {
                int next = flowIndex + 115;
                flowState = next % 128;
                int parity = next % 2;
                int zeroFlag = 0;
                if (parity != 0) {
                    relay.dispatch(this, target,
                            decode("")
                            .intern(), new Object[1]);
                    if ((videoListener != null ? 0 : 1) == 1) {
                        return;
                    }
                } else {
                    relay.dispatch(this, target,
                            decode("")
                            .intern());
                    if ((videoListener != null ? 81 : 5) == 5) {
                        return;
                    }
                }
                int step = flowIndex + 89;
                flowState = step % 128;
                if ((step % 2 != 0 ? 1 : zeroFlag) != 1) {
                    videoListener.onPlayerError();
                } else {
                    videoListener.onPlayerError();
                    try {
                        ((VideoContentListenerWrapper) null).super$hashCode();
                    } catch (Throwable ex) {
                        throw ex;
                    }
                }
            }

            @Override
            public final Object get() {
                int next = flowIndex + 1;
                flowState = next % 128;
                VideoContentListener listener;
                if ((next % 2 != 0 ? 73 : 93) != 73) {
                    // Returns the listener passed at construction, possibly null.
                    listener = videoListener;
                } else {
                    listener = videoListener;
                    try {
                        ((VideoContentListenerWrapper) null).super$hashCode();
                    } catch (Throwable ex) {
                        throw ex;
                    }
                }
                int after = flowIndex + 37;
                flowState = after % 128;
                if ((after % 2 != 0 ? 91 : 52) != 52) {
                    try {
                        int zero = 80 / 0;
                        return listener;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                }
                return listener;
            }

            // Decodes an obfuscated string two chars at a time; the first decoded char holds the length.
            private static String decode(String text) {
                Object source = text;
                int next = flowState + 11;
                flowIndex = next % 128;
                convert: {
                    if (next % 2 == 0) {
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable ex) {
                            throw ex;
                        }
                        if (text == null) {
                            break convert;
                        }
                    } else if (text == null) {
                        break convert;
                    }
                    int step = flowIndex + 59;
                    flowState = step % 128;
                    int parity = step % 2;
                    source = text.toCharArray();
                    int after = flowIndex + 121;
                    flowState = after % 128;
                    if (after % 2 != 0) {}
                }
                char[] chars = (char[]) source;
                char[] result = new char[chars.length];
                char[] pair = new char[2];
                int step = flowIndex + 25;
                flowState = step % 128;
                int parity = step % 2;
                // Reads two chars per step, so the input must have even length. With an odd
                // length, the last pair would read one char past the end.
                for (int pos = 0; (pos < chars.length ? 1 : 0) == 1; pos += 2) {
                    pair[0] = chars[pos];
                    int nextPos = pos + 1;
                    pair[1] = chars[nextPos];
                    // CharScrambler.decode works on the pair in place with the four static keys,
                    // and the results are copied back to the same positions.
                    CharScrambler.decode(pair, key0, key1, key2, key3);
                    result[pos] = pair[0];
                    result[nextPos] = pair[1];
                }
                // The first decoded char is a count, and the text is the next count chars. The
                // count must not exceed the input length minus 1.
                char length = result[0];
                return new String(result, 1, length);
            }

            private int super$hashCode() {
                return super.hashCode();
            }
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    /**
     * Serves named calls through a handler map, resolves names to SDK classes, maps enum names to
     * SDK constants and wraps SDK listeners so that events pass through a CallContext.
     */
    public static final class InneractiveLegacyBridge extends InneractiveBridges {
        /**
         * Used only by getDefaultName. counterBase starts at 0 and counterLow at 1.
         */
        private static int counterLow = 1;
        private static int counterBase;
        /**
         * Packed table for this bridge's decode. Names sit end to end from offset 0 to 1233:
         * handler keys first, then class names from 252, banner names from 842 and creative names
         * from 889.
         */
        private static char[] charTable;
        private static long seedValue;
        static {
            try {
                // 1233 chars need 2466 bytes from the ISO-8859-1 blob, two per big-endian char.
                // The last creative name, at 1216 with length 17, ends exactly at 1233.
                char[] chars = new char[1233];
                ByteBuffer wrap = ByteBuffer.wrap("".getBytes("ISO-8859-1"));
                wrap.asCharBuffer().get(chars, 0, 1233);
                charTable = chars;
                // XOR key multiplied by each char position in decode, set once after the table is
                // filled.
                seedValue = 8018097730167555673L;
            } catch (Throwable thrown) {
                // Throws the caught Throwable itself, so a failed unpack makes class
                // initialization fail rather than leaving charTable null.
                throw rethrow(thrown);
            }
        }

        public InneractiveLegacyBridge(String str, IAgent agent) {
            super(str, agent);
        }

        @Override
        public final String getDefaultName() {
            int i = counterBase + 109;
            counterLow = i % 128;
            String version;
            if (i % 2 != 0) {
                // Reads the version from the com.inneractive.api.ads.sdk InneractiveAdManager, not
                // the com.fyber one that InneractiveBridge uses.
                version = com.inneractive.api.ads.sdk.InneractiveAdManager.getVersion();
            } else {
                version = com.inneractive.api.ads.sdk.InneractiveAdManager.getVersion();
                try {
                    // Deliberately dereferences null on this branch
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // The version is fixed before this step, so the step cannot change it.
            int i2 = counterBase + 7;
            counterLow = i2 % 128;
            int i3 = i2 % 2;
            return version;
        }

        // Maps each decoded name to the handler that serves it.
        @Override
        final Map<String, ScriptBridge.Handler2> createHandlers() {
            // Builds a new map on every call. Keys are interned, so each decoded name is held as
            // one canonical String instance.
            Map<String, ScriptBridge.Handler2> handlers = new HashMap<>();
            // The wrap handlers capture this relay so their adapters are created as inner
            // instances of this object.
            InneractiveLegacyBridge relay = this;
            // Each name is decode(length, key, offset), and names sit back to back in one
            // table. Each offset is the previous offset plus the previous length: 0+17=17,
            // 17+19=36, 36+8=44. Inserting or resizing a name shifts every offset after it,
            // including those in the lookup methods below.
            handlers.put(decode(17, '\u84c9', 0).intern(), new ScriptBridge.Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    // Arguments are positional and cast without checks. A wrong type throws
                    // ClassCastException, and an empty list throws IndexOutOfBoundsException.
                    return InneractiveLegacyBridge.bannerTypeFromName((String) args.get(0));
                }
            });
            // The second key, at offset 17 with length 19. Its handler maps a string to an
            // InneractiveCreativeType, or to null for an unknown name.
            handlers.put(decode(19, '\0', 17).intern(), new ScriptBridge.Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return InneractiveLegacyBridge.creativeTypeFromName((String) args.get(0));
                }
            });
            // Offset 36 with length 8. The view is the only argument read.
            handlers.put(decode(8, '\uf4ab', 36).intern(), new ScriptBridge.Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return InneractiveLegacyBridge.bridgeStringOf((InneractiveInterstitialView) args.get(0));
                }
            });
            handlers.put(decode(20, '\0', 44).intern(), new ScriptBridge.Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    // Needs an InneractiveGlobalConfig as the only argument. A null one throws
                    // NullPointerException inside globalConfigAppId.
                    return InneractiveLegacyBridge.globalConfigAppId((InneractiveGlobalConfig) args.get(0));
                }
            });
            handlers.put(decode(17, '\0', 64).intern(), new ScriptBridge.Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    // Casts to the com.inneractive.api.ads.sdk request class, not the com.fyber
                    // class with the same simple name, so a request from the other bridge fails at
                    // the cast.
                    return InneractiveLegacyBridge.adRequestAppId((com.inneractive.api.ads.sdk.InneractiveAdRequest) args.get(0));
                }
            });
            handlers.put(decode(21, '\u3c4b', 81).intern(), new ScriptBridge.Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    // Reads no arguments, so an empty list works.
                    return InneractiveLegacyBridge.bridgeClass();
                }
            });
            handlers.put(decode(25, '\uaca1', 102).intern(), new ScriptBridge.Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    // Returns whatever listener the view holds now, which after a wrap-and-set is
                    // the adapter rather than the original.
                    return InneractiveLegacyBridge.listenerOf((InneractiveInterstitialView) args.get(0));
                }
            });
            handlers.put(decode(25, '\uc9ae', 127).intern(), new ScriptBridge.Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    // Takes two arguments: the view first, then the listener to install on it.
                    InneractiveLegacyBridge.setInterstitialListener((InneractiveInterstitialView) args.get(0),
                            (InneractiveInterstitialView.InneractiveInterstitialAdListener) args.get(1));
                    // A setter has nothing to return, so the caller receives null.
                    return null;
                }
            });
            handlers.put(decode(19, '\0', 152).intern(), new ScriptBridge.Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    // No arguments are read. The value comes from a static getter on the
                    // interstitial activity class.
                    return InneractiveLegacyBridge.activeAdListener();
                }
            });
            handlers.put(decode(41, '\uf8c5', 171).intern(), new ScriptBridge.Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    // The caller's CallContext is handed to the adapter so it can use it when the
                    // SDK later fires events.
                    return InneractiveLegacyBridge.wrapInterstitialListener(relay,
                            (InneractiveInterstitialView.InneractiveInterstitialAdListener) args.get(0), context);
                }
            });
            handlers.put(decode(40, '\0', 212).intern(), new ScriptBridge.Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    // Like the interstitial wrap above, the caller's context is stored in the
                    // adapter and used for each later dispatch.
                    return InneractiveLegacyBridge.wrapVideoProgressListener(relay, (InneractiveVideoProgressListener) args.get(0), context);
                }
            });
            // Updates are always (non-negative counter + constant) % 128, so the counters stay
            // within 0..127. For example, a baseOffset of 1 gives keyIndex = 20.
            int next = baseOffset + 19;
            // Written from baseOffset, so createHandlers never changes baseOffset itself.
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
            // Stepped before any test and shared with every other method that uses baseOffset and
            // keyIndex.
            keyIndex = next % 128;
            // Starts at 2 because the match at offset 296 breaks out without assigning an index
            // and relies on this starting value.
            int index = 2;
            int parity = next % 2;
            // A null name throws NullPointerException here, before any case is tried.
            int hashCode = name.hashCode();
            int marker = 67;
            int none = 0;
            // The switch selects on hashCode first, and equals() then confirms the exact name,
            // because different strings can share a hash. A hash hit with no exact match sets the
            // index to -1.
            switch (hashCode) {
                // Offset 503 is 486 plus 17, the eighth class name, so a match gives index 7. It
                // pairs with index 6 for InneractiveAdView.
                case -1997571777:
                    // The ternary compares against 67 only as a boolean test. A match gives index
                    // 7.
                    if ((name.equals(decode(45, '\u41b9', 503).intern()) ? 67 : 42) != 67) {
                        index = -1;
                        break;
                    }
                    index = 7;
                    break;
                case -1713105746:
                    // Offset 568 is 548 plus 20, giving index 9, the InneractiveAdManager of this
                    // package.
                    if (name.equals(decode(20, '\ub0ef', 568).intern())) {
                        int step = keyIndex + 77;
                        baseOffset = step % 128;
                        int stepParity = step % 2;
                        index = 9;
                        break;
                    }
                    index = -1;
                    break;
                case -1617311539:
                    // Offset 608 is 588 plus 20, giving index 11, InneractiveInterstitialView.
                    if (name.equals(decode(27, '\ua276', 608).intern())) {
                        index = 11;
                        break;
                    }
                    index = -1;
                    break;
                case -1590183615:
                    {
                        // 78 only on a match. Offset 788 is 765 plus 23, giving index 17,
                        // InneractiveVideoConfig.
                        if ((name.equals(decode(22, '\uecad', 788).intern()) ? 78 : 80) != 78) {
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
                    // Offset 703 is 668 plus 35, giving index 14, InneractiveBaseVideoViewConfig.
                    if (name.equals(decode(30, '\0', 703).intern())) {
                        index = 14;
                        break;
                    }
                    index = -1;
                    break;
                case -1452673136:
                    // Offset 548 is 503 plus 45, giving index 8, this package's
                    // InneractiveAdRequest.
                    if (name.equals(decode(20, '\0', 548).intern())) {
                        index = 8;
                        break;
                    }
                    index = -1;
                    break;
                case -1076888987:
                    // Offset 273 is 252 plus 21, giving index 1, InneractiveCreativeType.
                    if (name.equals(decode(23, '\u7dbf', 273).intern())) {
                        index = 1;
                        break;
                    }
                    index = -1;
                    break;
                case -762853771:
                    // 68 on a match. Offset 425 is 392 plus 33, index 5, which pairs with index 4
                    // for the interstitial ad activity.
                    if ((name.equals(decode(61, '\ucf38', 425).intern()) ? 68 : 33) != 33) {
                        index = 5;
                        break;
                    }
                    index = -1;
                    break;
                case -715148769:
                    // Offset 635 is 608 plus 27, giving index 12, the interstitial listener
                    // interface.
                    if (name.equals(decode(33, '\0', 635).intern())) {
                        index = 12;
                        break;
                    }
                    index = -1;
                    break;
                case -547485086:
                    // Offset 252 is the first class name, right after the handler keys that end at
                    // 212 plus 40.
                    if (name.equals(decode(21, '\0', 252).intern())) {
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
                    if (name.equals(decode(34, '\0', 296).intern())) {
                        break;
                    }
                    index = -1;
                    break;
                case -178687680:
                    // A match gives 13, which skips the -1 branch. Offset 810 is 788 plus 22,
                    // giving index 18, InneractiveVideoProgressListener.
                    if ((name.equals(decode(32, '\ub513', 810).intern()) ? 13 : 60) != 13) {
                        index = -1;
                        break;
                    }
                    index = 18;
                    break;
                case 294468932:
                    // Offset 486 is 425 plus 61, giving index 6.
                    if (name.equals(decode(17, '\u6ae2', 486).intern())) {
                        int step = keyIndex + 29;
                        baseOffset = step % 128;
                        int stepParity = step % 2;
                        index = 6;
                        break;
                    }
                    index = -1;
                    break;
                case 317383585:
                    // Offset 765 is 733 plus 32, giving index 16, InneractiveGlobalConfig.
                    if (name.equals(decode(23, '\u4ab0', 765).intern())) {
                        index = 16;
                        break;
                    }
                    index = -1;
                    break;
                case 577691770:
                    {
                        // 34 on a match. Offset 392 is 330 plus 62, giving index 4.
                        if ((name.equals(decode(33, '\uc048', 392).intern()) ? 34 : 12) != 34) {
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
                    // Offset 733 is 703 plus 30, giving index 15,
                    // InneractiveFullscreenVideoConfig.
                    if (name.equals(decode(32, '\u54fb', 733).intern())) {
                        index = 15;
                        break;
                    }
                    index = -1;
                    break;
                case 1079974627:
                    // Offset 330 is 296 plus 34, index 3, the second name for this package's
                    // internal browser activity.
                    if (name.equals(decode(62, '\0', 330).intern())) {
                        int step = keyIndex + 99;
                        baseOffset = step % 128;
                        // Both arms give 3, so parity does not change the result.
                        index = (step % 2 != 0 ? 91 : marker) != 91 ? 3 : 3;
                        break;
                    }
                    index = -1;
                    break;
                case 1453033145:
                    if (name.equals(decode(20, '\0', 588).intern())) {
                        int step = baseOffset + 45;
                        keyIndex = step % 128;
                        index = (step % 2 == 0 ? 1 : none) != 1 ? 49 : 10;
                        break;
                    }
                    index = -1;
                    break;
                case 1454321009:
                    // 86 on a match. Offset 668 is 635 plus 33, giving index 13, the adapter
                    // class.
                    if ((name.equals(decode(35, '\u2beb', 668).intern()) ? 86 : 9) != 86) {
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
            // The nested ifs test the hashes one at a time, and each name is reached only through
            // its own hash and then confirmed with equals. A hash that matches none of the four
            // leaves index at -1.
            if (hashCode != -2137885020) {
                if (hashCode != -1502407627) {
                    if (hashCode != -481522631) {
                        // Matches only when both the hash and the exact text agree. The 0 : 1
                        // ternary is a plain boolean test.
                        if (hashCode == 426000602 && (name.equals(decode(15, '\0', 855).intern()) ? 0 : 1) != 1) {
                            index = 1;
                        }
                    } else if ((name.equals(decode(13, '\u63c9', 842).intern()) ? 0 : 1) == 0) {
                        int step = baseOffset + 3;
                        keyIndex = step % 128;
                        // Both arms give 0, so this name always resolves to XHTML_TEXT_AD.
                        index = (step % 2 != 0 ? 1 : 0) != 0 ? 0 : 0;
                    }
                } else if (name.equals(decode(13, '\ue80d', 870).intern())) {
                    // Offset 870 is 855 plus 15, giving index 2, JAVASCRIPT_AD.
                    index = 2;
                }
            } else if (name.equals(decode(6, '\uae72', 883).intern())) {
                int step = baseOffset + 79;
                keyIndex = step % 128;
                int parity = step % 2;
                index = 3;
            }
            // Indexes 0 to 3 each give one banner constant, and anything else goes to default and
            // returns null.
            switch (index) {
                case 0:
                    {
                        // The constant is read before the counter step below, so the step does not
                        // change it.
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
                                ((InneractiveLegacyBridge) null).superHashCode();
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
            // Names are laid out from offset 889 to 1233. Each case tests one hash and then its
            // exact text.
            switch (hashCode) {
                case -1791582592:
                    if ((name.equals(decode(20, '\0', 930).intern()) ? 1 : 0) != 0) {
                        int step = baseOffset + 111;
                        keyIndex = step % 128;
                        index = (step % 2 != 0 ? 66 : 71) != 66 ? 2 : 4;
                        int after = keyIndex + 85;
                        baseOffset = after % 128;
                        if (after % 2 == 0) {}
                    }
                    break;
                case -1665434628:
                    // Offset 1068 is 1045 plus 23, giving index 8. The index is set before the
                    // counter step, so the step cannot change it.
                    if (name.equals(decode(33, '\0', 1068).intern())) {
                        index = 8;
                        int step = keyIndex + 39;
                        baseOffset = step % 128;
                        int parity = step % 2;
                    }
                    break;
                case -1530131311:
                    if (name.equals(decode(18, '\0', 889).intern())) {
                        // Cases that find no exact match leave the index at -1, which the second
                        // switch turns into null.
                        index = 0;
                    }
                    break;
                case -1421800346:
                    // 84 on a match, which skips the break. Offset 969 is 950 plus 19, giving
                    // index 4.
                    if ((name.equals(decode(22, '\u13eb', 969).intern()) ? 84 : 59) != 84) {
                        break;
                    }
                    index = 4;
                    break;
                case -1134768071:
                    // A seven-char name at 1134, which is 1101 plus 33, giving index 10, SURVEYS.
                    if (name.equals(decode(7, '\0', 1134).intern())) {
                        index = 10;
                    }
                    break;
                case -351058732:
                    // Offset 1015 is 991 plus 24, giving index 6.
                    if (name.equals(decode(30, '\u0377', 1015).intern())) {
                        index = 6;
                    }
                    break;
                case 256882447:
                    // Offset 1194 is 1166 plus 28, giving index 14, HAS_AUDIO_ONOFF_BUTTON.
                    if (name.equals(decode(22, '\ucbfc', 1194).intern())) {
                        index = 14;
                    }
                    break;
                case 267856186:
                    // Offset 1166 is 1150 plus 16, giving index 13.
                    if (name.equals(decode(28, '\0', 1166).intern())) {
                        int step = baseOffset + 87;
                        keyIndex = step % 128;
                        int parity = step % 2;
                        index = 13;
                    }
                    break;
                case 394021966:
                    // Offset 1150 is 1141 plus 9, giving index 12, USER_INTERACTIVE.
                    if (name.equals(decode(16, '\u1acf', 1150).intern())) {
                        index = 12;
                    }
                    break;
                case 476367676:
                    if ((name.equals(decode(23, '\u9d33', 1045).intern()) ? 75 : zero) != 0) {
                        index = 7;
                    }
                    break;
                case 665544685:
                    // Offset 1101 is 1068 plus 33, giving index 9.
                    if (name.equals(decode(33, '\u8e2b', 1101).intern())) {
                        int step = baseOffset + 29;
                        keyIndex = step % 128;
                        int parity = step % 2;
                        index = 9;
                    }
                    break;
                case 743935647:
                    if (name.equals(decode(17, '\0', 1216).intern())) {
                        int step = baseOffset + 63;
                        keyIndex = step % 128;
                        index = step % 2 != 0 ? 122 : 15;
                    }
                    break;
                case 1252972531:
                    // Offset 950 is 930 plus 20, giving index 3, EXPANDABLE_ON_CLICK.
                    if (name.equals(decode(19, '\0', 950).intern())) {
                        index = 3;
                    }
                    break;
                case 1429611168:
                    if (name.equals(decode(24, '\u76b9', 991).intern())) {
                        int step = keyIndex + 109;
                        baseOffset = step % 128;
                        index = step % 2 == 0 ? 3 : 5;
                    }
                    break;
                case 1687008426:
                    // Offset 907 is 889 plus 18, giving index 1, AUDIO_AD_USER_INITIATED.
                    if (name.equals(decode(23, '\ub47c', 907).intern())) {
                        index = 1;
                    }
                    break;
                case 1778435966:
                    // A nine-char name at 1141, which is 1134 plus 7, giving index 11, TEXT_ONLY.
                    if (name.equals(decode(9, '\u2b3e', 1141).intern())) {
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
            // The counter steps around the bridge call never touch the returned value.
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
                // A null config throws NullPointerException here, before anything else in this
                // branch runs.
                appId = config.getAppId();
                try {
                    ((InneractiveLegacyBridge) null).superHashCode();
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
                    ((InneractiveLegacyBridge) null).superHashCode();
                } catch (Throwable t) {
                    throw t;
                }
            }
            // Stepped after the app id is read, so it cannot change the returned string.
            int after = baseOffset + 95;
            keyIndex = after % 128;
            if ((after % 2 != 0 ? 86 : 92) != 86) {
                return appId;
            }
            try {
                ((InneractiveLegacyBridge) null).superHashCode();
                return appId;
            } catch (Throwable t) {
                throw t;
            }
        }

        /**
         * Returns the class reported by the bridge, typed as Object for the handler map.
         */
        static Object bridgeClass() {
            // The class is read into type on either branch. The counter steps never touch it.
            int next = keyIndex + 3;
            baseOffset = next % 128;
            Class type;
            if ((next % 2 == 0 ? 8 : 5) != 5) {
                type = DralatecBridge.ｋ();
                try {
                    ((InneractiveLegacyBridge) null).superHashCode();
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
            // A null view throws NullPointerException here.
            InneractiveInterstitialView.InneractiveInterstitialAdListener interstitialAdListener = view.getInterstitialAdListener();
            // Both keyIndex writes come from baseOffset, which does not change between them, so
            // only baseOffset plus 61 mod 128 survives.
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
            // Computed after the listener is set, so the listener is already installed when the
            // counters move.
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
            // A static read on the activity class, so no instance or argument is needed. The value
            // is widened to Object on return.
            com.inneractive.api.ads.sdk.k.a activeAdListener = InneractiveInterstitialAdActivity.getActiveAdListener();
            int after = baseOffset + 109;
            keyIndex = after % 128;
            int afterParity = after % 2;
            return activeAdListener;
        }

        static Object wrapInterstitialListener(InneractiveLegacyBridge relay, InneractiveInterstitialView.InneractiveInterstitialAdListener listener,
                CallContext context) {
            // The adapter is created before the counters move and is bound to relay as an inner
            // instance.
            InterstitialListenerAdapter adapter = relay.new InterstitialListenerAdapter(listener, context);
            // The adapter is already bound to relay before this step runs.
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

        static Object wrapVideoProgressListener(InneractiveLegacyBridge relay, InneractiveVideoProgressListener listener, CallContext context) {
            // Wraps the SDK progress listener together with the caller's context. The counter step
            // after it has no effect on the returned adapter.
            VideoProgressAdapter adapter = relay.new VideoProgressAdapter(listener, context);
            // Written from keyIndex after the adapter exists, so the step has no effect on what is
            // returned.
            int next = keyIndex + 97;
            baseOffset = next % 128;
            int parity = next % 2;
            return adapter;
        }

        // Counters that drive the branch checks above.
        private static int baseOffset = 1;
        /**
         * Starts at 0, while baseOffset starts at 1. Both are static and shared by every
         * InneractiveLegacyBridge instance.
         */
        private static int keyIndex;

        // Rolling counters; their parity picks the branch taken in the methods below.
        private static int oddCounter = 1;
        /**
         * evenCounter starts at 0 and oddCounter at 1. Only this class's decode steps this pair,
         * because the nested adapters declare counters of their own.
         */
        private static int evenCounter;

        // Decodes a text of the given length from the packed table, starting at offset.
        private static String decode(int length, char mask, int offset) {
            int step = evenCounter + 91;
            oddCounter = step % 128;
            char[] chars = new char[length];
            int next = oddCounter + 55;
            evenCounter = next % 128;
            int index = 0;
            while (index < length) {
                // At position 0 the seedValue product is 0, so the first char is the table entry
                // XORed with mask. When mask is '\0', that XOR changes nothing as well.
                chars[index] = (char) (charTable[offset + index] ^ index * seedValue ^ mask);
                index++;
                int loopStep = evenCounter + 65;
                oddCounter = loopStep % 128;
            }
            // A length of 0 returns an empty string without reading the table.
            return new String(chars);
        }

        // Throws any throwable without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Adapts an interstitial ad listener. Each SDK callback is dispatched with its arguments
         * to the owning legacy bridge, using the saved CallContext, and then forwarded to the
         * delegate if there is one. get returns the delegate.
         */
        class InterstitialListenerAdapter implements InneractiveInterstitialView.InneractiveInterstitialAdListener, ListenerHolder {

            // Rolling counters; their parity picks the branch taken in the methods below.
            private static int oddCounter = 1;
            private static int evenCounter;
            /**
             * Holds 524 chars, the span of the eight event names: the last starts at 453 with
             * length 71, and 453 plus 71 is 524.
             */
            private static char[] cipherData;
            /**
             * XOR key multiplied by each char position in decode.
             */
            private static long cipherKey;
            private InneractiveLegacyBridge owner;
            private InneractiveInterstitialView.InneractiveInterstitialAdListener delegate;
            private CallContext session;

            static {
                // The size must match the span of the event names, from offset 0 to 524.
                char[] data = new char[524];
                try {
                    ByteBuffer.wrap(""
                            .getBytes("")).asCharBuffer().get(data, 0, 524);
                } catch (UnsupportedEncodingException e) {
                    throw InneractiveLegacyBridge.<RuntimeException>rethrow(e);
                }
                cipherData = data;
                cipherKey = 138096380853844086L;
            }

            InterstitialListenerAdapter (InneractiveInterstitialView.InneractiveInterstitialAdListener delegate, CallContext session) {
                // Bound to the enclosing bridge, which wrapInterstitialListener supplies as relay
                // through the qualified new.
                this.owner = InneractiveLegacyBridge.this;
                this.delegate = delegate;
                this.session = session;
            }

            @Override
            public void inneractiveInterstitialLoaded(InneractiveInterstitialView inneractiveInterstitialView) {
                int step = oddCounter + 111;
                evenCounter = step % 128;
                // The view is dispatched as the single argument before the delegate is forwarded
                // to. The event name at offset 0 spans 63 chars.
                owner.dispatch(this, session, decode(63, '\u0256', 0).intern(), inneractiveInterstitialView);
                if (delegate != null) {
                    int check = evenCounter + 85;
                    oddCounter = check % 128;
                    if (check % 2 != 0) {
                        delegate.inneractiveInterstitialLoaded(inneractiveInterstitialView);
                    } else {
                        delegate.inneractiveInterstitialLoaded(inneractiveInterstitialView);
                        int crash = 16 / 0;
                    }
                    int last = oddCounter + 27;
                    evenCounter = last % 128;
                }
            }

            @Override
            public void inneractiveInterstitialFailed(InneractiveInterstitialView inneractiveInterstitialView, InneractiveErrorCode inneractiveErrorCode) {
                int step = evenCounter + 85;
                oddCounter = step % 128;
                // The error code follows the view as a second dispatch argument, in the callback's
                // own parameter order. Its name starts at 63, right after the first name's 63
                // chars.
                owner.dispatch(this, session, decode(63, '\u3eb2', 63).intern(), inneractiveInterstitialView, inneractiveErrorCode);
                if (delegate != null) {
                    int check = oddCounter + 37;
                    evenCounter = check % 128;
                    if (check % 2 != 0) {
                        delegate.inneractiveInterstitialFailed(inneractiveInterstitialView, inneractiveErrorCode);
                        ((InterstitialListenerAdapter) null).superHashCode();
                    } else {
                        delegate.inneractiveInterstitialFailed(inneractiveInterstitialView, inneractiveErrorCode);
                    }
                }
            }

            @Override
            public void inneractiveInterstitialShown(InneractiveInterstitialView inneractiveInterstitialView) {
                int step = oddCounter + 65;
                evenCounter = step % 128;
                // The name at offset 126 is 63 plus 63, with length 62.
                owner.dispatch(this, session, decode(62, '\0', 126).intern(), inneractiveInterstitialView);
                if (delegate != null) {
                    int check = evenCounter + 25;
                    oddCounter = check % 128;
                    if (check % 2 != 0) {
                        delegate.inneractiveInterstitialShown(inneractiveInterstitialView);
                    } else {
                        delegate.inneractiveInterstitialShown(inneractiveInterstitialView);
                        int crash = 66 / 0;
                    }
                }
                int last = oddCounter + 67;
                evenCounter = last % 128;
            }

            @Override
            public void inneractiveInterstitialClicked(InneractiveInterstitialView inneractiveInterstitialView) {
                int step = oddCounter + 37;
                evenCounter = step % 128;
                // The name at offset 188 is 126 plus 62, with length 64.
                owner.dispatch(this, session, decode(64, '\u341a', 188).intern(), inneractiveInterstitialView);
                if (delegate != null) {
                    int check = evenCounter + 7;
                    oddCounter = check % 128;
                    if (check % 2 == 0) {
                        delegate.inneractiveInterstitialClicked(inneractiveInterstitialView);
                        int crash = 6 / 0;
                    } else {
                        delegate.inneractiveInterstitialClicked(inneractiveInterstitialView);
                    }
                    int last = evenCounter + 65;
                    oddCounter = last % 128;
                }
            }

            @Override
            public void inneractiveInterstitialDismissed(InneractiveInterstitialView inneractiveInterstitialView) {
                // The only callback that dispatches before any counter step, and it forwards
                // without parity arms.
                owner.dispatch(this, session, decode(66, '\0', 252).intern(), inneractiveInterstitialView);
                if (delegate != null) {
                    int before = oddCounter + 91;
                    evenCounter = before % 128;
                    // Forwarded only when a delegate exists. The dispatch above runs either way.
                    delegate.inneractiveInterstitialDismissed(inneractiveInterstitialView);
                    int after = oddCounter + 105;
                    evenCounter = after % 128;
                }
                int last = oddCounter + 91;
                evenCounter = last % 128;
            }

            @Override
            public void inneractiveAdWillOpenExternalApp(InneractiveAdView inneractiveAdView) {
                int step = oddCounter + 115;
                evenCounter = step % 128;
                if (step % 2 == 0) {
                    owner.dispatch(this, session, decode(66, '\u8d3e', 318).intern(), inneractiveAdView);
                    if (delegate != null) {
                        delegate.inneractiveAdWillOpenExternalApp(inneractiveAdView);
                    }
                } else {
                    String event = decode(62, '\u8d3e', 30080).intern();
                    Object[] args = new Object[1];
                    args[0] = inneractiveAdView;
                    owner.dispatch(this, session, event, args);
                    if (delegate != null) {
                        delegate.inneractiveAdWillOpenExternalApp(inneractiveAdView);
                    }
                }
                int last = oddCounter + 17;
                evenCounter = last % 128;
            }

            @Override
            public void inneractiveInternalBrowserDismissed(InneractiveAdView inneractiveAdView) {
                int step = oddCounter + 115;
                evenCounter = step % 128;
                if (step % 2 == 0) {
                    owner.dispatch(this, session, decode(69, '\u7e52', 384).intern(), inneractiveAdView);
                    if (delegate != null) {
                        delegate.inneractiveInternalBrowserDismissed(inneractiveAdView);
                    }
                } else {
                    owner.dispatch(this, session, decode(81, '\u7e52', 10052).intern(), inneractiveAdView);
                    if (delegate != null) {
                        delegate.inneractiveInternalBrowserDismissed(inneractiveAdView);
                    }
                }
                int last = evenCounter + 55;
                oddCounter = last % 128;
            }

            @Override
            public void inneractiveInterstitialVideoCompleted(InneractiveInterstitialView inneractiveInterstitialView) {
                int step = oddCounter + 41;
                evenCounter = step % 128;
                // The name at offset 453 is the last run in cipherData. The view is dispatched
                // before the delegate is called.
                owner.dispatch(this, session, decode(71, '\0', 453).intern(), inneractiveInterstitialView);
                if (delegate != null) {
                    // A null delegate skips forwarding but not the dispatch above.
                    delegate.inneractiveInterstitialVideoCompleted(inneractiveInterstitialView);
                }
                int last = evenCounter + 119;
                oddCounter = last % 128;
            }

            @Override
            public final Object get() {
                int step = oddCounter + 91;
                evenCounter = step % 128;
                // Returns the delegate given at construction, possibly null.
                InneractiveInterstitialView.InneractiveInterstitialAdListener listener = delegate;
                int last = evenCounter + 55;
                oddCounter = last % 128;
                return listener;
            }

            // Decodes a text of the given length from the packed table, starting at offset.
            private static String decode(int length, char mask, int offset) {
                int step = oddCounter + 81;
                evenCounter = step % 128;
                int index = 0;
                char[] chars;
                if (step % 2 == 0) {
                    chars = new char[length];
                } else {
                    chars = new char[length];
                    index = 1;
                }
                while (index < length) {
                    int loopStep = evenCounter + 81;
                    oddCounter = loopStep % 128;
                    if (loopStep % 2 == 0) {
                        chars[index] = (char) (cipherData[offset >>> index] + (index & cipherKey) + mask);
                        index += 66;
                        continue;
                    }
                    // Main path: the table entry at offset plus position, XORed with position
                    // times cipherKey and with mask, truncated to 16 bits. At position 0, only the
                    // mask applies.
                    chars[index] = (char) (cipherData[offset + index] ^ index * cipherKey ^ mask);
                    index++;
                }
                return new String(chars);
            }

            private int superHashCode() {
                return super.hashCode();
            }

        }

        /**
         * Adapts a video progress listener. Each progress callback is dispatched with both seconds
         * values to the owning legacy bridge, using the saved CallContext, and then forwarded to
         * the delegate if there is one.
         */
        class VideoProgressAdapter implements InneractiveVideoProgressListener, ListenerHolder {

            /**
             * One of the four keys passed to CharScrambler.decrypt for each pair in decode.
             * Nothing here reassigns them.
             */
            private static char fourthKey = '\u10af';
            private static char thirdKey = '\u3e5c';
            // Rolling counters; their parity picks the branch taken in the methods below.
            private static int oddCounter = 1;
            private static int evenCounter;
            private static char firstKey = '\udb1a';
            private static char secondKey = '\u1ac1';
            private InneractiveLegacyBridge owner; private InneractiveVideoProgressListener delegate;
            private CallContext session;
            /**
             * Binds to the enclosing legacy bridge, which wrapVideoProgressListener supplies as
             * relay.
             */
            VideoProgressAdapter(InneractiveVideoProgressListener delegate, CallContext session) {
                this.owner = InneractiveLegacyBridge.this;
                this.delegate = delegate;
                this.session = session;
            }

            @Override
            public final void onProgressVideoInSeconds(int firstSeconds, int secondSeconds) {
                int step = oddCounter + 9;
                evenCounter = step % 128;
                // Both seconds values are autoboxed to Integer and passed in the order received:
                // first, then second.
                owner.dispatch(this, session, decode("")
                        .intern(), firstSeconds, secondSeconds);
                // Forwarding waits for a non-null delegate, but the dispatch above has already
                // run.
                if (delegate != null) {
                    int check = evenCounter + 31;
                    oddCounter = check % 128;
                    if (check % 2 == 0) {
                        delegate.onProgressVideoInSeconds(firstSeconds, secondSeconds);
                        ((VideoProgressAdapter) null).superHashCode();
                    } else {
                        delegate.onProgressVideoInSeconds(firstSeconds, secondSeconds);
                    }
                }
                int last = evenCounter + 41;
                oddCounter = last % 128;
            }

            @Override
            public final Object get() {
                int step = oddCounter + 73;
                evenCounter = step % 128;
                InneractiveVideoProgressListener listener;
                if (step % 2 != 0) {
                    // Returns the delegate given at construction, possibly null.
                    listener = delegate;
                    int length = ((Object[]) null).length;
                } else {
                    listener = delegate;
                }
                return listener;
            }

            // Decrypts the packed text two chars at a time; the first decoded char is the text's length.
            private static String decode(String packed) {
                // A null packed leaves input null, and input.length on the next line then throws
                // NullPointerException.
                char[] input = packed != null ? packed.toCharArray() : null;
                char[] output = new char[input.length];
                char[] pair = new char[2];
                // Steps two chars at a time, so the input must have even length. With an odd
                // length, the last pair would read past the end.
                for (int index = 0; index < input.length; index += 2) {
                    int step = evenCounter + 51;
                    oddCounter = step % 128;
                    pair[0] = input[index];
                    int nextIndex = index + 1;
                    pair[1] = input[nextIndex];
                    // CharScrambler.decrypt works on the pair in place, and the results are copied
                    // back to the same two positions.
                    CharScrambler.decrypt(pair, firstKey, secondKey, thirdKey, fourthKey);
                    output[index] = pair[0];
                    output[nextIndex] = pair[1];
                }
                // The first decoded char is the count of text chars that follow. The count must
                // not exceed the input length minus 1.
                char length = output[0];
                String text = new String(output, 1, length);
                int last = oddCounter + 45;
                evenCounter = last % 128;
                return text;
            }

            private int superHashCode() {
                return super.hashCode();
            }

        }

        private int superHashCode() {
            return super.hashCode();
        }

    }
}
