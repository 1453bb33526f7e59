/*
 * Connects a scripting layer to Millennial Media SDK objects. lookupClass turns a name string into
 * an SDK class or one of the listener wrappers declared here. createHandlers maps call names to
 * handlers that take positional arguments and pass them to static helpers, which read SDK fields
 * or getters or install listeners. Each wrapper implements an SDK listener interface: every
 * callback first reports an event name, with the wrapper's CallContext and the callback's
 * arguments, through the owning bridge's dispatch, and then forwards to the wrapped listener when
 * one was given. getName2 reads a string tied to MMSDK through the agent and caches it, and
 * getDefaultName returns its first separator-delimited part. Names and keys are decoded at run
 * time from character tables, and static counters kept in 0 to 127 are stepped on most calls, so
 * the branch a method takes depends on the calls made before it.
 */
package com.dralatec.traceback.ads;

import java.nio.ByteBuffer;
import com.millennialmedia.AppInfo;
import com.millennialmedia.BidRequestListener;
import com.millennialmedia.CreativeInfo;
import com.millennialmedia.InlineAd;
import com.millennialmedia.InterstitialAd;
import com.millennialmedia.MMSDK;
import com.millennialmedia.TestInfo;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.AdContainer;
import com.millennialmedia.internal.AdMetadata;
import com.millennialmedia.internal.AdPlacement;
import com.millennialmedia.internal.AdPlacementMetadata;
import com.millennialmedia.internal.AdPlacementReporter;
import com.millennialmedia.internal.MMActivity;
import com.millennialmedia.internal.MMIntentWrapperActivity;
import com.millennialmedia.internal.MMWebView;
import com.millennialmedia.internal.PlayList;
import com.millennialmedia.internal.adadapters.InlineAdapter;
import com.millennialmedia.internal.adadapters.InterstitialAdapter;
import com.millennialmedia.internal.adcontrollers.AdController;
import com.millennialmedia.internal.adcontrollers.LightboxController;
import com.millennialmedia.internal.adcontrollers.VASTVideoController;
import com.millennialmedia.internal.adcontrollers.WebController;
import com.millennialmedia.internal.adwrapper.AdWrapper;
import com.millennialmedia.internal.video.InlineWebVideoView;
import com.millennialmedia.internal.video.LightboxView;
import com.millennialmedia.internal.video.MMVideoView;
import com.millennialmedia.internal.video.VASTParser;
import com.millennialmedia.internal.video.VASTVideoView;
import com.millennialmedia.internal.video.VPAIDWebView;
import com.dralatec.traceback.IAgent;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.io.UnsupportedEncodingException;
import com.millennialmedia.internal.SizableStateManager;
import com.millennialmedia.BidRequestErrorStatus;
import com.millennialmedia.InterstitialAd.InterstitialErrorStatus;
import com.millennialmedia.XIncentivizedEventListener.XIncentiveEvent;
import com.millennialmedia.internal.adadapters.InterstitialAdapter.InterstitialAdapterListener;

/***
 * Bridge class for the Millennial Media SDK classes.
 */
public final class InterstitialAdBridge extends ScriptBridge {
    private static int flowState;
    /**
     * Filled once by the static initializer and read only by decodeString, at charTable[offset +
     * index]; every offset plus length passed to decodeString must stay inside its 2074 chars or
     * the read throws ArrayIndexOutOfBoundsException.
     */
    private static char[] charTable;
    /**
     * Mixed into every char decodeString builds as index * keyMask; the result is cast through int
     * to char, so only the low 16 bits of that long product affect the output.
     */
    private static long keyMask;

