package com.dralatec.traceback.ads;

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

/***
 * Bridge class for the Millennial Media SDK classes.
 */
public final class InterstitialAdBridge extends ScriptBridge {
    /**
     * These counters are static, so every instance shares them, and they are updated without any
     * locking. Each update adds a constant to the other counter and takes the remainder of 128, so
     * both stay within 0 to 127; for example, 100 + 53 gives 25.
     */
    private static int flowStateA = 1;
    private static int flowStateB;
    private static long stringSeed;
    /**
     * This caches the result of getApiKey. It stays null until a load returns a non-null value.
     */
    private String apiKey;

    /**
     * s and agent go unchanged to ScriptBridge. getAgent later hands back that agent, which
     * getApiKey reads from.
     */
    public InterstitialAdBridge(String s, IAgent agent) {
        super(s, agent);
    }

    // Maps an encoded class name to the SDK or wrapper class it stands for.
    @Override
    final Class lookupClass(String className) {
        // The hash only narrows the search to one branch. Each branch still compares the full name
        // with equals, because two different names can share a hash code and only an exact match
        // may select a class.
        int hashCode = className.hashCode();
        int one = 1;
        int eight = 8;
        int ten = 10;
        int eleven = 11;
        int res = 0;
        // A branch that matches leaves this block with break found and keeps its code in res. Any
        // plain break, including a hash whose name does not match, falls out of the switch to the
        // line that sets res to -1.
        found: {
            switch (hashCode) {
                case -2112796289:
                    if (className.equals(decodeString7(19, '\u5354', 928).intern())) {
                        res = 58;
                        break found;
                    }
                    break;
                case -2089473447:
                    if (className.equals(decodeString7(9, '\u8e41', 142).intern())) {
                        res = 11;
                        break found;
                    }
                    break;
                case -2001045979:
                    if (className.equals(decodeString7(18, '\u6e7e', 720).intern())) {
                        res = 47;
                        break found;
                    }
                    break;
                case -1937827642:
                    if (className.equals(decodeString7(23, '\0', 530).intern())) {
                        res = 35;
                        break found;
                    }
                    break;
                case -1889281594:
                    if (className.equals(decodeString7(18, '\0', 442).intern())) {
                        res = 29;
                        break found;
                    }
                    break;
                case -1771346764:
                    if (className.equals(decodeString7(20, '\0', 947).intern())) {
                        res = 59;
                        break found;
                    }
                    break;
                case -1716191362:
                    if (className.equals(decodeString7(11, '\0', 674).intern())) {
                        int next = flowStateB + 53;
                        flowStateA = next % 128;
                        int parity = next % 2;
                        res = 42;
                        break found;
                    }
                    break;
                case -1366746198:
                    if (className.equals(decodeString7(38, '\0', 151).intern())) {
                        res = 12;
                        break found;
                    }
                    break;
                case -1354498665:
                    if (className.equals(decodeString7(12, '\0', 685).intern())) {
                        res = 43;
                        break found;
                    }
                    break;
                case -1331404914:
                    if (className.equals(decodeString7(22, '\u71b1', 877).intern())) {
                        res = 56;
                        break found;
                    }
                    break;
                case -1278033713:
                    if (className.equals(decodeString7(10, '\u7871', 5).intern())) {
                        res = 1;
                        break found;
                    }
                    break;
                case -1275452944:
                    if (className.equals(decodeString7(13, '\u9e01', 797).intern())) {
                        res = 52;
                        break found;
                    }
                    break;
                case -1170141121:
                    if (className.equals(decodeString7(12, '\u0f4b', 738).intern())) {
                        int next = flowStateB + 53;
                        flowStateA = next % 128;
                        int parity = next % 2;
                        res = 48;
                        break found;
                    }
                    break;
                case -1082464128:
                    if (className.equals(decodeString7(8, '\ucc46', 503).intern())) {
                        res = 32;
                        break found;
                    }
                    break;
                case -1059356248:
                    if (className.equals(decodeString7(21, '\ue5b7', 482).intern())) {
                        res = 31;
                        break found;
                    }
                    break;
                case -967881211:
                    // The ternary only turns the equals result into 62 or another number. A result
                    // of 62 means the name matched and the branch assigns code 14.
                    if ((className.equals(decodeString7(16, '\0', 206).intern()) ? 62 : eleven) != 62) {
                        break;
                    }
                    res = 14;
                    break found;
                case -946083846:
                    if (className.equals(decodeString7(23, '\0', 991).intern())) {
                        res = 61;
                        break found;
                    }
                    break;
                case -809080567:
                    if (className.equals(decodeString7(29, '\u88fd', 899).intern())) {
                        res = 57;
                        break found;
                    }
                    break;
                case -751072710:
                    if (className.equals(decodeString7(28, '\0', 810).intern())) {
                        int next = flowStateA + 47;
                        flowStateB = next % 128;
                        int parity = next % 2;
                        res = 53;
                        break found;
                    }
                    break;
                case -630655854:
                    // This works the same way. A match yields 30, anything but 63 counts as a
                    // match, and the branch assigns code 34.
                    if ((className.equals(decodeString7(10, '\uc357', 520).intern()) ? 30 : 63) != 63) {
                        res = 34;
                        break found;
                    }
                    break;
                case -616337818:
                    if (className.equals(decodeString7(12, '\0', 611).intern())) {
                        res = 38;
                        break found;
                    }
                    break;
                case -348325474:
                    if (className.equals(decodeString7(39, '\ua6af', 15).intern())) {
                        res = 2;
                        break found;
                    }
                    break;
                case -219241679:
                    if (className.equals(decodeString7(19, '\ue39c', 655).intern())) {
                        res = 41;
                        break found;
                    }
                    break;
                case -196277021:
                    if (className.equals(decodeString7(19, '\0', 103).intern())) {
                        res = 8;
                        break found;
                    }
                    break;
                case -163796646:
                    if ((className.equals(decodeString7(12, '\0', 708).intern()) ? 29 : 99) != 29) {
                        break;
                    }
                    res = 46;
                    break found;
                case -150968480:
                    if (className.equals(decodeString7(9, '\0', 697).intern())) {
                        res = 44;
                        break found;
                    }
                    break;
                case -72887600:
                    if (className.equals(decodeString7(9, '\u1bc2', 511).intern())) {
                        res = 33;
                        break found;
                    }
                    break;
                case -1053043:
                    if (className.equals(decodeString7(14, '\0', 308).intern())) {
                        res = 21;
                        break found;
                    }
                    break;
                case 2115:
                    // res becomes 1 only on a match, and that 1 is replaced by 45 before leaving
                    // the block. Code 1 is never produced by this branch.
                    if (className.equals(decodeString7(2, '\0', 706).intern())) {
                        res = 1;
                    }
                    if (res != 1) {
                        break;
                    }
                    res = 45;
                    break found;
                case 73486970:
                    // A match leaves the block with res still at its starting 0, which the second
                    // switch turns into MMSDK.class. A mismatch breaks to the -1 path.
                    if ((!className.equals(decodeString7(5, '\uc756', 0).intern()) ? 0 : one) != 0) {
                        break found;
                    }
                    break;
                case 129944908:
                    if ((className.equals(decodeString7(26, '\0', 274).intern()) ? 9 : eight) != 9) {
                        break;
                    }
                    res = 19;
                    break found;
                case 164034560:
                    if (className.equals(decodeString7(11, '\ud3c3', 222).intern())) {
                        res = 15;
                        break found;
                    }
                    break;
                case 320151695:
                    if (className.equals(decodeString7(14, '\ue0b3', 322).intern())) {
                        int next = flowStateA + 15;
                        flowStateB = next % 128;
                        int parity = next % 2;
                        res = 22;
                        break found;
                    }
                    break;
                case 409586876:
                    if (className.equals(decodeString7(8, '\0', 300).intern())) {
                        res = 20;
                        break found;
                    }
                    break;
                case 411121297:
                    if (className.equals(decodeString7(18, '\0', 750).intern())) {
                        res = 49;
                        break found;
                    }
                    break;
                case 487704034:
                    if (className.equals(decodeString7(11, '\0', 61).intern())) {
                        res = 4;
                        break found;
                    }
                    break;
                case 607148630:
                    if (className.equals(decodeString7(13, '\u5ab6', 356).intern())) {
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
                    if (className.equals(decodeString7(24, '\ud03b', 967).intern())) {
                        res = 60;
                        break found;
                    }
                    break;
                case 642436394:
                    if (className.equals(decodeString7(21, '\0', 369).intern())) {
                        res = 25;
                        break found;
                    }
                    break;
                case 649032291:
                    // The negation is folded into the ternary. A match yields ten, which is not
                    // 81, so code 26 is assigned; a mismatch yields 81 and breaks.
                    if ((!className.equals(decodeString7(19, '\0', 390).intern()) ? 81 : ten) != 81) {
                        res = 26;
                        break found;
                    }
                    break;
                case 732661815:
                    if (className.equals(decodeString7(27, '\u72bb', 409).intern())) {
                        res = 27;
                        break found;
                    }
                    break;
                case 755708796:
                    if (className.equals(decodeString7(23, '\uf62e', 854).intern())) {
                        int next = flowStateA + 35;
                        flowStateB = next % 128;
                        int parity = next % 2;
                        res = 55;
                        break found;
                    }
                    break;
                case 777920635:
                    if (className.equals(decodeString7(16, '\ud64c', 838).intern())) {
                        res = 54;
                        break found;
                    }
                    break;
                case 870380111:
                    if (className.equals(decodeString7(7, '\ueffc', 54).intern())) {
                        res = 3;
                        break found;
                    }
                    break;
                case 874390598:
                    if (className.equals(decodeString7(20, '\0', 635).intern())) {
                        res = 40;
                        break found;
                    }
                    break;
                case 1057517146:
                    if (className.equals(decodeString7(18, '\0', 256).intern())) {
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
                    if (className.equals(decodeString7(11, '\uac7e', 72).intern())) {
                        res = 5;
                        break found;
                    }
                    break;
                case 1229221076:
                    if (className.equals(decodeString7(13, '\0', 233).intern())) {
                        res = 16;
                        break found;
                    }
                    break;
                case 1297340448:
                    if (className.equals(decodeString7(20, '\0', 336).intern())) {
                        res = 23;
                        break found;
                    }
                    break;
                case 1302943115:
                    if (className.equals(decodeString7(10, '\0', 246).intern())) {
                        res = 17;
                        break found;
                    }
                    break;
                case 1416396434:
                    if ((className.equals(decodeString7(22, '\u5be8', 460).intern()) ? 72 : 98) != 98) {
                        res = 30;
                        break found;
                    }
                    break;
                case 1456502626:
                    if (className.equals(decodeString7(12, '\ua7f5', 122).intern())) {
                        res = 9;
                        break found;
                    }
                    break;
                case 1472587863:
                    if (className.equals(decodeString7(52, '\0', 553).intern())) {
                        res = 36;
                        break found;
                    }
                    break;
                case 1485629997:
                    if (className.equals(decodeString7(17, '\0', 189).intern())) {
                        res = 13;
                        break found;
                    }
                    break;
                case 1596126859:
                    {
                        // The test is inverted here. A mismatch sets res to 1, which breaks to the
                        // -1 path, while a match keeps res at 0 and goes on to code 51.
                        if (!className.equals(decodeString7(19, '\0', 778).intern())) {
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
                    if (className.equals(decodeString7(12, '\ua3a5', 623).intern())) {
                        res = 39;
                        break found;
                    }
                    break;
                case 1787536408:
                    if (className.equals(decodeString7(10, '\u5732', 768).intern())) {
                        res = 50;
                        break found;
                    }
                    break;
                case 1885066191:
                    if (className.equals(decodeString7(8, '\u5b78', 83).intern())) {
                        res = 6;
                        break found;
                    }
                    break;
                case 1942105373:
                    if (className.equals(decodeString7(12, '\0', 91).intern())) {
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
                    if (className.equals(decodeString7(8, '\u9307', 134).intern())) {
                        int next = flowStateA + 29;
                        flowStateB = next % 128;
                        int parity = next % 2;
                        res = 10;
                        break found;
                    }
                    break;
                case 1989572116:
                    if (className.equals(decodeString7(6, '\u624a', 605).intern())) {
                        res = 37;
                        break found;
                    }
                    break;
                case 2001146706:
                    // This uses the same inverted test: a mismatch sets res to 1 and breaks, and a
                    // match goes on to code 28.
                    if (!className.equals(decodeString7(6, '\0', 436).intern())) {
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
            // This is reached only when no branch confirmed a match. The second switch then takes
            // its default, so any unknown name makes the method return null.
            res = -1;
        }

        // Several codes share one class. Codes 1 and 2 give MMActivity, 11 and 12 give MMWebView,
        // 35 and 36 give MMIntentWrapperActivity, and 6 and 18 both give VASTParser.Creative, so
        // more than one name can resolve to the same class.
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
            case 53:
                return IncentivizedListenerWrapper.class;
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
                return InterstitialAdBridge.BidListenerWrapper.class;
            case 60:
                return VpaidVideoListenerWrapper.class;
            case 61:
                return VastVideoListenerWrapper.class;
            default:
                return null;
        }
    }

    // Returns the part of the stored value before the first separator.
    @Override
    public final String getApiKeyPrefix() {
        int next = flowStateB + 23;
        flowStateA = next % 128;
        String value;
        // Both branches read the value through getApiKey, so the first call to this method also
        // triggers the load and the onApiKeyLoaded callback.
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            value = getApiKey();
            // A missing value returns null before any split is tried.
            if ((value != null ? 1 : 0) != 1) {
                return null;
            }
        } else {
            value = getApiKey();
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
        int after = flowStateA + 77;
        flowStateB = after % 128;
        int parity = after % 2;
        // split treats its argument as a regular expression. If the value has no separator,
        // element 0 is the whole value; if the value starts with the separator, element 0 is an
        // empty string.
        return value.split(decodeString7(1, '\u8e4d', 1014).intern())[0];
    }

    // Reads the value from the SDK once through the agent and caches it.
    @Override
    public final String getApiKey() {
        int next = flowStateA + 53;
        flowStateB = next % 128;
        int parity = next % 2;
        // A load happens only while the cache is null. If the agent returns null, the cache stays
        // empty and the next call asks the agent again.
        if ((apiKey == null ? 20 : 67) != 67) {
            int inner = flowStateB + 47;
            flowStateA = inner % 128;
            int innerParity = inner % 2;
            // The result is stored in the field before onApiKeyLoaded runs, so the callback sees
            // the same value that later calls return.
            apiKey = getAgent().getFirstString(MMSDK.class, decodeString7(17, '\u3e28', 1015).intern());
            // This runs on every load, including one that returned null, so it can run more than
            // once over the object's life.
            onApiKeyLoaded(apiKey);
        }
        return apiKey;
    }
}