    // Loads the encoded character table and its key.
    static {
        // Runs once when the class is initialized; if anything here throws, initialization fails
        // and every later use of InterstitialAdBridge in the same class loader fails as well, so
        // the table and key are in place before any static method can run.
        try {
            // asCharBuffer builds each char from two bytes, big-endian by the ByteBuffer default,
            // so 2074 chars need at least 4148 bytes; ISO-8859-1 turns each source char into
            // exactly one byte, and get throws BufferUnderflowException when fewer are present.
            char[] chars = new char[2074];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 2074);
            charTable = chars;
            keyMask = -966527441238386679L;
        } catch (Throwable thrown) {
            // rethrowUnchecked throws its argument itself and never returns; the throw in front
            // only lets the compiler see that this path ends, so the original throwable leaves the
            // initializer without being wrapped by this code.
            throw rethrowUnchecked(thrown);
        }
    }
    /**
     * flowStateA and flowStateB are stepped by lookupClass, getDefaultName and getName2. Every
     * update stores a sum modulo 128, so both stay in 0 to 127 and the sums cannot overflow; code
     * only ever tests their parity.
     */
    private static int flowStateA = 1;
    private static int flowStateB;
    private static long stringSeed;
    /**
     * This caches the result of getName2. It stays null until a load returns a non-null value.
     */
    private String apiKey;

    /**
     * s and agent go unchanged to ScriptBridge. getAgent later hands back that agent, which
     * getName2 reads from.
     */
    public InterstitialAdBridge(String s, IAgent agent) {
        super(s, agent);
    }

    // Maps an encoded class name to the SDK or wrapper class it stands for.
    @Override
    final Class lookupClass(String className) {
        // The outer switch narrows by String.hashCode and every case then confirms with equals,
        // because different strings can share a hash. A hash that no case lists, or a failed
        // equals, ends at res = -1, and the second switch turns that into null.
        int hashCode = className.hashCode();
        int one = 1;
        int eight = 8;
        int ten = 10;
        int eleven = 11;
        // res starts at 0, which is itself a result: the one case that confirms a match without
        // assigning res ends with MMSDK.class.
        int res = 0;
        // break found skips res = -1 and keeps the chosen code; a plain break leaves only the
        // switch and falls into res = -1.
        found: {
            switch (hashCode) {
                case -2112796289:
                    // equals compares content, so interning the decoded name does not change which
                    // case matches; only the decoded text matters.
                    if (className.equals(decodeString(19, '\u5354', 928).intern())) {
                        res = 58;
                        break found;
                    }
                    break;
                case -2089473447:
                    if (className.equals(decodeString(9, '\u8e41', 142).intern())) {
                        res = 11;
                        break found;
                    }
                    break;
                case -2001045979:
                    if (className.equals(decodeString(18, '\u6e7e', 720).intern())) {
                        res = 47;
                        break found;
                    }
                    break;
                case -1937827642:
                    if (className.equals(decodeString(23, '\0', 530).intern())) {
                        res = 35;
                        break found;
                    }
                    break;
                case -1889281594:
                    if (className.equals(decodeString(18, '\0', 442).intern())) {
                        res = 29;
                        break found;
                    }
                    break;
                case -1771346764:
                    if (className.equals(decodeString(20, '\0', 947).intern())) {
                        res = 59;
                        break found;
                    }
                    break;
                case -1716191362:
                    if (className.equals(decodeString(11, '\0', 674).intern())) {
                        // These counter steps change state seen by later calls but not res; the
                        // same name gives code 42 whatever the parity.
                        int next = flowStateB + 53;
                        flowStateA = next % 128;
                        int parity = next % 2;
                        res = 42;
                        break found;
                    }
                    break;
                case -1366746198:
                    if (className.equals(decodeString(38, '\0', 151).intern())) {
                        res = 12;
                        break found;
                    }
                    break;
                case -1354498665:
                    if (className.equals(decodeString(12, '\0', 685).intern())) {
                        res = 43;
                        break found;
                    }
                    break;
                case -1331404914:
                    if (className.equals(decodeString(22, '\u71b1', 877).intern())) {
                        res = 56;
                        break found;
                    }
                    break;
                case -1278033713:
                    if (className.equals(decodeString(10, '\u7871', 5).intern())) {
                        res = 1;
                        break found;
                    }
                    break;
                case -1275452944:
                    if (className.equals(decodeString(13, '\u9e01', 797).intern())) {
                        res = 52;
                        break found;
                    }
                    break;
                case -1170141121:
                    if (className.equals(decodeString(12, '\u0f4b', 738).intern())) {
                        int next = flowStateB + 53;
                        flowStateA = next % 128;
                        int parity = next % 2;
                        res = 48;
                        break found;
                    }
                    break;
                case -1082464128:
                    if (className.equals(decodeString(8, '\ucc46', 503).intern())) {
                        res = 32;
                        break found;
                    }
                    break;
                case -1059356248:
                    if (className.equals(decodeString(21, '\ue5b7', 482).intern())) {
                        res = 31;
                        break found;
                    }
                    break;
                case -967881211:
                    // The ternary yields 62 only when equals succeeds, so the test is the same as
                    // a plain equals check; a match gives code 14 and MMWebView.MMWebViewOptions.
                    if ((className.equals(decodeString(16, '\0', 206).intern()) ? 62 : eleven) != 62) {
                        break;
                    }
                    res = 14;
                    break found;
                case -946083846:
                    if (className.equals(decodeString(23, '\0', 991).intern())) {
                        res = 61;
                        break found;
                    }
                    break;
                case -809080567:
                    if (className.equals(decodeString(29, '\u88fd', 899).intern())) {
                        res = 57;
                        break found;
                    }
                    break;
                case -751072710:
                    if (className.equals(decodeString(28, '\0', 810).intern())) {
                        int next = flowStateA + 47;
                        flowStateB = next % 128;
                        int parity = next % 2;
                        res = 53;
                        break found;
                    }
                    break;
                case -630655854:
                    // Only a match gives 30, which differs from 63 and selects code 34; a miss
                    // gives 63 and the plain break.
                    if ((className.equals(decodeString(10, '\uc357', 520).intern()) ? 30 : 63) != 63) {
                        res = 34;
                        break found;
                    }
                    break;
                case -616337818:
                    if (className.equals(decodeString(12, '\0', 611).intern())) {
                        res = 38;
                        break found;
                    }
                    break;
                case -348325474:
                    if (className.equals(decodeString(39, '\ua6af', 15).intern())) {
                        res = 2;
                        break found;
                    }
                    break;
                case -219241679:
                    if (className.equals(decodeString(19, '\ue39c', 655).intern())) {
                        res = 41;
                        break found;
                    }
                    break;
                case -196277021:
                    if (className.equals(decodeString(19, '\0', 103).intern())) {
                        res = 8;
                        break found;
                    }
                    break;
                case -163796646:
                    // A match gives 29 and code 46; any other name gives 99 and takes the plain
                    // break.
                    if ((className.equals(decodeString(12, '\0', 708).intern()) ? 29 : 99) != 29) {
                        break;
                    }
                    res = 46;
                    break found;
                case -150968480:
                    if (className.equals(decodeString(9, '\0', 697).intern())) {
                        res = 44;
                        break found;
                    }
                    break;
                case -72887600:
                    if (className.equals(decodeString(9, '\u1bc2', 511).intern())) {
                        res = 33;
                        break found;
                    }
                    break;
                case -1053043:
                    if (className.equals(decodeString(14, '\0', 308).intern())) {
                        res = 21;
                        break found;
                    }
                    break;
                case 2115:
                    // A match sets res to 1 only as a marker that the next test turns into 45; a
                    // miss leaves res at 0, fails that test and takes the plain break to res = -1.
                    if (className.equals(decodeString(2, '\0', 706).intern())) {
                        res = 1;
                    }
                    if (res != 1) {
                        break;
                    }
                    res = 45;
                    break found;
                case 73486970:
                    // On a match this breaks out with res still 0, the only path that returns
                    // MMSDK.class; a miss takes the plain break.
                    if ((!className.equals(decodeString(5, '\uc756', 0).intern()) ? 0 : one) != 0) {
                        break found;
                    }
                    break;
                case 129944908:
                    // Only a match gives 9 and code 19; any other name gives eight and breaks.
                    if ((className.equals(decodeString(26, '\0', 274).intern()) ? 9 : eight) != 9) {
                        break;
                    }
                    res = 19;
                    break found;
                case 164034560:
                    if (className.equals(decodeString(11, '\ud3c3', 222).intern())) {
                        res = 15;
                        break found;
                    }
                    break;
                case 320151695:
                    if (className.equals(decodeString(14, '\ue0b3', 322).intern())) {
                        int next = flowStateA + 15;
                        flowStateB = next % 128;
                        int parity = next % 2;
                        res = 22;
                        break found;
                    }
                    break;
                case 409586876:
                    if (className.equals(decodeString(8, '\0', 300).intern())) {
                        res = 20;
                        break found;
                    }
                    break;
                case 411121297:
                    if (className.equals(decodeString(18, '\0', 750).intern())) {
                        res = 49;
                        break found;
                    }
                    break;
                case 487704034:
                    if (className.equals(decodeString(11, '\0', 61).intern())) {
                        res = 4;
                        break found;
                    }
                    break;
                case 607148630:
                    if (className.equals(decodeString(13, '\u5ab6', 356).intern())) {
                        // Here the code depends on parity as well as on the name: with flowStateB
                        // at 0 the sum is 119, odd, so res becomes 24 and InlineAdapter.class
                        // comes back; an even sum gives 101, which the second switch does not
                        // list, so the same name then yields null.
                        int next = flowStateB + 119;
                        flowStateA = next % 128;
                        if (next % 2 == 0) {
                            res = 101;
                            break found;
                        }
                        res = 24;
                        break found;
                    }
                    break;
                case 632873600:
                    if (className.equals(decodeString(24, '\ud03b', 967).intern())) {
                        res = 60;
                        break found;
                    }
                    break;
                case 642436394:
                    if (className.equals(decodeString(21, '\0', 369).intern())) {
                        res = 25;
                        break found;
                    }
                    break;
                case 649032291:
                    // The negated test gives 81 on a miss and ten on a match, so only a match
                    // reaches code 26.
                    if ((!className.equals(decodeString(19, '\0', 390).intern()) ? 81 : ten) != 81) {
                        res = 26;
                        break found;
                    }
                    break;
                case 732661815:
                    if (className.equals(decodeString(27, '\u72bb', 409).intern())) {
                        res = 27;
                        break found;
                    }
                    break;
                case 755708796:
                    if (className.equals(decodeString(23, '\uf62e', 854).intern())) {
                        int next = flowStateA + 35;
                        flowStateB = next % 128;
                        int parity = next % 2;
                        res = 55;
                        break found;
                    }
                    break;
                case 777920635:
                    if (className.equals(decodeString(16, '\ud64c', 838).intern())) {
                        res = 54;
                        break found;
                    }
                    break;
                case 870380111:
                    if (className.equals(decodeString(7, '\ueffc', 54).intern())) {
                        res = 3;
                        break found;
                    }
                    break;
                case 874390598:
                    if (className.equals(decodeString(20, '\0', 635).intern())) {
                        res = 40;
                        break found;
                    }
                    break;
                case 1057517146:
                    if (className.equals(decodeString(18, '\0', 256).intern())) {
                        // With flowStateB at 0 the sum is 35, odd, giving code 18 and
                        // VASTParser.Creative.class; an even sum gives 98, which the second switch
                        // does not list, so null is returned for the same name.
                        int next = flowStateB + 35;
                        flowStateA = next % 128;
                        if (next % 2 == 0) {
                            res = 98;
                            break found;
                        }
                        res = 18;
                        break found;
                    }
                    break;
                case 1145503791:
                    if (className.equals(decodeString(11, '\uac7e', 72).intern())) {
                        res = 5;
                        break found;
                    }
                    break;
                case 1229221076:
                    if (className.equals(decodeString(13, '\0', 233).intern())) {
                        res = 16;
                        break found;
                    }
                    break;
                case 1297340448:
                    if (className.equals(decodeString(20, '\0', 336).intern())) {
                        res = 23;
                        break found;
                    }
                    break;
                case 1302943115:
                    if (className.equals(decodeString(10, '\0', 246).intern())) {
                        res = 17;
                        break found;
                    }
                    break;
                case 1416396434:
                    // A match gives 72 and code 30; any other name gives 98 and takes the plain
                    // break.
                    if ((className.equals(decodeString(22, '\u5be8', 460).intern()) ? 72 : 98) != 98) {
                        res = 30;
                        break found;
                    }
                    break;
                case 1456502626:
                    if (className.equals(decodeString(12, '\ua7f5', 122).intern())) {
                        res = 9;
                        break found;
                    }
                    break;
                case 1472587863:
                    if (className.equals(decodeString(52, '\0', 553).intern())) {
                        res = 36;
                        break found;
                    }
                    break;
                case 1485629997:
                    if (className.equals(decodeString(17, '\0', 189).intern())) {
                        res = 13;
                        break found;
                    }
                    break;
                case 1596126859:
                    {
                        // A miss marks res with 1 and breaks to res = -1; a match keeps res at 0,
                        // steps the counters and settles on code 51.
                        if (!className.equals(decodeString(19, '\0', 778).intern())) {
                            res = 1;
                        }
                        if (res != 0) {
                            break;
                        }
                        int next = flowStateB + 55;
                        flowStateA = next % 128;
                        int parity = next % 2;
                        res = 51;
                        break found;
                    }
                case 1749748328:
                    if (className.equals(decodeString(12, '\ua3a5', 623).intern())) {
                        res = 39;
                        break found;
                    }
                    break;
                case 1787536408:
                    if (className.equals(decodeString(10, '\u5732', 768).intern())) {
                        res = 50;
                        break found;
                    }
                    break;
                case 1885066191:
                    if (className.equals(decodeString(8, '\u5b78', 83).intern())) {
                        res = 6;
                        break found;
                    }
                    break;
                case 1942105373:
                    if (className.equals(decodeString(12, '\0', 91).intern())) {
                        // Parity picks between two real results: with flowStateA at 1 the sum is
                        // 118, even, so res is 7 and CreativeInfo.class is returned; an odd sum
                        // gives 17 and VASTParser.class.
                        int next = flowStateA + 117;
                        flowStateB = next % 128;
                        if (next % 2 != 0) {
                            res = 17;
                            break found;
                        }
                        res = 7;
                        break found;
                    }
                    break;
                case 1943165458:
                    if (className.equals(decodeString(8, '\u9307', 134).intern())) {
                        int next = flowStateA + 29;
                        flowStateB = next % 128;
                        int parity = next % 2;
                        res = 10;
                        break found;
                    }
                    break;
                case 1989572116:
                    if (className.equals(decodeString(6, '\u624a', 605).intern())) {
                        res = 37;
                        break found;
                    }
                    break;
                case 2001146706:
                    // Same marker pattern: a miss sets res to 1 and breaks, a match leaves 0 and
                    // the code becomes 28.
                    if (!className.equals(decodeString(6, '\0', 436).intern())) {
                        res = 1;
                    }
                    if (res != 0) {
                        break;
                    }
                    res = 28;
                    break found;
                default:
                    break;
            }
            // Reached by every unconfirmed name; -1 matches no case of the switch below.
            res = -1;
        }

        // Maps codes to classes. Some classes are reachable from two codes: 1 and 2 give
        // MMActivity.class, 11 and 12 MMWebView.class, 35 and 36 MMIntentWrapperActivity.class,
        // and 6 and 18 VASTParser.Creative.class.
        switch (res) {
            case 0:
                return MMSDK.class;
            case 1:
            case 2:
                return MMActivity.class;
            case 3:
                return AppInfo.class;
            case 4:
                return AdPlacement.class;
            case 5:
                return VASTParser.CompanionAd.class;
            case 6:
                return VASTParser.Creative.class;
            case 7:
                return CreativeInfo.class;
            case 8:
                return AdPlacementReporter.class;
            case 9:
                return AdPlacement.RequestState.class;
            case 10:
                return PlayList.class;
            case 11:
            case 12:
                return MMWebView.class;
            case 13:
                return MMWebView.MMWebViewListener.class;
            case 14:
                return MMWebView.MMWebViewOptions.class;
            case 15:
                return MMVideoView.class;
            case 16:
                return VASTVideoView.class;
            case 17:
                return VASTParser.class;
            case 18:
                return VASTParser.Creative.class;
            case 19:
                return XIncentivizedEventListener.class;
            case 20:
                return InlineAd.class;
            case 21:
                return InlineAd.InlineListener.class;
            case 22:
                return InterstitialAd.class;
            case 23:
                return InterstitialAd.InterstitialListener.class;
            case 24:
                return InlineAdapter.class;
            case 25:
                return InlineAdapter.InlineAdapterListener.class;
            case 26:
                return InterstitialAdapter.class;
            case 27:
                return InterstitialAdapter.InterstitialAdapterListener.class;
            case 28:
                return VASTParser.Button.class;
            case 29:
                return BidRequestListener.class;
            case 30:
                return VPAIDWebView.VPAIDVideoViewListener.class;
            case 31:
                return VASTVideoView.VASTVideoViewListener.class;
            case 32:
                return TestInfo.class;
            case 33:
                return AdWrapper.class;
            case 34:
                return AdMetadata.class;
            case 35:
            case 36:
                return MMIntentWrapperActivity.class;
            case 37:
                return AdPlacementReporter.Bidder.class;
            case 38:
                return AdPlacementReporter.DemandSource.class;
            case 39:
                return AdPlacementReporter.SuperAuction.class;
            case 40:
                return AdPlacementReporter.PlayListItemReporter.class;
            case 41:
                return AdPlacementMetadata.class;
            case 42:
                return AdContainer.class;
            case 43:
                return VPAIDWebView.class;
            case 44:
                return VASTParser.MediaFile.class;
            case 45:
                return VASTParser.Ad.class;
            case 46:
                return LightboxView.class;
            case 47:
                return InlineWebVideoView.class;
            case 48:
                return AdController.class;
            case 49:
                return LightboxController.class;
            case 50:
                return LightboxController.LightboxAd.class;
            case 51:
                return VASTVideoController.class;
            case 52:
                return WebController.class;
            // Codes 53 to 61 return the listener wrappers declared in this class, so a script can
            // name those types as well as SDK ones.
            case 53:
                return IncentivizedEventListenerWrapper.class;
            case 54:
                return InlineListenerWrapper.class;
            case 55:
                return InlineAdapterListenerWrapper.class;
            case 56:
                return InterstitialListenerWrapper.class;
            case 57:
                return InterstitialAdapterListenerWrapper.class;
            case 58:
                return WebViewListenerWrapper.class;
            case 59:
                return InterstitialAdBridge.BidRequestListenerWrapper.class;
            case 60:
                return VpaidVideoViewListenerWrapper.class;
            case 61:
                return VastVideoViewListenerWrapper.class;
            // Covers -1 and the parity-only codes 98 and 101, so those lookups return null.
            default:
                return null;
        }
    }

    // Returns the part of the stored value before the first separator.
    @Override
    public final String getDefaultName() {
        // The counter step comes before the branch, and its parity decides which of the two read
        // paths runs.
        int next = flowStateB + 23;
        flowStateA = next % 128;
        String value;
        // Both branches read the value through getName2, so the first call to this method also
        // triggers the load and the onNameResolved callback.
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            value = getName2();
            // A null value from getName2 makes this method return null instead of splitting.
            if ((value != null ? 1 : 0) != 1) {
                return null;
            }
        } else {
            value = getName2();
            int present;
            try {
                int junk = 61 / 0;
                present = value != null ? 1 : 0;
            } catch (Throwable error) {
                throw error;
            }
            if (present != 1) {
                return null;
            }
        }
        // These steps run only on the non-null path, once the value is known.
        int after = flowStateA + 77;
        flowStateB = after % 128;
        int parity = after % 2;
        // split takes a regular expression built from the one-char decoded separator, and index 0
        // is the text before its first occurrence: a value without the separator comes back whole,
        // and an empty value gives an empty string.
        return value.split(decodeString(1, '\u8e4d', 1014).intern())[0];
    }

    // Reads the value from the SDK once through the agent and caches it.
    @Override
    public final String getName2() {
        // The counter step runs before the cache check, so even a cached read changes flowStateB
        // for later calls.
        int next = flowStateA + 53;
        flowStateB = next % 128;
        int parity = next % 2;
        // The ternary yields 20 only while apiKey is null, so the agent is asked only when nothing
        // is cached. getFirstString receives MMSDK.class and a decoded name; if it returns null,
        // the field stays null, so the next call asks again and calls onNameResolved again, this
        // time with null.
        if ((apiKey == null ? 20 : 67) != 67) {
            int inner = flowStateB + 47;
            flowStateA = inner % 128;
            int innerParity = inner % 2;
            // The result is stored in the field before onNameResolved runs, so the callback sees
            // the same value that later calls return.
            apiKey = getAgent().getFirstString(MMSDK.class, decodeString(17, '\u3e28', 1015).intern());
            onNameResolved(apiKey);
        }
        // The cached value, or null when no load has produced one yet.
        return apiKey;
    }
    // Counters stepped by every helper below; their parity picks branches that never complete normally.
    private static int cursorB;

    /**
     * bridgeState starts at 1 and cursorB at 0; the static helpers write one from the other, so
     * the order in which a script calls them sets the values later calls start from.
     */
    private static int bridgeState = 1;

    // Maps each bridge call name to the handler that performs it.
    @Override
    final Map<String, Handler2> createHandlers() {
        // A new HashMap and new handler objects are made on every call. Each key is a decoded name
        // interned so equal names share one String instance.
        Map<String, Handler2> map = new HashMap<>();

        // Handlers take their inputs by position from args: a wrong type makes the cast throw
        // ClassCastException, and a list that is too short makes get throw
        // IndexOutOfBoundsException, both before any SDK call.
        map.put(decodeString(10, '\u250f', 1032).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                return getAppInfo();
            }
        });
        // Expects an AppInfo as the first argument; a null one reaches getSiteId and fails there
        // with NullPointerException.
        map.put(decodeString(9, '\0', 1042).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final AppInfo appInfo = (AppInfo) args.get(0);
                return getSiteId(appInfo);
            }
        });
        // The placement id is read from the public placementId field rather than through a getter.
        map.put(decodeString(14, '\0', 1051).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final AdPlacement ap = (AdPlacement) args.get(0);
                return getPlacementId(ap);
            }
        });
        // The CreativeInfo this returns is the type the next two handlers take, so a script
        // reaches a creative id or demand source in two calls.
        map.put(decodeString(15, '\uc215', 1065).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final AdPlacement ap = (AdPlacement) args.get(0);
                return getCreativeInfo(ap);
            }
        });
        map.put(decodeString(13, '\0', 1080).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final CreativeInfo creativeInfo = (CreativeInfo) args.get(0);
                return getCreativeId(creativeInfo);
            }
        });
        map.put(decodeString(15, '\0', 1093).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final CreativeInfo creativeInfo = (CreativeInfo) args.get(0);
                return getDemandSource(creativeInfo);
            }
        });
        // Takes an AdPlacement.RequestState, not an AdPlacement; passing a placement here fails
        // the cast.
        map.put(decodeString(22, '\ubc68', 1108).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final AdPlacement.RequestState requestState = (AdPlacement.RequestState) args.get(0);
                return getAdPlacementReporter(requestState);
            }
        });
        // isInterstitial returns a primitive boolean, which handle returns boxed as a Boolean.
        map.put(decodeString(14, '\u1c5a', 1130).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final MMWebView.MMWebViewOptions options = (MMWebView.MMWebViewOptions) args.get(0);
                return isInterstitial(options);
            }
        });
        // Returns the placement's metadata map as the raw Map type, without reading or checking
        // its contents.
        map.put(decodeString(25, '\0', 1144).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final AdPlacement ap = (AdPlacement) args.get(0);
                return getAdPlacementMetaDataMap(ap);
            }
        });
        map.put(decodeString(23, '\ue940', 1169).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final AdPlacement ap = (AdPlacement) args.get(0);
                return getIncentivizedListener(ap);
            }
        });
        // Setter handlers return null, so a script gets no value back; the listener is the second
        // argument, after the object it is set on.
        map.put(decodeString(23, '\0', 1192).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final AdPlacement ap = (AdPlacement) args.get(0);
                final XIncentivizedEventListener listener = (XIncentivizedEventListener) args.get(1);
                setIncentivizedListener(ap, listener);
                return null;
            }
        });
        // setInlineListener takes an InlineAd, unlike the incentivized setter above, which works
        // on an AdPlacement.
        map.put(decodeString(17, '\uf9b5', 1215).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final InlineAd ad = (InlineAd) args.get(0);
                final InlineAd.InlineListener listener = (InlineAd.InlineListener) args.get(1);
                setInlineListener(ad, listener);
                return null;
            }
        });
        map.put(decodeString(23, '\0', 1232).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final InterstitialAd ad = (InterstitialAd) args.get(0);
                final InterstitialAd.InterstitialListener listener = (InterstitialAd.InterstitialListener) args.get(1);
                setInterstitialListener(ad, listener);
                return null;
            }
        });
        // Wrap handlers use the CallContext the handler receives, which the getters ignore; the
        // wrapper keeps it and passes it to every dispatch it makes.
        map.put(decodeString(28, '\0', 1255).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                // InterstitialAdBridge.this is passed because the static helper has no bridge of
                // its own; the wrapper is created as an inner object of that bridge and reports
                // its callbacks to it.
                return wrapIncentivizedListener(InterstitialAdBridge.this, (XIncentivizedEventListener) args.get(0), context);
            }
        });
        map.put(decodeString(22, '\u0117', 1283).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return wrapInlineListener(InterstitialAdBridge.this, (InlineAd.InlineListener) args.get(0), context);
            }
        });
        map.put(decodeString(29, '\0', 1305).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return wrapInlineAdapterListener(InterstitialAdBridge.this, (InlineAdapter.InlineAdapterListener) args.get(0), context);
            }
        });
        map.put(decodeString(28, '\0', 1334).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return wrapInterstitialListener(InterstitialAdBridge.this, (InterstitialAd.InterstitialListener) args.get(0), context);
            }
        });
        map.put(decodeString(35, '\0', 1362).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return wrapInterstitialAdapterListener(InterstitialAdBridge.this, (InterstitialAdapter.InterstitialAdapterListener) args.get(0), context);
            }
        });
        map.put(decodeString(25, '\u2957', 1397).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return wrapWebViewListener(InterstitialAdBridge.this, (MMWebView.MMWebViewListener) args.get(0), context);
            }
        });
        map.put(decodeString(26, '\0', 1422).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return wrapBidRequestListener(InterstitialAdBridge.this, (BidRequestListener) args.get(0), context);
            }
        });
        map.put(decodeString(30, '\0', 1448).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return wrapVpaidListener(InterstitialAdBridge.this, (VPAIDWebView.VPAIDVideoViewListener) args.get(0), context);
            }
        });
        map.put(decodeString(29, '\u9218', 1478).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return wrapVastListener(InterstitialAdBridge.this, (VASTVideoView.VASTVideoViewListener) args.get(0), context);
            }
        });
        // VASTParser.Ad is where the VAST handlers start: getCreatives gives the creatives,
        // getLinearAd and getCompanionAds split a creative, and the linear ad leads on to video
        // clicks, icons and media files.
        map.put(decodeString(12, '\0', 1507).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final VASTParser.Ad ad = (VASTParser.Ad) args.get(0);
                return getCreatives(ad);
            }
        });
        map.put(decodeString(11, '\u7c2a', 1519).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final VASTParser.Creative creative = (VASTParser.Creative) args.get(0);
                return getLinearAd(creative);
            }
        });
        map.put(decodeString(15, '\0', 1530).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final VASTParser.Creative creative = (VASTParser.Creative) args.get(0);
                return getCompanionAds(creative);
            }
        });
        map.put(decodeString(26, '\0', 1545).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final VASTParser.CompanionAd companionAd = (VASTParser.CompanionAd) args.get(0);
                return getCompanionClickThrough(companionAd);
            }
        });
        map.put(decodeString(27, '\ua1de', 1571).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final VASTParser.CompanionAd companionAd = (VASTParser.CompanionAd) args.get(0);
                return getCompanionClickTracking(companionAd);
            }
        });
        // The VideoClicks this returns is the type the three video click handlers further down
        // take.
        map.put(decodeString(14, '\0', 1598).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final VASTParser.LinearAd linearAd = (VASTParser.LinearAd) args.get(0);
                return getVideoClicks(linearAd);
            }
        });
        map.put(decodeString(8, '\u0010', 1612).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final VASTParser.LinearAd linearAd = (VASTParser.LinearAd) args.get(0);
                return getIcons(linearAd);
            }
        });
        // Icon data is read in two steps: first the icon's IconClicks, then its click-through or
        // tracking list through the next two handlers.
        map.put(decodeString(13, '\ud2c6', 1620).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final VASTParser.Icon icon = (VASTParser.Icon) args.get(0);
                return getIconClicks(icon);
            }
        });
        map.put(decodeString(25, '\0', 1633).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final VASTParser.IconClicks clicks = (VASTParser.IconClicks) args.get(0);
                return getIconClickThrough(clicks);
            }
        });
        map.put(decodeString(30, '\0', 1658).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final VASTParser.IconClicks clicks = (VASTParser.IconClicks) args.get(0);
                return getIconClickTrackingUrls(clicks);
            }
        });
        map.put(decodeString(13, '\uea48', 1688).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final VASTParser.LinearAd linearAd = (VASTParser.LinearAd) args.get(0);
                return getMediaFiles(linearAd);
            }
        });
        map.put(decodeString(15, '\0', 1701).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final VASTParser.MediaFile mediaFile = (VASTParser.MediaFile) args.get(0);
                return getMediaFileUrl(mediaFile);
            }
        });
        map.put(decodeString(26, '\ud1be', 1716).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final VASTParser.VideoClicks clicks = (VASTParser.VideoClicks) args.get(0);
                return getVideoClickThrough(clicks);
            }
        });
        map.put(decodeString(20, '\0', 1742).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final VASTParser.VideoClicks clicks = (VASTParser.VideoClicks) args.get(0);
                return getVideoClickTrackingUrls(clicks);
            }
        });
        map.put(decodeString(18, '\0', 1762).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final VASTParser.VideoClicks clicks = (VASTParser.VideoClicks) args.get(0);
                return getCustomClickUrls(clicks);
            }
        });
        // Buttons follow the same two-step shape as icons: first the ButtonClicks, then its
        // click-through or tracking list.
        map.put(decodeString(15, '\0', 1780).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final VASTParser.Button button = (VASTParser.Button) args.get(0);
                return getButtonClicks(button);
            }
        });
        map.put(decodeString(27, '\0', 1795).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final VASTParser.ButtonClicks clicks = (VASTParser.ButtonClicks) args.get(0);
                return getButtonClickThrough(clicks);
            }
        });
        map.put(decodeString(32, '\ua3e8', 1822).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final VASTParser.ButtonClicks clicks = (VASTParser.ButtonClicks) args.get(0);
                return getButtonClickTrackingUrls(clicks);
            }
        });
        map.put(decodeString(32, '\ua3e8', 1822).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final VASTParser.ButtonClicks clicks = (VASTParser.ButtonClicks) args.get(0);
                return getButtonClickTrackingUrls(clicks);
            }
        });
        // Reporting data follows one path: a PlayListItemReporter gives a SuperAuction, which
        // gives bidders and demand sources, each read by the handlers here.
        map.put(decodeString(13, '\u6c8a', 1854).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final AdPlacementReporter.Bidder bidder = (AdPlacementReporter.Bidder) args.get(0);
                return getBidderType(bidder);
            }
        });
        map.put(decodeString(14, '\0', 1867).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final AdPlacementReporter.Bidder bidder = (AdPlacementReporter.Bidder) args.get(0);
                return getBidderPrice(bidder);
            }
        });
        map.put(decodeString(18, '\0', 1881).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final AdPlacementReporter.DemandSource demandSource = (AdPlacementReporter.DemandSource) args.get(0);
                return getDemandSourceTag(demandSource);
            }
        });
        map.put(decodeString(19, '\u6fb3', 1899).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final AdPlacementReporter.DemandSource demandSource = (AdPlacementReporter.DemandSource) args.get(0);
                return getDemandSourceType(demandSource);
            }
        });
        map.put(decodeString(22, '\ue5c7', 1918).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final AdPlacementReporter.SuperAuction superAuction = (AdPlacementReporter.SuperAuction) args.get(0);
                return getBidders(superAuction);
            }
        });
        map.put(decodeString(28, '\u0cfc', 1940).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final AdPlacementReporter.SuperAuction superAuction = (AdPlacementReporter.SuperAuction) args.get(0);
                return getDemandSources(superAuction);
            }
        });
        map.put(decodeString(29, '\ub9ea', 1968).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final AdPlacementReporter.PlayListItemReporter playListItemReporter = (AdPlacementReporter.PlayListItemReporter) args.get(0);
                return getItemId(playListItemReporter);
            }
        });
        map.put(decodeString(28, '\0', 1997).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final AdPlacementReporter.PlayListItemReporter playListItemReporter = (AdPlacementReporter.PlayListItemReporter) args.get(0);
                return getBuyer(playListItemReporter);
            }
        });
        map.put(decodeString(35, '\0', 2025).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final AdPlacementReporter.PlayListItemReporter playListItemReporter = (AdPlacementReporter.PlayListItemReporter) args.get(0);
                return getSuperAuction(playListItemReporter);
            }
        });
        // A second name for the same getCreatives call; either key returns the creatives list of
        // the given VASTParser.Ad.
        map.put(decodeString(14, '\0', 2060).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ignored) {
                final VASTParser.Ad ad = (VASTParser.Ad) args.get(0);
                return getCreatives(ad);
            }
        });
        int next = cursorB + 79;
        bridgeState = next % 128;
        if ((next % 2 == 0 ? 40 : 38) != 38) {
            try {
                int unused = 84 / 0;
                return map;
            } catch (Throwable e) {
                throw e;
            }
        }
        return map;
    }

    static AppInfo getAppInfo() {
        // Both paths call the static MMSDK.getAppInfo, so the result does not depend on the
        // counter. With cursorB at 0 this stores 1 in bridgeState, and the closing step then
        // stores 88 in cursorB.
        int next = cursorB + 1;
        bridgeState = next % 128;
        AppInfo appInfo;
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
        int after = bridgeState + 87;
        cursorB = after % 128;
        int afterParity = after % 2;
        return appInfo;
    }

    static String getSiteId(AppInfo info) {
        // From cursorB at 0 this stores 43 in bridgeState, and the closing step stores 62 in
        // cursorB.
        int next = cursorB + 43;
        bridgeState = next % 128;
        int parity = next % 2;
        // A null info throws NullPointerException here, after the first counter step has already
        // been stored.
        String siteId = info.getSiteId();
        int after = bridgeState + 19;
        cursorB = after % 128;
        int afterParity = after % 2;
        return siteId;
    }

    static String getPlacementId(AdPlacement placement) {
        // Both steps read cursorB and write bridgeState, so the second overwrites the first: from
        // cursorB at 0, bridgeState becomes 61 and then 125.
        int next = cursorB + 61;
        bridgeState = next % 128;
        int parity = next % 2;
        // A null placement throws NullPointerException at this field read.
        String placementId = placement.placementId;
        int after = cursorB + 125;
        bridgeState = after % 128;
        int afterParity = after % 2;
        return placementId;
    }

    static CreativeInfo getCreativeInfo(AdPlacement placement) {
        // Both branches call the same getter, so only the counters differ between them; the
        // closing step again writes bridgeState from cursorB.
        int next = cursorB + 49;
        bridgeState = next % 128;
        CreativeInfo creativeInfo;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            creativeInfo = placement.getCreativeInfo();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            creativeInfo = placement.getCreativeInfo();
        }
        int after = cursorB + 19;
        bridgeState = after % 128;
        int afterParity = after % 2;
        return creativeInfo;
    }

    static String getCreativeId(CreativeInfo info) {
        int next = cursorB + 119;
        bridgeState = next % 128;
        int parity = next % 2;
        // The id comes from the CreativeInfo getter; a null info throws NullPointerException here.
        String creativeId = info.getCreativeId();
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
        // Unlike the helpers above, this steps cursorB from bridgeState, and it makes only one
        // step.
        int next = bridgeState + 45;
        cursorB = next % 128;
        String demandSource;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            demandSource = info.getDemandSource();
        } else {
            demandSource = info.getDemandSource();
            try {
                ((InterstitialAdBridge) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return demandSource;
    }

    static AdPlacementReporter getAdPlacementReporter(AdPlacement.RequestState state) {
        int next = bridgeState + 49;
        cursorB = next % 128;
        int parity = next % 2;
        // The reporter comes from the request state, not from the placement; a null state throws
        // NullPointerException here.
        AdPlacementReporter adPlacementReporter = state.getAdPlacementReporter();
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

    static boolean isInterstitial(MMWebView.MMWebViewOptions options) {
        int next = cursorB + 83;
        bridgeState = next % 128;
        boolean interstitial;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            // interstitial is read from a public field of the options object on both paths.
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
        int next = bridgeState + 47;
        cursorB = next % 128;
        int parity = next % 2;
        // Returned as the raw Map type, so neither key nor value types are checked here.
        Map adPlacementMetaDataMap = placement.getAdPlacementMetaDataMap();
        int after = bridgeState + 107;
        cursorB = after % 128;
        int afterParity = after % 2;
        return adPlacementMetaDataMap;
    }
    /*
     * Static helpers that set listeners on Millennial Media ad objects, build wrapper listeners, and
     * read fields of the SDK's VAST and reporting types. Every helper also advances the shared
     * flowKey/flowIndex pair. The order of calls therefore affects which branch each later call takes.
     */
    // Counters stepped on every call to drive the opaque branches below.
    private static int flowKey = 1;
    private static int flowIndex;

    static XIncentivizedEventListener getIncentivizedListener(AdPlacement placement) {
        // From here to getBidders the helpers step flowKey and flowIndex rather than cursorB and
        // bridgeState; with flowKey at 1 this stores 124 in flowIndex.
        int next = flowKey + 123;
        flowIndex = next % 128;
        int parity = next % 2;
        // Pairs with setIncentivizedListener below, which installs through
        // xSetIncentivizedListener; this reads whatever the placement returns, possibly null.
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
        // Installs the listener exactly as given; a listener from wrapIncentivizedListener would
        // report each callback through the bridge before forwarding.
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
            // Both paths set the listener first, so it is in place whichever branch runs.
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

    static void setInterstitialListener(InterstitialAd ad, InterstitialAd.InterstitialListener listener) {
        int next = flowKey + 111;
        flowIndex = next % 128;
        int parity = next % 2;
        // The only setter here without a parity test: both steps read flowKey and write flowIndex,
        // so the second overwrites the first.
        ad.setListener(listener);
        int next2 = flowKey + 95;
        flowIndex = next2 % 128;
        int parity2 = next2 % 2;
    }

    static XIncentivizedEventListener wrapIncentivizedListener(InterstitialAdBridge bridge, XIncentivizedEventListener listener, CallContext context) {
        // bridge.new makes the wrapper an inner object of the given bridge, so its callbacks
        // dispatch to that bridge. The step after it stores flowIndex + 7 in flowKey, for example
        // 7 from a flowIndex of 0.
        IncentivizedEventListenerWrapper wrapper = bridge.new IncentivizedEventListenerWrapper(listener, context);
        int next = flowIndex + 7;
        flowKey = next % 128;
        int parity = next % 2;
        return wrapper;
    }

    static Object wrapInlineListener(InterstitialAdBridge bridge, InlineAd.InlineListener listener, CallContext context) {
        // Declared to return Object, so the handler hands the wrapper back to the script without a
        // cast.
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

    static Object wrapInlineAdapterListener(InterstitialAdBridge bridge, InlineAdapter.InlineAdapterListener listener, CallContext context) {
        // Same shape as the other wrap helpers: build the inner wrapper on the given bridge, then
        // step flowKey from flowIndex, here by 99.
        InlineAdapterListenerWrapper wrapper = bridge.new InlineAdapterListenerWrapper(listener, context);
        int next = flowIndex + 99;
        flowKey = next % 128;
        int parity = next % 2;
        return wrapper;
    }

    static Object wrapInterstitialListener(InterstitialAdBridge bridge, InterstitialAd.InterstitialListener listener, CallContext context) {
        // Creates the interstitial listener wrapper and steps flowKey from flowIndex by 63; the
        // parity is computed but picks nothing.
        InterstitialListenerWrapper wrapper = bridge.new InterstitialListenerWrapper(listener, context);
        int next = flowIndex + 63;
        flowKey = next % 128;
        int parity = next % 2;
        return wrapper;
    }

    static Object wrapInterstitialAdapterListener(InterstitialAdBridge bridge, InterstitialAdapter.InterstitialAdapterListener listener, CallContext context) {
        // Steps flowKey from flowIndex by 1, so from 0 it stores 1.
        InterstitialAdapterListenerWrapper wrapper = bridge.new InterstitialAdapterListenerWrapper(listener, context);
        int next = flowIndex + 1;
        flowKey = next % 128;
        int parity = next % 2;
        return wrapper;
    }

    static Object wrapWebViewListener(InterstitialAdBridge bridge, MMWebView.MMWebViewListener listener, CallContext context) {
        // Creates the web view listener wrapper and steps flowKey from flowIndex by 9.
        WebViewListenerWrapper wrapper = bridge.new WebViewListenerWrapper(listener, context);
        int next = flowIndex + 9;
        flowKey = next % 128;
        int parity = next % 2;
        return wrapper;
    }

    static Object wrapBidRequestListener(InterstitialAdBridge bridge, BidRequestListener listener, CallContext context) {
        // Unlike the wrappers above, this one steps flowIndex from flowKey; the wrapper is built
        // before the step, on every path.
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

    static Object wrapVpaidListener(InterstitialAdBridge bridge, VPAIDWebView.VPAIDVideoViewListener listener, CallContext context) {
        // Also steps flowIndex from flowKey, by 9; from flowKey at 1 that stores 10.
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

    static Object wrapVastListener(InterstitialAdBridge bridge, VASTVideoView.VASTVideoViewListener listener, CallContext context) {
        // Steps flowIndex from flowKey by 45 and returns the wrapper with no branch.
        VastVideoViewListenerWrapper wrapper = bridge.new VastVideoViewListenerWrapper(listener, context);
        int next = flowKey + 45;
        flowIndex = next % 128;
        int parity = next % 2;
        return wrapper;
    }

    static List getCreatives(VASTParser.Ad ad) {
        int next = flowKey + 125;
        flowIndex = next % 128;
        List creatives;
        if ((next % 2 != 0 ? 87 : 9) != 9) {
            // ad.creatives is a public field read on both paths and returned as a raw List, so the
            // element type is not checked here.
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

    static VASTParser.LinearAd getLinearAd(VASTParser.Creative creative) {
        int next = flowIndex + 11;
        flowKey = next % 128;
        int parity = next % 2;
        // If the field is null, that null is returned; passing it on to getVideoClicks, getIcons
        // or getMediaFiles would then throw NullPointerException.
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
        // The companion list is read from a public field; each element is what
        // getCompanionClickThrough and getCompanionClickTracking take.
        List companionAds = creative.companionAds;
        int next2 = flowIndex + 23;
        flowKey = next2 % 128;
        int parity2 = next2 % 2;
        return companionAds;
    }

    static String getCompanionClickThrough(VASTParser.CompanionAd ad) {
        int next = flowIndex + 45;
        flowKey = next % 128;
        String companionClickThrough;
        if ((next % 2 == 0 ? 67 : 30) != 67) {
            // Both branches read the same companionClickThrough field, so the returned URL text
            // does not depend on parity.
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
            // Returns the tracking list as a raw List; a null ad throws NullPointerException at
            // this read.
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
        int zero = 0;
        VASTParser.VideoClicks videoClicks;
        if ((parity == 0 ? 0 : 1) != 0) {
            // Both branches read videoClicks; the returned object is what getVideoClickThrough,
            // getVideoClickTrackingUrls and getCustomClickUrls take.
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
        // Reads the icon list from the linear ad; both counter steps here always run, whatever
        // their parity.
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
            // iconClicks is read on both paths; its value is what getIconClickThrough and
            // getIconClickTrackingUrls take.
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
            // clickThrough is read identically on both paths; only the counter state left behind
            // differs.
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
            // Returns the icon's click tracking URLs as a raw List, read on both paths.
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
            // mediaFiles is read on both paths; each element is what getMediaFileUrl takes.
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
            // The url field is read on both paths; a null file throws NullPointerException here.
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
            // Both branches read clicks.clickThrough, so the result is the same for either parity.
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
        // Reads the tracking URL list before any counter test, so the value is fixed by then.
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

    static List getCustomClickUrls(VASTParser.VideoClicks clicks) {
        int next = flowKey + 3;
        flowIndex = next % 128;
        int parity = next % 2;
        // customClickUrls is read once before the parity test and returned as a raw List.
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
            // buttonClicks is read on both paths; the result is what getButtonClickThrough and
            // getButtonClickTrackingUrls take.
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
            // The ternary yields 95 for an even sum, but both branches read the same clickThrough
            // field.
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
            // Both paths read the button's tracking URL list; the second step then writes
            // flowIndex from flowKey.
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

    static String getBidderType(AdPlacementReporter.Bidder bidder) {
        int next = flowIndex + 5;
        flowKey = next % 128;
        String type;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            // Bidder type is read from a public String field on both paths.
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

    static String getBidderPrice(AdPlacementReporter.Bidder bidder) {
        int next = flowIndex + 19;
        flowKey = next % 128;
        String price;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            // The price is read as a String field on both paths.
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
        // The demand source tag is read before the second counter step.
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
            // The demand source type is read on both paths, then flowIndex is stepped from flowKey
            // by 109.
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

    static List getBidders(AdPlacementReporter.SuperAuction auction) {
        int next = flowIndex + 67;
        flowKey = next % 128;
        int parity = next % 2;
        // Returns the auction's bidders as a raw List; each element is what getBidderType and
        // getBidderPrice take.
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



    static List getDemandSources(AdPlacementReporter.SuperAuction auction) {
        // From here on the helpers step cursorB and bridgeState again, the pair used by the first
        // helpers, not flowKey and flowIndex.
        int step = cursorB + 15;
        bridgeState = step % 128;
        int parity = step % 2;
        // Returns the auction's demand sources; each element is what getDemandSourceTag and
        // getDemandSourceType take.
        List demandSources = auction.demandSources;
        int nextStep = bridgeState + 65;
        cursorB = nextStep % 128;
        int nextParity = nextStep % 2;
        return demandSources;
    }

    static String getItemId(AdPlacementReporter.PlayListItemReporter reporter) {
        int step = bridgeState + 115;
        cursorB = step % 128;
        int parity = step % 2;
        // itemId is read as a field; from bridgeState at 1 the step stores 116 in cursorB before
        // the read.
        String itemId = reporter.itemId;
        int nextStep = cursorB + 69;
        bridgeState = nextStep % 128;
        int nextParity = nextStep % 2;
        return itemId;
    }

    static String getBuyer(AdPlacementReporter.PlayListItemReporter reporter) {
        int step = cursorB + 81;
        bridgeState = step % 128;
        String buyer;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            // The buyer field is read on both paths and returned as read.
            buyer = reporter.buyer;
        } else {
            buyer = reporter.buyer;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return buyer;
    }

    static AdPlacementReporter.SuperAuction getSuperAuction(AdPlacementReporter.PlayListItemReporter reporter) {
        int step = cursorB + 1;
        bridgeState = step % 128;
        AdPlacementReporter.SuperAuction superAuction;
        if ((step % 2 == 0 ? 79 : 32) != 32) {
            // The SuperAuction comes from a getter on both paths; it is what getBidders and
            // getDemandSources take.
            superAuction = reporter.getSuperAuction();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            superAuction = reporter.getSuperAuction();
        }
        int nextStep = bridgeState + 95;
        cursorB = nextStep % 128;
        if ((nextStep % 2 != 0 ? 46 : 77) != 77) {
            try {
                int length = ((Object[]) null).length;
                return superAuction;
            } catch (Throwable e) {
                throw e;
            }
        }
        return superAuction;
    }

    // Decodes a string from the shared character table using the key mask.
    private static String decodeString(int length, char key, int offset) {
        // Every handler key and every lookupClass name goes through here, so each decode also
        // steps cursorB and bridgeState and shifts the state the static helpers see.
        int step = bridgeState + 125;
        cursorB = step % 128;
        char[] chars;
        int index;
        if ((step % 2 != 0 ? 95 : 13) != 13) {
            chars = new char[length];
            index = 1;
        } else {
            chars = new char[length];
            index = 0;
        }
        // The ternary yields 73 while index is below length, so the loop runs up to length
        // exclusive.
        for (; (index < length ? 73 : 99) != 99; index++) {
            int loopStep = cursorB + 19;
            bridgeState = loopStep % 128;
            int loopParity = loopStep % 2;
            // Each char is the table char XOR index * keyMask XOR key, cut to 16 bits. For index 0
            // the product is 0, so the first char is charTable[offset] XOR key, and with key '\0'
            // just the table char.
            chars[index] = (char) (int) (charTable[offset + index] ^ index * keyMask ^ key);
        }
        return new String(chars);
    }

    // Throws any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown unchanged, checked or
        // not, without any throws clause at the call site; the RuntimeException return type lets
        // callers write throw in front.
        throw (T) thrown;
    }

    class VastVideoViewListenerWrapper implements VASTVideoView.VASTVideoViewListener, ListenerHolder {
        /**
         * Class-wide counters shared by every VastVideoViewListenerWrapper, unlike delegate and
         * adSession, which belong to one wrapper.
         */
        private static int cursorC = 1;
        private static int cursorD;
        private static char[] emptyChars = {};
        /**
         * owner is fixed to the bridge that created the wrapper, which is where every callback is
         * reported.
         */
        private InterstitialAdBridge owner = InterstitialAdBridge.this;
        private VASTVideoView.VASTVideoViewListener delegate;
        private CallContext adSession;

        VastVideoViewListenerWrapper(VASTVideoView.VASTVideoViewListener listener, CallContext callContext) {
            // A null listener is allowed: callbacks are still reported, and forwarding is skipped.
            delegate = listener;
            adSession = callContext;
        }

        @Override
        public void onLoaded() {
            int step = cursorC + 109;
            cursorD = step % 128;
            int parity = step % 2;
            // The event is reported before the delegate check, so the bridge sees it even when
            // there is no delegate to forward to.
            owner.dispatch(this, adSession,
                    decode(true,
                    "",
                    new int[]{}).intern());
            if ((delegate == null ? 1 : 0) != 1) {
                delegate.onLoaded();
                int nextStep = cursorD + 113;
                cursorC = nextStep % 128;
                int nextParity = nextStep % 2;
            }
        }

        @Override
        public void onFailed() {
            int step = cursorC + 27;
            cursorD = step % 128;
            int parity = step % 2;
            int flag = 1;
            // Parity only decides whether decode reverses the event name; on both paths a missing
            // delegate ends the method before the closing counter step.
            if ((parity != 0 ? 1 : 0) != 1) {
                owner.dispatch(this, adSession,
                        decode(true,
                        "",
                        new int[]{}).intern());
                if ((delegate == null ? 0 : flag) == 0) {
                    return;
                }
            } else {
                owner.dispatch(this, adSession,
                        decode(false,
                        "",
                        new int[]{}).intern());
                if (delegate == null) {
                    return;
                }
            }
            int nextStep = cursorD + 55;
            cursorC = nextStep % 128;
            int nextParity = nextStep % 2;
            delegate.onFailed();
        }

        @Override
        public void onClicked() {
            InterstitialAdBridge bridge = owner;
            CallContext session = adSession;
            String eventName = decode(true,
                    "",
                    new int[]{}).intern();
            int zero = 0;
            // Dispatch runs before the null check, so every click is reported whether or not a
            // delegate exists.
            bridge.dispatch(this, session, eventName);
            if ((delegate != null ? 59 : 66) == 59) {
                int step = cursorC + 47;
                cursorD = step % 128;
                if ((step % 2 == 0 ? 1 : zero) != 0) {
                    delegate.onClicked();
                } else {
                    delegate.onClicked();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int step = cursorC + 69;
            cursorD = step % 128;
            int parity = step % 2;
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent event) {
            int step = cursorD + 111;
            cursorC = step % 128;
            int parity = step % 2;
            InterstitialAdBridge bridge = owner;
            CallContext session = adSession;
            String eventName = decode(false,
                    "",
                    new int[]{}).intern();
            int flag = 1;
            // The incentive event goes to dispatch as an extra argument and then, unchanged, to
            // the delegate.
            bridge.dispatch(this, session, eventName, event);
            if ((delegate != null ? 83 : 47) == 83) {
                int innerStep = cursorC + 59;
                cursorD = innerStep % 128;
                int innerParity = innerStep % 2;
                delegate.onIncentiveEarned(event);
            }
            int nextStep = cursorD + 5;
            cursorC = nextStep % 128;
            if ((nextStep % 2 == 0 ? 0 : flag) != 0) {
                return;
            }
            try {
                int quotient = 80 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onAdLeftApplication() {
            int step = cursorD + 63;
            cursorC = step % 128;
            int parity = step % 2;
            int zero = 0;
            // Even parity passes an extra one-element array whose slot is null, odd parity passes
            // no extra argument; either way the delegate is called only when set.
            if ((parity == 0 ? 1 : 0) != 0) {
                owner.dispatch(this, adSession,
                        decode(true,
                        "",
                        new int[]{}).intern(), new Object[1]);
                if ((delegate == null ? 1 : zero) == 1) {
                    return;
                }
            } else {
                owner.dispatch(this, adSession,
                        decode(true,
                        "",
                        new int[]{}).intern());
                if ((delegate == null ? 1 : zero) == 1) {
                    return;
                }
            }
            delegate.onAdLeftApplication();
            int nextStep = cursorD + 19;
            cursorC = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public void close() {
            int step = cursorD + 95;
            cursorC = step % 128;
            int parity = step % 2;
            // close is reported first, and forwarded only when a delegate is set.
            owner.dispatch(this, adSession,
                    decode(true,
                    "",
                    new int[]{}).intern());
            if ((delegate != null ? 31 : 1) == 31) {
                int nextStep = cursorC + 23;
                cursorD = nextStep % 128;
                int nextParity = nextStep % 2;
                delegate.close();
            }
        }

        @Override
        public final Object get() {
            int step = cursorD + 87;
            cursorC = step % 128;
            int parity = step % 2;
            int zero = 0;
            VASTVideoView.VASTVideoViewListener listener;
            if ((parity == 0 ? 0 : 1) != 0) {
                // get returns the wrapped listener as stored, null when none was given.
                listener = delegate;
            } else {
                listener = delegate;
                try {
                    ((VastVideoViewListenerWrapper) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            int nextStep = cursorD + 43;
            cursorC = nextStep % 128;
            if ((nextStep % 2 != 0 ? 1 : zero) != 0) {
                return listener;
            }
            try {
                ((VastVideoViewListenerWrapper) null).superHashCode();
                return listener;
            } catch (Throwable e) {
                throw e;
            }
        }

        // Rebuilds a string from the packed character table: unpacks by the source's bytes,
        // rotates, optionally reverses and finally shifts each character back.
        private static String decode(boolean reverse, String source, int[] params) {
            Object bytes = source;
            int step = cursorD + 31;
            cursorC = step % 128;
            if (step % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                if (source != null) {
                    try {
                        bytes = source.getBytes("");
                    } catch (UnsupportedEncodingException e) {
                        throw rethrowUnchecked(e);
                    }
                }
            } else if ((source != null ? 54 : 19) != 19) {
                try {
                    bytes = source.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw rethrowUnchecked(e);
                }
            }
            byte[] flags = (byte[]) bytes;
            // params is read by position: 0 is the start in the table, 1 the length, 2 the amount
            // subtracted at the end and 3 the rotation, so it needs at least four entries.
            int start = params[0];
            int length = params[1];
            int subtrahend = params[2];
            int rotation = params[3];
            char[] table = emptyChars;
            char[] slice = new char[length];
            // Copies length chars starting at start; System.arraycopy throws
            // IndexOutOfBoundsException when that range runs past the table.
            System.arraycopy(table, start, slice, 0, length);
            char[] unpacked;
            // With flag bytes each char is rebuilt from the previous output char, so one wrong
            // char changes every later one; without flags the slice goes on unchanged.
            if (flags != null) {
                unpacked = new char[length];
                char previous = '\0';
                for (int index = 0; index < length; index++) {
                    int loopStep = cursorC + 23;
                    cursorD = loopStep % 128;
                    if ((loopStep % 2 != 0 ? 0 : 1) != 1 ? flags[index] != 0 : (flags[index] == 1 ? 0 : 1) != 0) {
                        // Twice the packed char minus the previous output; the other branch adds
                        // one more. For slice 'A' (65) with previous 0 this gives 130 and the
                        // other branch 131, and that value becomes previous for the next char.
                        unpacked[index] = (char) ((slice[index] << 1) - previous);
                    } else {
                        unpacked[index] = (char) ((slice[index] << 1) + 1 - previous);
                        int innerStep = cursorC + 49;
                        cursorD = innerStep % 128;
                        int innerParity = innerStep % 2;
                    }
                    previous = unpacked[index];
                }
            } else {
                unpacked = slice;
            }
            // Rotates left by rotation: the chars from rotation on move to the front and the first
            // rotation chars go to the end, so abcde with rotation 2 becomes cdeab. A rotation
            // larger than length makes split negative and arraycopy throws.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(unpacked, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, unpacked, split, rotation);
                System.arraycopy(copy, rotation, unpacked, 0, split);
            }
            char[] result;
            if (reverse) {
                result = new char[length];
                int index = 0;
                while (index < length) {
                    int loopStep = cursorD + 103;
                    cursorC = loopStep % 128;
                    if (loopStep % 2 == 0) {
                        result[index] = unpacked[length / index >> 0];
                        index += 56;
                        continue;
                    }
                    // Reversal: index 0 takes the last char, so cdeab becomes baedc.
                    result[index] = unpacked[length - index - 1];
                    index++;
                }
            } else {
                result = unpacked;
            }
            if (subtrahend > 0) {
                int index = 0;
                while ((index < length ? 1 : 0) == 1) {
                    int loopStep = cursorC + 51;
                    cursorD = loopStep % 128;
                    if ((loopStep % 2 != 0 ? 40 : 99) != 99) {
                        result[index] >>= params[4];
                        index += 32;
                        continue;
                    }
                    // Lowers each char by params[2]; char arithmetic wraps, so a char below the
                    // subtrahend ends up near 65535.
                    result[index] -= params[2];
                    index++;
                }
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
    // Branch counters mixed into the control flow.
    private static int branchSeed = 1;
    private static int branchStep;
    private String currentAppId;

    // Forwards each VPAID video callback to a delegate and reports it through the bridge first.
    class VpaidVideoViewListenerWrapper implements VPAIDWebView.VPAIDVideoViewListener, ListenerHolder
    {
        // Branch counters mixed into the control flow; some parities lead to deliberate crashes.
        private static int flowSeed = 1;
        private static int flowStep;
        private static char[] encodedChars = {};
        private static long decodeKey = 1784584219007318298L;
        /**
         * Either field may be null only as passed in: callbacks still dispatch, void ones skip
         * forwarding, and expand and resize return false.
         */
        private VPAIDWebView.VPAIDVideoViewListener mListener;
        private CallContext mContext;

        VpaidVideoViewListenerWrapper(final VPAIDWebView.VPAIDVideoViewListener listener, final CallContext context) {
            this.mListener = listener;
            this.mContext = context;
        }

        @Override
        public final void onIncentiveEarned(final XIncentivizedEventListener.XIncentiveEvent xIncentiveEvent) {
            // All three updates in this method write flowStep from flowSeed, which stays unchanged
            // here, so the last one decides the stored value.
            flowStep = (flowSeed + 97) % 128;
            InterstitialAdBridge.this.dispatch(this, this.mContext, decodeString(40, '\u9ba3', 0).intern(), xIncentiveEvent);
            if (this.mListener != null) {
                flowStep = (flowSeed + 37) % 128;
                this.mListener.onIncentiveEarned(xIncentiveEvent);
            }
            flowStep = (flowSeed + 65) % 128;
        }

        @Override
        public final void onLoaded() {
            // Reports the load first and forwards only when a listener is set.
            InterstitialAdBridge.this.dispatch(this, this.mContext, decodeString(31, '\ud426', 40).intern());
            if (this.mListener != null) {
                this.mListener.onLoaded();
                flowStep = (flowSeed + 23) % 128;
            }
            flowStep = (flowSeed + 119) % 128;
        }

        @Override
        public final void onFailed() {
            // Parity chooses between two decoded names, and the even path adds a one-element array
            // whose slot is null; the listener's onFailed runs on both paths.
            final int n = flowStep + 13;
            flowSeed = n % 128;
            if (n % 2 != 0) {
                InterstitialAdBridge.this.dispatch(this, this.mContext, decodeString(31, '\0', 71).intern());
                if (this.mListener != null) {
                    this.mListener.onFailed();
                }
            } else {
                InterstitialAdBridge.this.dispatch(this, this.mContext, decodeString(126, '\0', 103).intern(), new Object[1]);
                if (this.mListener != null) {
                    this.mListener.onFailed();
                }
            }
            final int n2 = flowStep + 91;
            flowSeed = n2 % 128;
            if (n2 % 2 == 0) {
                ((VpaidVideoViewListenerWrapper) null).superHashCode();
            }
        }

        @Override
        public final void onReady() {
            // Reports readiness before the null check; forwarding happens only with a listener.
            InterstitialAdBridge.this.dispatch(this, this.mContext, decodeString(30, '\0', 102).intern());
            if (this.mListener != null) {
                final int n = flowSeed + 87;
                flowStep = n % 128;
                if (n % 2 == 0) {
                    this.mListener.onReady();
                } else {
                    this.mListener.onReady();
                    final int crash = 57 / 0;
                }
            }
            flowSeed = (flowStep + 111) % 128;
        }

        @Override
        public final void onClicked() {
            // Both parity paths report the click and return early without a listener; the odd path
            // adds a one-element array whose slot is null.
            final int n = flowSeed + 95;
            flowStep = n % 128;
            if (n % 2 != 0) {
                InterstitialAdBridge.this.dispatch(this, this.mContext, decodeString(30, '\0', 604).intern(), new Object[1]);
                if (this.mListener == null) {
                    return;
                }
            } else {
                InterstitialAdBridge.this.dispatch(this, this.mContext, decodeString(32, '\0', 132).intern());
                if (this.mListener == null) {
                    return;
                }
            }
            final int n2 = flowStep + 109;
            flowSeed = n2 % 128;
            if (n2 % 2 == 0) {
                this.mListener.onClicked();
                final int length = ((Object[]) null).length;
            } else {
                this.mListener.onClicked();
            }
        }

        @Override
        public final void onAdLeftApplication() {
            // The leave-application event is reported before the listener check.
            flowStep = (flowSeed + 49) % 128;
            InterstitialAdBridge.this.dispatch(this, this.mContext, decodeString(42, '\0', 164).intern());
            if (this.mListener != null) {
                flowStep = (flowSeed + 25) % 128;
                this.mListener.onAdLeftApplication();
            }
            final int n = flowStep + 81;
            flowSeed = n % 128;
            if (n % 2 == 0) {
                final int crash = 59 / 0;
            }
        }

        @Override
        public final void onUnload() {
            // flowSeed is advanced here only when a listener exists, so calls without one leave it
            // unchanged.
            flowStep = (flowSeed + 35) % 128;
            InterstitialAdBridge.this.dispatch(this, this.mContext, decodeString(31, '\0', 206).intern());
            if (this.mListener != null) {
                flowStep = (flowSeed + 85) % 128;
                this.mListener.onUnload();
                flowSeed = (flowStep + 11) % 128;
            }
        }

        @Override
        public final boolean expand(final SizableStateManager.ExpandParams expandParams) {
            // The expand params are reported first; with no listener the method returns false,
            // otherwise the listener's answer is returned as given.
            InterstitialAdBridge.this.dispatch(this, this.mContext, decodeString(29, '\ufe10', 237).intern(), expandParams);
            if (this.mListener == null) {
                final int n = flowStep + 29;
                flowSeed = n % 128;
                if (n % 2 == 0) {
                    ((VpaidVideoViewListenerWrapper) null).superHashCode();
                }
                return false;
            }
            flowSeed = (flowStep + 103) % 128;
            return this.mListener.expand(expandParams);
        }

        @Override
        public final boolean resize(final SizableStateManager.ResizeParams resizeParams) {
            // Parity picks between two decoded names for the same event; both paths report the
            // resize params and return false without a listener.
            final int n = flowStep + 31;
            flowSeed = n % 128;
            if (n % 2 == 0) {
                InterstitialAdBridge.this.dispatch(this, this.mContext, decodeString(21, '\u0fd1', 11264).intern(), resizeParams);
                if (this.mListener == null) {
                    return false;
                }
            } else {
                InterstitialAdBridge.this.dispatch(this, this.mContext, decodeString(29, '\u0fd1', 266).intern(), resizeParams);
                if (this.mListener == null) {
                    return false;
                }
            }
            // The listener's answer is kept, the counter is stepped, and then the answer is
            // returned unchanged.
            final boolean resized = this.mListener.resize(resizeParams);
            flowSeed = (flowStep + 45) % 128;
            return resized;
        }

        @Override
        public final void close() {
            flowSeed = (flowStep + 37) % 128;
            // close is reported first and forwarded only with a listener.
            InterstitialAdBridge.this.dispatch(this, this.mContext, decodeString(28, '\0', 295).intern());
            if (this.mListener != null) {
                final int n = flowSeed + 53;
                flowStep = n % 128;
                if (n % 2 != 0) {
                    this.mListener.close();
                    ((VpaidVideoViewListenerWrapper) null).superHashCode();
                } else {
                    this.mListener.close();
                }
            }
        }

        @Override
        public final void setOrientation(final int orientation) {
            // The orientation is boxed with Integer.valueOf for dispatch; the listener gets the
            // primitive int.
            InterstitialAdBridge.this.dispatch(this, this.mContext, decodeString(37, '\0', 323).intern(), Integer.valueOf(orientation));
            if (this.mListener != null) {
                flowSeed = (flowStep + 115) % 128;
                this.mListener.setOrientation(orientation);
            }
            flowStep = (flowSeed + 123) % 128;
        }

        @Override
        public final Object get() {
            flowSeed = (flowStep + 17) % 128;
            // Returns the wrapped VPAID listener as stored.
            final VPAIDWebView.VPAIDVideoViewListener listener = this.mListener;
            final int n = flowSeed + 119;
            flowStep = n % 128;
            if (n % 2 == 0) {
                return listener;
            }
            final int length = ((Object[]) null).length;
            return listener;
        }

        /**
         * Same scheme as the outer decodeString, but with this class's encodedChars and decodeKey;
         * being declared here, it is the one every decodeString call in this class resolves to.
         */
        private static String decodeString(final int length, final char key, final int offset) {
            final char[] array = new char[length];
            int i = 0;
            while (i < length) {
                flowStep = (flowSeed + 35) % 128;
                // For i = 0 the product is 0, so the first char is encodedChars[offset] XOR key,
                // cut to 16 bits.
                array[i] = (char) (encodedChars[offset + i] ^ i * decodeKey ^ key);
                i++;
                flowSeed = (flowStep + 75) % 128;
            }
            return new String(array);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
    private static int flowCounter = 1;

    /**
     * Reports bid request callbacks before forwarding them to the wrapped listener.
     */
    class BidRequestListenerWrapper implements BidRequestListener, ListenerHolder {
        /**
         * The constant mixed into every decoded char; only its low 16 bits survive the final char
         * cast.
         */
        private static final long KEY = -8404867868367505486L;
        private BidRequestListener listener;
        private CallContext request;

        BidRequestListenerWrapper(BidRequestListener bidRequestListener, CallContext adRequest) {
            this.listener = bidRequestListener;
            this.request = adRequest;
        }

        @Override
        public void onRequestSucceeded(String purchasePrice) {
            InterstitialAdBridge dispatchBridge = InterstitialAdBridge.this;
            // purchasePrice goes to dispatch and then, unchanged, to the wrapped listener.
            dispatchBridge.dispatch(this, request, decode("").intern(), purchasePrice);
            if (listener != null) {
                listener.onRequestSucceeded(purchasePrice);
            }
        }

        @Override
        public void onRequestFailed(BidRequestErrorStatus errorStatus) {
            InterstitialAdBridge dispatchBridge = InterstitialAdBridge.this;
            // The error status is reported before it is forwarded; with no listener only the
            // report happens.
            dispatchBridge.dispatch(this, request, decode("").intern(), errorStatus);
            if (listener != null) {
                listener.onRequestFailed(errorStatus);
            }
        }

        @Override
        public final Object get() {
            // Returns the wrapped bid listener as stored, with no counter step.
            return listener;
        }

        // The first char of the encoded text is the per-string key.
        private static String decode(String encoded) {
            // The text must hold at least the key char; a null input leaves chars null and fails
            // at chars[0] with NullPointerException.
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            char key = chars[0];
            char[] result = new char[chars.length - 1];
            for (int i = 1; i < chars.length; i++) {
                // i * key is an int and KEY a long, so the XOR runs in long arithmetic before the
                // cast keeps 16 bits; for i = 1 the first output char is chars[1] XOR key XOR KEY,
                // cut to 16 bits.
                result[i - 1] = (char) (chars[i] ^ i * key ^ KEY);
            }
            return new String(result);
        }
    }

    /**
     * Reports web view callbacks before forwarding them to the wrapped listener.
     */
    class WebViewListenerWrapper implements MMWebView.MMWebViewListener, ListenerHolder {
        private static final char[] encodedChars = {};
        /**
         * XOR constant for decode, applied as i * KEY so each position gets a different mask.
         */
        private static final long KEY = 2387984855222821122L;
        private MMWebView.MMWebViewListener delegate;
        private CallContext request;

        WebViewListenerWrapper(MMWebView.MMWebViewListener mMWebViewListener, CallContext adRequest) {
            this.delegate = mMWebViewListener;
            this.request = adRequest;
        }

        @Override
        public void onLoaded() {
            InterstitialAdBridge dispatchBridge = InterstitialAdBridge.this;
            // Every web view callback in this class follows the same order: report through the
            // owning bridge, then forward only when a delegate is set.
            dispatchBridge.dispatch(this, request, decode(26, '\ueffa', 0).intern());
            if (delegate != null) delegate.onLoaded();
        }

        @Override
        public void onFailed() {
            InterstitialAdBridge dispatchBridge = InterstitialAdBridge.this;
            dispatchBridge.dispatch(this, request, decode(26, '\uf7ac', 26).intern());
            if (delegate != null) delegate.onFailed();
        }

        @Override
        public void onReady() {
            InterstitialAdBridge dispatchBridge = InterstitialAdBridge.this;
            dispatchBridge.dispatch(this, request, decode(25, '\0', 52).intern());
            if (delegate != null) delegate.onReady();
        }

        @Override
        public void onClicked() {
            InterstitialAdBridge dispatchBridge = InterstitialAdBridge.this;
            dispatchBridge.dispatch(this, request, decode(27, '\0', 77).intern());
            if (delegate != null) delegate.onClicked();
        }

        @Override
        public void onAdLeftApplication() {
            InterstitialAdBridge dispatchBridge = InterstitialAdBridge.this;
            dispatchBridge.dispatch(this, request, decode(37, '\0', 104).intern());
            if (delegate != null) delegate.onAdLeftApplication();
        }

        @Override
        public void onUnload() {
            InterstitialAdBridge dispatchBridge = InterstitialAdBridge.this;
            dispatchBridge.dispatch(this, request, decode(26, '\0', 141).intern());
            if (delegate != null) delegate.onUnload();
        }

        @Override
        public boolean expand(SizableStateManager.ExpandParams expandParams) {
            boolean expand;
            InterstitialAdBridge dispatchBridge = InterstitialAdBridge.this;
            // Expand params are reported first; with no delegate the result is false.
            dispatchBridge.dispatch(this, request, decode(24, '\u048a', 167).intern(), expandParams);
            if (delegate != null) {
                expand = delegate.expand(expandParams);
            } else {
                expand = false;
            }

            return expand;
        }

        @Override
        public boolean resize(SizableStateManager.ResizeParams resizeParams) {
            boolean resize = false;
            InterstitialAdBridge dispatchBridge = InterstitialAdBridge.this;
            // resize starts at false, so a missing delegate returns false after the report.
            dispatchBridge.dispatch(this, request, decode(24, '\u322f', 191).intern(), resizeParams);
            if (delegate != null) {
                resize = delegate.resize(resizeParams);
            }

            return resize;
        }

        @Override
        public void close() {
            InterstitialAdBridge dispatchBridge = InterstitialAdBridge.this;
            dispatchBridge.dispatch(this, request, decode(23, '\u4693', 215).intern());
            if (delegate != null) delegate.close();
        }

        @Override
        public void setOrientation(int i) {
            InterstitialAdBridge dispatchBridge = InterstitialAdBridge.this;
            // The int is boxed for dispatch; the delegate receives the primitive.
            dispatchBridge.dispatch(this, request, decode(32, '\0', 238).intern(), Integer.valueOf(i));
            if (delegate != null) delegate.setOrientation(i);
        }

        @Override
        public final Object get() {
            return delegate;
        }

        // Reads length chars from the shared table, starting at offset.
        private static String decode(int length, char mask, int offset) {
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                // For i = 0 the product is 0, so the first char is encodedChars[offset] XOR mask;
                // offset plus length must stay inside encodedChars.
                result[i] = (char) (encodedChars[offset + i] ^ i * KEY ^ mask);
            }
            return new String(result);
        }
    }


    // Reports each interstitial adapter callback through the bridge, then forwards it to the wrapped listener.
    class InterstitialAdapterListenerWrapper implements InterstitialAdapterListener, ListenerHolder {

        @Override
        public void onUnload() {
            // outer, request and delegate are fields declared further down; outer is the bridge
            // that built this wrapper, and the event is reported there before any forwarding.
            outer.dispatch(this, request, unscramble("").intern());
            if (delegate != null == true) {
                int step = sequenceOffset + 31;
                sequenceIndex = step % 128;
                int stepParity = step % 2;
                delegate.onUnload();
            }
            int next = sequenceIndex + 39;
            sequenceOffset = next % 128;
            if (next % 2 != 0) {
                return;
            }
            try {
                int trap = 81 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        public void initFailed() {
            // The counter step comes before the report, and the delegate is called only when set.
            int next = sequenceOffset + 5;
            sequenceIndex = next % 128;
            int parity = next % 2;
            outer.dispatch(this, request, unscramble("").intern());
            if (delegate != null == true) {
                delegate.initFailed();
            }
            int step = sequenceOffset + 87;
            sequenceIndex = step % 128;
            int stepParity = step % 2;
        }

        @Override
        public void onExpired() {
            // Reports the expiry first; sequenceOffset is stepped from sequenceIndex whether or
            // not a delegate exists.
            outer.dispatch(this, request, unscramble("").intern());
            if (delegate != null == true) {
                int step = sequenceIndex + 119;
                sequenceOffset = step % 128;
                int stepParity = step % 2;
                delegate.onExpired();
            }
            int next = sequenceIndex + 43;
            sequenceOffset = next % 128;
            int parity = next % 2;
        }

        @Override
        public void onClosed() {
            int next = sequenceIndex + 13;
            sequenceOffset = next % 128;
            int parity = next % 2;
            // Both parity branches report the same close and return early without a delegate.
            if (parity != 0) {
                outer.dispatch(this, request, unscramble("").intern());
                if (delegate == null) {
                    return;
                }
            } else {
                outer.dispatch(this, request, unscramble("").intern());
                if (delegate == null) {
                    return;
                }
            }
            int step = sequenceOffset + 91;
            sequenceIndex = step % 128;
            if (step % 2 != 0) {
                delegate.onClosed();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                delegate.onClosed();
            }
        }

        @Override
        public void onClicked() {
            int next = sequenceOffset + 21;
            sequenceIndex = next % 128;
            int parity = next % 2;
            outer.dispatch(this, request, unscramble("").intern());
            // The click is reported before the delegate check; forwarding needs a delegate.
            boolean hasDelegate = delegate != null;
            if (hasDelegate == true) {
                int step = sequenceIndex + 113;
                sequenceOffset = step % 128;
                int stepParity = step % 2;
                delegate.onClicked();
            }
        }

        @Override
        public void onAdLeftApplication() {
            int next = sequenceOffset + 111;
            sequenceIndex = next % 128;
            int parity = next % 2;
            // Even parity reports with no extra argument, odd parity adds a one-element array
            // whose slot is null; both return early without a delegate.
            if (parity == 0) {
                outer.dispatch(this, request, unscramble("").intern());
                boolean missing = delegate == null;
                if (missing == true) {
                    return;
                }
            } else {
                outer.dispatch(this, request, unscramble("").intern(), new Object[1]);
                boolean missing = delegate == null;
                if (missing == true) {
                    return;
                }
            }
            delegate.onAdLeftApplication();
            int step = sequenceOffset + 11;
            sequenceIndex = step % 128;
            int stepParity = step % 2;
        }

        private InterstitialAdapterListener delegate;
        private CallContext request;
        /**
         * Instantiates a new listener adapter
         *
         * @param delegate instance of the interstitial adapter listener to forward callbacks to
         */
        InterstitialAdapterListenerWrapper(final InterstitialAdapterListener delegate, CallContext request) {
            // Stores the delegate and the CallContext; a null delegate means callbacks are only
            // reported.
            this.delegate = delegate;
            this.request = request;
        }

        /**
         * Called when the init operation has been successfully completed.
         */
        @Override
        public void initSucceeded() {

            // The success is reported before the delegate is checked.
            outer.dispatch(this, request, unscramble("").intern());

            boolean hasDelegate = delegate != null;
            if (hasDelegate == true) {
                int step = sequenceOffset + 95;
                sequenceIndex = step % 128;
                int stepParity = step % 2;
                delegate.initSucceeded();
            }
            int next = sequenceOffset + 19;
            sequenceIndex = next % 128;
            if (next % 2 == 0) {
                return;
            }
            try {
                ((InterstitialAdapterListenerWrapper) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        public void shown() {

            int next = sequenceIndex + 107;
            sequenceOffset = next % 128;
            int parity = next % 2;
            // The shown event is reported first, then forwarded when a delegate exists.
            outer.dispatch(this, request, unscramble("").intern());
            if (delegate != null == true) {
                int step = sequenceIndex + 21;
                sequenceOffset = step % 128;
                if (step % 2 != 0) {
                    delegate.shown();
                } else {
                    delegate.shown();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        @Override
        public void showFailed(InterstitialErrorStatus status) {

            int next = sequenceOffset + 17;
            sequenceIndex = next % 128;
            int parity = next % 2;
            // The error status is passed to dispatch as an extra argument, then forwarded
            // unchanged.
            outer.dispatch(this, request, unscramble("").intern(), status);

            boolean hasDelegate = delegate != null;
            if (hasDelegate == true) {
                int step = sequenceIndex + 17;
                sequenceOffset = step % 128;
                int stepParity = step % 2;
                delegate.showFailed(status);
            }
        }

        @Override
        public void onIncentiveEarned(final XIncentiveEvent incentiveEvent) {

            int next = sequenceOffset + 43;
            sequenceIndex = next % 128;
            int parity = next % 2;
            // The incentive event is reported with the callback, then forwarded when a delegate
            // exists.
            outer.dispatch(this, request, unscramble("").intern(), incentiveEvent);

            boolean hasDelegate = delegate != null;
            if (hasDelegate == true) {
                int step = sequenceOffset + 1;
                sequenceIndex = step % 128;
                if (step % 2 != 0) {
                    delegate.onIncentiveEarned(incentiveEvent);
                    try {
                        int trap = 70 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    delegate.onIncentiveEarned(incentiveEvent);
                }
            }
        }

        @Override
        public final Object get() {
            int next = sequenceIndex + 19;
            sequenceOffset = next % 128;
            int parity = next % 2;
            // Reads the delegate as stored; the counters are stepped around the read.
            final InterstitialAdapterListener loader = delegate;
            int step = sequenceOffset + 41;
            sequenceIndex = step % 128;
            if (step % 2 != 0) {
                try {
                    int trap = 19 / 0;
                    return loader;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return loader;
        }

        // Decodes two chars at a time; the first decoded char holds the length of the text that follows it.
        private static String unscramble(String scrambled) {
            Object source = scrambled;
            int next = sequenceOffset + 117;
            sequenceIndex = next % 128;
            convert: {
                if (next % 2 != 0) {
                    boolean present;
                    try {
                        int trap = 92 / 0;
                        present = scrambled != null;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (!present) {
                        break convert;
                    }
                } else if (scrambled == null) {
                    break convert;
                }
                int step = sequenceOffset + 93;
                sequenceIndex = step % 128;
                int stepParity = step % 2;
                // A char array is needed because the loop below reads the text by index pairs.
                source = scrambled.toCharArray();
            }
            char[] chars = (char[]) source;
            char[] intBuffer = new char[chars.length];
            char[] key = new char[2];
            // Reads two chars per round, so the text needs an even length or chars[x + 1] runs
            // past the end.
            for (int x = 0; x < chars.length; x += 2) {
                key[0] = chars[x];
                key[1] = chars[x + 1];
                // decodePair rewrites key in place and receives the shared key parts in the order
                // keyPartD, keyPartC, keyPartA, keyPartB on every call.
                CharScrambler.decodePair(key, keyPartD, keyPartC, keyPartA, keyPartB);
                intBuffer[x] = key[0];
                intBuffer[x + 1] = key[1];
            }
            // The first decoded char is used as a count: a value of 3 takes the next three chars,
            // and a count larger than the chars after it makes the String constructor throw an
            // index exception.
            char length = intBuffer[0];
            String result = new String(intBuffer, 1, length);
            int after = sequenceIndex + 45;
            sequenceOffset = after % 128;
            int afterParity = after % 2;
            return result;
        }

        /**
         * sequenceIndex and sequenceOffset are shared by every InterstitialAdapterListenerWrapper;
         * each callback writes one from the other modulo 128.
         */
        private static int sequenceIndex;

        /**
         * Fixed to the creating bridge; every callback reports through it.
         */
        private InterstitialAdBridge outer = InterstitialAdBridge.this;
        /**
         * The four key parts are static and never reassigned here, so every unscramble call uses
         * the same values.
         */
        private static char keyPartA = '\ue02d';
        private static char keyPartB = '\ue25b';
        private static char keyPartC = '\u0c27';
        private static char keyPartD = '\u6479';
        private static int sequenceOffset = 1;

        private int superHashCode() {
            return super.hashCode();
        }
    }
    private static int outerFlowState = 1;
    private static int outerFlowCounter;

    class InlineAdapterListenerWrapper implements InlineAdapter.InlineAdapterListener, ListenerHolder {
        private static int flowCounter;
        private static int flowState = 1;
        /**
         * Table read by this class's decodeString at keyOffset + index.
         */
        private static char[] keyTable = {};
        /**
         * XOR constant for this class's decodeString, applied as index * keyMask.
         */
        private static long keyMask = 4921254519586125662L;
        /**
         * The creating bridge; every adapter callback is reported through it.
         */
        private InterstitialAdBridge bridge = InterstitialAdBridge.this;
        private InlineAdapter.InlineAdapterListener listener;
        private CallContext adData;

        InlineAdapterListenerWrapper(InlineAdapter.InlineAdapterListener listener, CallContext adData) {
            this.listener = listener;
            this.adData = adData;
        }

        @Override
        public void initSucceeded() {
            // Reports the success before checking the listener, then forwards when one is set.
            bridge.dispatch(this, adData, decodeString(35, '\u2808', 0).intern());
            if ((listener != null ? 1 : 0) != 0) {
                int i = flowState + 81;
                flowCounter = i % 128;
                int i2 = i % 2;
                listener.initSucceeded();
            }
            int i = flowState + 119;
            flowCounter = i % 128;
            if ((i % 2 != 0 ? 64 : 19) != 19) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void initFailed() {
            int i = flowCounter + 1;
            flowState = i % 128;
            int i2 = i % 2;
            // The counter step comes before the report, and the listener is called only when set.
            bridge.dispatch(this, adData, decodeString(32, '\u55ff', 35).intern());
            if ((listener != null ? 0 : 1) == 0) {
                int i3 = flowCounter + 69;
                flowState = i3 % 128;
                int i4 = i3 % 2;
                listener.initFailed();
                int i5 = flowCounter + 41;
                flowState = i5 % 128;
                int i6 = i5 % 2;
            }
        }

        @Override
        public void displaySucceeded() {
            int i = flowCounter + 61;
            flowState = i % 128;
            int i2 = i % 2;
            int zero = 0;
            if ((i2 == 0 ? 0 : 1) != 0) {
                // Odd parity reports with no extra argument, even parity uses a different decoded
                // name and adds a one-element array whose slot is null; both return early without
                // a listener.
                bridge.dispatch(this, adData, decodeString(38, '\ua63b', 67).intern());
                if (listener == null) {
                    return;
                }
            } else {
                bridge.dispatch(this, adData, decodeString(113, '\ua63b', 31).intern(), new Object[1]);
                if ((listener == null ? 5 : zero) != 0) {
                    return;
                }
            }
            listener.displaySucceeded();
            int i3 = flowCounter + 87;
            flowState = i3 % 128;
            if (i3 % 2 == 0) {}
        }

        @Override
        public void displayFailed() {
            int i = flowCounter + 81;
            flowState = i % 128;
            int i2 = i % 2;
            // The failure is reported first, and forwarded only when a listener exists.
            bridge.dispatch(this, adData, decodeString(35, '\u0876', 105).intern());
            if ((listener != null ? 84 : 68) == 84) {
                listener.displayFailed();
                int i3 = flowCounter + 105;
                flowState = i3 % 128;
                if (i3 % 2 == 0) {}
            }
        }

        @Override
        public void onResize(int width, int height) {
            InterstitialAdBridge interstitialAdBridge = bridge;
            CallContext callContext = adData;
            // The width and height go into a two-slot array that is passed to dispatch in place of
            // separate arguments; the listener later receives the primitives.
            String intern = decodeString(30, '\ub9bf', 140).intern();
            Object[] args = new Object[2];
            Integer boxedWidth = width;
            int zero = 0;
            args[0] = boxedWidth;
            args[1] = height;
            interstitialAdBridge.dispatch(this, callContext, intern, args);
            if ((listener != null ? 43 : 28) != 28) {
                int i = flowCounter + 107;
                flowState = i % 128;
                if ((i % 2 != 0 ? 1 : zero) != 0) {
                    listener.onResize(width, height);
                } else {
                    listener.onResize(width, height);
                    try {
                        ((InlineAdapterListenerWrapper) null).super$hashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }
            int i = flowCounter + 125;
            flowState = i % 128;
            if ((i % 2 == 0 ? 94 : 11) != 94) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public void onResized(int width, int height, boolean toOriginalSize) {
            // Width, height and the flag are boxed with valueOf for dispatch before the listener
            // receives the primitives.
            bridge.dispatch(this, adData, decodeString(31, '\0', 170).intern(), Integer.valueOf(width),
                    Integer.valueOf(height), Boolean.valueOf(toOriginalSize));
            if ((listener != null ? 76 : 11) == 76) {
                int i = flowState + 81;
                flowCounter = i % 128;
                if (i % 2 != 0) {
                    listener.onResized(width, height, toOriginalSize);
                    try {
                        int i2 = 90 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    listener.onResized(width, height, toOriginalSize);
                }
            }
            int i = flowState + 109;
            flowCounter = i % 128;
            if ((i % 2 != 0 ? 52 : 35) != 52) {
                return;
            }
            try {
                int i2 = 58 / 0;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public void onExpanded() {
            int i = flowCounter + 5;
            flowState = i % 128;
            int i2 = i % 2;
            int one = 1;
            int thirtyTwo = 32;
            if (i2 == 0) {
                // Even parity uses one decoded name plus a one-element array whose slot is null,
                // odd parity another name with no extra argument; both forward when a listener is
                // set.
                bridge.dispatch(this, adData, decodeString(124, '\0', 5761).intern(), new Object[1]);
                if ((listener == null ? 23 : thirtyTwo) != 23) {
                    listener.onExpanded();
                }
            } else {
                bridge.dispatch(this, adData, decodeString(32, '\0', 201).intern());
                if ((listener == null ? 0 : one) != 0) {
                    listener.onExpanded();
                }
            }
            int i3 = flowCounter + 119;
            flowState = i3 % 128;
            int i4 = i3 % 2;
        }

        @Override
        public void onCollapsed() {
            int i = flowCounter + 111;
            flowState = i % 128;
            int i2 = i % 2;
            int zero = 0;
            callListener: {
                if ((i2 == 0 ? 1 : 0) != 1) {
                    // Both paths report the collapse; leaving the labelled block skips only the
                    // forwarding step.
                    bridge.dispatch(this, adData, decodeString(33, '\u3cbe', 233).intern());
                    if ((listener != null ? 59 : 95) == 95) {
                        break callListener;
                    }
                } else {
                    bridge.dispatch(this, adData, decodeString(60, '\u3cbe', 6678).intern());
                    if (listener == null) {
                        break callListener;
                    }
                }
                int i3 = flowState + 17;
                flowCounter = i3 % 128;
                int i4 = i3 % 2;
                listener.onCollapsed();
            }
            int i3 = flowCounter + 17;
            flowState = i3 % 128;
            if ((i3 % 2 != 0 ? 1 : zero) != 1) {
                try {
                    ((InlineAdapterListenerWrapper) null).super$hashCode();
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onClicked() {
            int i = flowState + 87;
            flowCounter = i % 128;
            int i2 = i % 2;
            int one = 1;
            if (i2 != 0) {
                // Parity picks between two decoded names; both paths return early without a
                // listener.
                bridge.dispatch(this, adData, decodeString(121, '\uaaff', 2168).intern());
                if ((listener != null ? 6 : 1) == 1) {
                    return;
                }
            } else {
                bridge.dispatch(this, adData, decodeString(31, '\uaaff', 266).intern());
                if ((listener != null ? 51 : 17) != 51) {
                    return;
                }
            }
            int i3 = flowCounter + 107;
            flowState = i3 % 128;
            if ((i3 % 2 != 0 ? 0 : one) != 0) {
                listener.onClicked();
                try {
                    int i4 = 91 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                listener.onClicked();
            }
        }

        @Override
        public void onAdLeftApplication() {
            // Reports first, then forwards when the listener is non-null.
            bridge.dispatch(this, adData, decodeString(41, '\u5fcf', 297).intern());
            if ((listener != null ? 0 : 1) == 0) {
                int i = flowCounter + 113;
                flowState = i % 128;
                if ((i % 2 == 0 ? 3 : 40) != 40) {
                    listener.onAdLeftApplication();
                    try {
                        int i2 = 71 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    listener.onAdLeftApplication();
                }
            }
            int i = flowCounter + 123;
            flowState = i % 128;
            if (i % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent event) {
            int i = flowCounter + 41;
            flowState = i % 128;
            if ((i % 2 == 0 ? 18 : 71) != 18) {
                // Odd parity passes the event directly, even parity passes it inside an array with
                // a different decoded name; both return early without a listener.
                bridge.dispatch(this, adData, decodeString(39, '\u8d41', 338).intern(), event);
                if (listener == null) {
                    return;
                }
            } else {
                InterstitialAdBridge interstitialAdBridge = bridge;
                CallContext callContext = adData;
                String intern = decodeString(98, '\u8d41', 28117).intern();
                Object[] args = new Object[1];
                args[0] = event;
                interstitialAdBridge.dispatch(this, callContext, intern, args);
                if ((listener != null ? 73 : 15) == 15) {
                    return;
                }
            }
            listener.onIncentiveEarned(event);
            int i2 = flowState + 113;
            flowCounter = i2 % 128;
            int i3 = i2 % 2;
        }

        @Override
        public void onUnload() {
            int i = flowCounter + 119;
            flowState = i % 128;
            if ((i % 2 == 0 ? 67 : 59) != 59) {
                // Even parity adds a one-element array whose slot is null and uses a different
                // name; both paths forward when a listener is set.
                bridge.dispatch(this, adData, decodeString(90, '\u1f44', 5039).intern(), new Object[1]);
                if (listener != null) {
                    listener.onUnload();
                }
            } else {
                bridge.dispatch(this, adData, decodeString(30, '\u1f44', 377).intern());
                if ((listener != null ? 37 : 94) != 94) {
                    listener.onUnload();
                }
            }
            int i2 = flowState + 25;
            flowCounter = i2 % 128;
            if (i2 % 2 != 0) {
                try {
                    int i3 = 88 / 0;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public final Object get() {
            int i = flowCounter + 123;
            flowState = i % 128;
            int i2 = i % 2;
            // Returns the wrapped adapter listener as stored.
            InlineAdapter.InlineAdapterListener inlineAdapterListener = listener;
            int i3 = flowState + 57;
            flowCounter = i3 % 128;
            if ((i3 % 2 != 0 ? 93 : 77) != 77) {
                try {
                    int length = ((Object[]) null).length;
                    return inlineAdapterListener;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return inlineAdapterListener;
        }

        // Decodes an obfuscated string from keyTable using the given length, key and offset.
        private static String decodeString(int length, char key, int keyOffset) {
            int i = flowCounter + 33;
            flowState = i % 128;
            char[] dest;
            int index;
            if ((i % 2 == 0 ? 0 : 1) != 1) {
                dest = new char[length];
                index = 1;
            } else {
                dest = new char[length];
                index = 0;
            }
            while ((index < length ? 0 : 1) != 1) {
                int i2 = flowCounter + 61;
                flowState = i2 % 128;
                if (i2 % 2 == 0) {
                    dest[index] = (char) (int) (keyTable[keyOffset - index] & (index ^ keyMask) & key);
                    index += 105;
                    continue;
                }
                // Same scheme as the outer decodeString: table char XOR index * keyMask XOR key,
                // cut to 16 bits, so for index 0 the result is keyTable[keyOffset] XOR key.
                dest[index] = (char) (int) (keyTable[keyOffset + index] ^ index * keyMask ^ key);
                index++;
            }
            String str = new String(dest);
            int i3 = flowState + 99;
            flowCounter = i3 % 128;
            int i4 = i3 % 2;
            return str;
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    class InterstitialListenerWrapper implements InterstitialAd.InterstitialListener, ListenerHolder {
        private InterstitialAd.InterstitialListener listener;
        private CallContext tracker;
        /**
         * Set in the constructor to the creating bridge; every callback reports through it.
         */
        private InterstitialAdBridge owner;
        
        // Obfuscation counters.
        private static int eventCounter = 1;
        private static int eventToggle;
        
        private static char[] alphabet;
        private static char key;
        
        static {
            // 0000005 is an octal literal equal to 5; key is passed to every CharCodec call in
            // decodeString.
            key = 0000005;
            // decodeString takes output chars from alphabet at the indexes CharCodec computes, so
            // those indexes must stay inside it.
            alphabet = "".toCharArray();
        }
        
        InterstitialListenerWrapper(com.millennialmedia.InterstitialAd.InterstitialListener l, CallContext ch) {
            super();
            owner = InterstitialAdBridge.this;
            listener = l;
            tracker = ch;
        }
        
        @Override
        public void onLoaded(InterstitialAd ad) {
            // The ad object goes to dispatch with the event, then to the listener if one was
            // given.
            owner.dispatch(this, tracker, decodeString((byte) 0x78,29, "").intern(), ad);
            if((null != listener)) {
                listener.onLoaded(ad);
            }
        }
        
        @Override
        public void onLoadFailed(InterstitialAd ad, com.millennialmedia.InterstitialAd.InterstitialErrorStatus errorStatus) {
            // Failure callbacks report both the ad and the error status, in that order.
            owner.dispatch(this, tracker, decodeString((byte) 0x2d,33, "").intern(), ad, errorStatus);
            if((null != listener)) {
                listener.onLoadFailed(ad, errorStatus);
            }
        }
        
        @Override
        public void onShown(InterstitialAd ad) {
            owner.dispatch(this, tracker, decodeString((byte) 0x2e,28, "").intern(), ad);
            if((null != listener)) {
                listener.onShown(ad);
            }
        }
        
        @Override
        public void onShowFailed(InterstitialAd ad, com.millennialmedia.InterstitialAd.InterstitialErrorStatus errorStatus) {
            // The show failure is reported with the ad and status before forwarding.
            owner.dispatch(this, tracker, decodeString((byte) 0x1e,33, "").intern(), ad, errorStatus);
            if ((null != listener)) {
                listener.onShowFailed(ad, errorStatus);
            }
        }
        
        @Override
        public void onClosed(InterstitialAd ad) {
            owner.dispatch(this, tracker, decodeString((byte) 0x2a,29, "").intern(), ad);
            if((null != listener)) {
                listener.onClosed(ad);
            }
        }
        
        @Override
        public void onClicked(InterstitialAd ad) {
            owner.dispatch(this, tracker, decodeString((byte) 0x5f,30, "").intern(), ad);
            if((null != listener)) {
                listener.onClicked(ad);
            }
        }
        
        @Override
        public void onAdLeftApplication(InterstitialAd ad) {
            owner.dispatch(this, tracker, decodeString((byte) 0x3d,40, "").intern(), ad);
            if((null != listener)) {
	     listener.onAdLeftApplication(ad);
            }
        }
        
        @Override
        public void onExpired(InterstitialAd ad) {
            // Reports expiry with the ad, then forwards when a listener is set.
            owner.dispatch(this, tracker, decodeString((byte) 0x51,30, "").intern(), ad);
            if ((null != listener)) {
                listener.onExpired(ad);
            }
        }
        
        @Override
        public final Object get() {
            // Returns the wrapped interstitial listener as stored.
            return listener;
        }
	
	// Decodes an obfuscated string pair by pair, substituting through the alphabet.
	private static String decodeString(byte offset, int length, String encoded) {
		char[] src = encoded != null ? encoded.toCharArray() : null;
		char[] base = alphabet;
		char[] result = new char[length];
		
		// An odd length leaves one char without a partner; it is decoded alone by subtracting
		// offset so the loop can work on pairs.
		if(((length & 1) != 0)) {
			// The left side is evaluated first, so both sides use the decremented length: for
			// length 29 this sets result[28] from src[28], and the pair loop then covers indexes 0
			// to 27.
			result[--length] = (char) (src[length] - offset);
		}
		
		// With a length of 1 the odd step above already wrote the only char, so the pair loop is
		// skipped.
		if(length > 1) {
			for(int i = 0; i < length;) {
				char charA = src[i];
				char charB = src[i + 1];
				
				// A pair of two equal chars is decoded by subtracting offset from each, without
				// the alphabet.
				if(charA == charB) {
					result[i] = (char) (charA - offset);
					result[i + 1] = (char) (charB - offset);
				} else {
					// CharCodec splits each char into an index and an offset under key; the two
					// comparisons below choose how the pair maps back into alphabet.
					int idxA = CharCodec.charIndex(charA, key);
					int offA = CharCodec.charOffset(charA, key);
					int idxB = CharCodec.charIndex(charB, key);
					int offB = CharCodec.charOffset(charB, key);
					
					// Same offset: each index is wrapped on its own and combined with the shared
					// offset.
					if(offA == offB) {
						int wrapA = CharCodec.wrapIndex(idxA, key);
						int wrapB = CharCodec.wrapIndex(idxB, key);
						int mixA = CharCodec.mixIndex(wrapA, offA, key);
						int mixB = CharCodec.mixIndex(wrapB, offB, key);
						result[i] = base[mixA];
						result[i + 1] = base[mixB];
					} else {
						// Same index: each offset is wrapped instead, and combined with the shared
						// index.
						if(idxA == idxB) {
							int wrapA = CharCodec.wrapIndex(offA, key);
							int wrapB = CharCodec.wrapIndex(offB, key);
							int mixA = CharCodec.mixIndex(idxA, wrapA, key);
							int mixB = CharCodec.mixIndex(idxB, wrapB, key);
							result[i] = base[mixA];
							result[i + 1] = base[mixB];
						} else {
							// Neither matches: the two offsets are swapped between the chars
							// before mixing.
							int mixA = CharCodec.mixIndex(idxA, offB, key);
							int mixB = CharCodec.mixIndex(idxB, offA, key);
							result[i] = base[mixA];
							result[i + 1] = base[mixB];
						}
					}
				}
				
				i += 2;
			}
		}
		
		return new String(result);
	}
	
	private int superHashCode() {
		return super.hashCode();
	}
    }
    
    private static int stateCounter = 1;
    private static int stateToggle;
    
    private static char[] salt;

    class InlineListenerWrapper implements InlineAd.InlineListener, ListenerHolder {
        private static int flowCounter = 1;
        private static int flowState;
        /**
         * XOR constant for decrypt, applied as i * seed ^ cipherKey to each char after the first.
         */
        private static long cipherKey = 5583436126884037617L;
        private InterstitialAdBridge owner = InterstitialAdBridge.this;
        private InlineAd.InlineListener listener;
        private CallContext context;

        InlineListenerWrapper(InlineAd.InlineListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onRequestSucceeded(InlineAd inlineAd) {
            int i1 = flowCounter + 111;
            flowState = i1 % 128;
            int i2 = i1 % 2;
            int i3 = 1;
            // Odd parity passes the ad inside an explicit one-element array, even parity passes it
            // directly; both report and forward the same way.
            if (i2 != 0) {
                InterstitialAdBridge hook = owner;
                CallContext context = this.context;
                String eventName = decrypt("")
                        .intern();
                Object[] args = new Object[1];
                args[0] = inlineAd;
                hook.dispatch(this, context, eventName, args);
                if ((listener != null ? 59 : 7) == 59) {
                    listener.onRequestSucceeded(inlineAd);
                }
            } else {
                owner.dispatch(this, this.context,
                        decrypt("")
                        .intern(), inlineAd);
                if ((listener == null ? 0 : i3) != 0) {
                    listener.onRequestSucceeded(inlineAd);
                }
            }
            int i4 = flowCounter + 37;
            flowState = i4 % 128;
            int i5 = i4 % 2;
        }

        @Override
        public void onRequestFailed(InlineAd inlineAd, InlineAd.InlineErrorStatus inlineErrorStatus) {
            int i1 = flowState + 11;
            flowCounter = i1 % 128;
            int i2 = i1 % 2;
            // Reports the ad and error status before forwarding them unchanged.
            owner.dispatch(this, context,
                    decrypt("")
                    .intern(), inlineAd, inlineErrorStatus);
            if ((listener != null ? 52 : 17) != 17) {
                int i3 = flowCounter + 69;
                flowState = i3 % 128;
                if ((i3 % 2 != 0 ? 0 : 1) != 1) {
                    listener.onRequestFailed(inlineAd, inlineErrorStatus);
                    try {
                        int i4 = 13 / 0;
                    } catch (Throwable t) {
                        throw t;
                    }
                } else {
                    listener.onRequestFailed(inlineAd, inlineErrorStatus);
                }
            }
        }

        @Override
        public void onClicked(InlineAd inlineAd) {
            int i1 = flowCounter + 109;
            flowState = i1 % 128;
            int i2 = i1 % 2;
            // The click is reported with the ad, then forwarded when a listener exists.
            owner.dispatch(this, context,
                    decrypt("")
                    .intern(), inlineAd);
            if ((listener != null ? 31 : 45) != 45) {
                listener.onClicked(inlineAd);
                int i3 = flowCounter + 91;
                flowState = i3 % 128;
                if (i3 % 2 != 0) {}
            }
        }

        @Override
        public void onResize(InlineAd inlineAd, int i, int i2) {
            int i3 = flowState + 101;
            flowCounter = i3 % 128;
            int i4 = i3 % 2;
            int i5 = 1;
            // Even parity builds the three-slot array by hand and odd parity boxes with valueOf;
            // both report the ad, width and height and return early without a listener.
            if (i4 == 0) {
                InterstitialAdBridge hook = owner;
                CallContext context = this.context;
                String eventName = decrypt("")
                        .intern();
                Object[] args = new Object[3];
                args[0] = inlineAd;
                args[1] = i;
                args[2] = i2;
                hook.dispatch(this, context, eventName, args);
                if ((listener != null ? 52 : 99) == 99) {
                    return;
                }
            } else {
                owner.dispatch(this, this.context,
                        decrypt("")
                        .intern(), inlineAd, Integer.valueOf(i), Integer.valueOf(i2));
                if (listener == null) {
                    return;
                }
            }
            int i6 = flowState + 93;
            flowCounter = i6 % 128;
            if ((i6 % 2 != 0 ? 0 : i5) != 0) {
                listener.onResize(inlineAd, i, i2);
                try {
                    ((InlineListenerWrapper) null).superHashCode();
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                listener.onResize(inlineAd, i, i2);
            }
        }

        @Override
        public void onResized(InlineAd inlineAd, int i, int i2, boolean z) {
            int i3 = flowCounter + 77;
            flowState = i3 % 128;
            int i4 = i3 % 2;
            // The four arguments are boxed into one array and passed to dispatch in place of
            // separate arguments.
            InterstitialAdBridge hook = owner;
            CallContext context = this.context;
            String eventName = decrypt("")
                    .intern();
            Object[] args = new Object[4];
            int i5 = 0;
            args[0] = inlineAd;
            args[1] = i;
            args[2] = i2;
            args[3] = z;
            hook.dispatch(this, context, eventName, args);
            if ((listener != null ? 0 : 1) != 1) {
                int i6 = flowState + 107;
                flowCounter = i6 % 128;
                if ((i6 % 2 == 0 ? 1 : i5) != 0) {
                    listener.onResized(inlineAd, i, i2, z);
                    try {
                        ((InlineListenerWrapper) null).superHashCode();
                    } catch (Throwable t) {
                        throw t;
                    }
                } else {
                    listener.onResized(inlineAd, i, i2, z);
                }
            }
        }

        @Override
        public void onExpanded(InlineAd inlineAd) {
            int i1 = flowCounter + 69;
            flowState = i1 % 128;
            int i2 = i1 % 2;
            // The ad goes to dispatch inside a one-element array before forwarding.
            InterstitialAdBridge hook = owner;
            CallContext context = this.context;
            String eventName = decrypt("")
                    .intern();
            Object[] args = new Object[1];
            int i3 = 0;
            args[0] = inlineAd;
            hook.dispatch(this, context, eventName, args);
            if (listener != null) {
                int i4 = flowState + 45;
                flowCounter = i4 % 128;
                if ((i4 % 2 == 0 ? 16 : 46) != 46) {
                    listener.onExpanded(inlineAd);
                    try {
                        ((InlineListenerWrapper) null).superHashCode();
                    } catch (Throwable t) {
                        throw t;
                    }
                } else {
                    listener.onExpanded(inlineAd);
                }
            }
            int i4 = flowState + 1;
            flowCounter = i4 % 128;
            if ((i4 % 2 != 0 ? 1 : i3) != 1) {
                try {
                    ((InlineListenerWrapper) null).superHashCode();
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        @Override
        public void onCollapsed(InlineAd inlineAd) {
            InterstitialAdBridge hook = owner;
            CallContext context = this.context;
            String eventName = decrypt("")
                    .intern();
            int i1 = 1;
            // Reported directly with the ad as an argument, then forwarded when a listener exists.
            hook.dispatch(this, context, eventName, inlineAd);
            if ((listener != null ? 59 : 16) != 16) {
                int i2 = flowState + 61;
                flowCounter = i2 % 128;
                if ((i2 % 2 == 0 ? 0 : i1) != 0) {
                    listener.onCollapsed(inlineAd);
                } else {
                    listener.onCollapsed(inlineAd);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
            int i2 = flowState + 35;
            flowCounter = i2 % 128;
            int i3 = i2 % 2;
        }

        @Override
        public void onAdLeftApplication(InlineAd inlineAd) {
            int i1 = flowCounter + 63;
            flowState = i1 % 128;
            int i2 = i1 % 2;
            int i3 = 0;
            // Odd parity builds an explicit array, even parity passes the ad directly; both return
            // early without a listener.
            if (i2 != 0) {
                InterstitialAdBridge hook = owner;
                CallContext context = this.context;
                String eventName = decrypt("")
                        .intern();
                Object[] args = new Object[1];
                args[0] = inlineAd;
                hook.dispatch(this, context, eventName, args);
                if ((listener != null ? 1 : i3) == 0) {
                    return;
                }
            } else {
                owner.dispatch(this, this.context,
                        decrypt("")
                        .intern(), inlineAd);
                if (listener == null) {
                    return;
                }
            }
            listener.onAdLeftApplication(inlineAd);
            int i4 = flowCounter + 41;
            flowState = i4 % 128;
            if (i4 % 2 != 0) {}
        }

        @Override
        public final Object get() {
            int i1 = flowState + 45;
            flowCounter = i1 % 128;
            int i2 = i1 % 2;
            // Returns the wrapped inline listener as stored.
            InlineAd.InlineListener wrapped = listener;
            int i3 = flowCounter + 103;
            flowState = i3 % 128;
            int i4 = i3 % 2;
            return wrapped;
        }

        // Decodes an obfuscated string literal: the first char is the seed, the rest are XOR-masked.
        private static String decrypt(String s) {
            Object o = s;
            // The ternary yields 0 for a non-null input, so the char array is made only from a
            // non-null string; a null input then fails at chars[0].
            if ((s != null ? 0 : 1) != 1) {
                int i1 = flowCounter + 59;
                flowState = i1 % 128;
                if (i1 % 2 != 0) {
                    o = s.toCharArray();
                    try {
                        int i2 = 53 / 0;
                    } catch (Throwable t) {
                        throw t;
                    }
                } else {
                    o = s.toCharArray();
                }
                int i2 = flowCounter + 51;
                flowState = i2 % 128;
                int i3 = i2 % 2;
            }
            char[] chars = (char[]) o;
            // The first char is the seed and is not part of the output, so the result is one char
            // shorter than the input.
            char seed = chars[0];
            char[] decoded = new char[chars.length - 1];
            int i1 = 1;
            while ((i1 < chars.length ? 1 : 0) != 0) {
                // i1 * seed is an int and cipherKey a long, so the XOR is done in long arithmetic
                // and cut to 16 bits; for i1 = 1 the first output char is chars[1] XOR seed XOR
                // cipherKey.
                decoded[i1 - 1] = (char) (int) (chars[i1] ^ i1 * seed ^ cipherKey);
                i1++;
                int i2 = flowState + 1;
                flowCounter = i2 % 128;
                if (i2 % 2 == 0) {}
            }
            return new String(decoded);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class IncentivizedEventListenerWrapper implements XIncentivizedEventListener, ListenerHolder {
        private static int flowCounter = 1;
        /**
         * Passed to CharTransform.decrypt and then mixed into every char from index 4 on as (i -
         * 4) * cipherKey.
         */
        private static long cipherKey = -7252309526989837564L;
        private static int flowState;
        private InterstitialAdBridge owner = InterstitialAdBridge.this;
        private XIncentivizedEventListener listener;
        private CallContext context;

        IncentivizedEventListenerWrapper(XIncentivizedEventListener incentivizedEventListener, CallContext id) {
            this.listener = incentivizedEventListener;
            this.context = id;
        }

        @Override
        public boolean onVideoComplete() {
            int i1 = flowState + 57;
            flowCounter = i1 % 128;
            int i2 = i1 % 2;
            owner.dispatch(this, context,
                    decrypt("")
                    .intern());
            // The report happens first; with a listener its answer is returned, otherwise false.
            if ((listener != null ? 1 : 0) != 0) {
                boolean result = listener.onVideoComplete();
                int i3 = flowState + 75;
                flowCounter = i3 % 128;
                int i4 = i3 % 2;
                return result;
            }
            return false;
        }

        @Override
        public boolean onCustomEvent(XIncentivizedEventListener.XIncentiveEvent xIncentiveEvent) {
            int i1 = flowCounter + 125;
            flowState = i1 % 128;
            int i2 = i1 % 2;
            owner.dispatch(this, context,
                    decrypt("")
                    .intern(), xIncentiveEvent);
            // The event is reported and then forwarded; the listener's boolean answer is returned
            // as given.
            if ((listener != null ? 0 : 1) != 1) {
                boolean result = listener.onCustomEvent(xIncentiveEvent);
                int i3 = flowState + 75;
                flowCounter = i3 % 128;
                if ((i3 % 2 == 0 ? 43 : 9) != 9) {
                    try {
                        int length = ((Object[]) null).length;
                        return result;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                return result;
            }
            // With no listener the custom event is reported and false is returned.
            return false;
        }

        @Override
        public final Object get() {
            int i1 = flowState + 41;
            flowCounter = i1 % 128;
            XIncentivizedEventListener wrapped;
            if ((i1 % 2 == 0 ? 0 : 1) != 1) {
                wrapped = listener;
                try {
                    int i2 = 42 / 0;
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                // Returns the wrapped incentivized listener as stored.
                wrapped = listener;
            }
            int i2 = flowCounter + 39;
            flowState = i2 % 128;
            if ((i2 % 2 != 0 ? 38 : 93) != 38) {
                return wrapped;
            }
            try {
                int length = ((Object[]) null).length;
                return wrapped;
            } catch (Throwable t) {
                throw t;
            }
        }

        // Decodes an obfuscated string literal; the first four decoded chars act as a rolling key.
        private static String decrypt(String s) {
            Object o = s;
            int i1 = flowCounter + 75;
            flowState = i1 % 128;
            l1: {
                if ((i1 % 2 != 0 ? 1 : 0) != 1) {
                    if ((s != null ? 48 : 50) == 50) {
                        break l1;
                    }
                } else {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable t) {
                        throw t;
                    }
                    if (s == null) {
                        break l1;
                    }
                }
                o = s.toCharArray();
                int i2 = flowCounter + 101;
                flowState = i2 % 128;
                int i3 = i2 % 2;
            }
            char[] chars = (char[]) o;
            // CharTransform.decrypt takes the key and the char array; its result is what the loop
            // below refines.
            char[] decoded = CharTransform.decrypt(cipherKey, chars);
            // Indexes 0 to 3 are never changed by this loop, so decoded[i2 % 4] always reads those
            // first four chars: for i2 = 4 the char is XORed with decoded[0] and 0, for i2 = 5
            // with decoded[1] and cipherKey.
            for (int i2 = 4; i2 < decoded.length; i2++) {
                decoded[i2] = (char) (int) (decoded[i2] ^ decoded[i2 % 4] ^ (i2 - 4) * cipherKey);
            }
            // The first four chars act only as key and are left out; the array must hold at least
            // four chars or the negative count makes the String constructor throw.
            return new String(decoded, 4, decoded.length - 4);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
