package com.dralatec.traceback.ads;

import com.smaato.soma.AdListenerInterface;
import com.smaato.soma.AdSettings;
import com.smaato.soma.AdType;
import com.smaato.soma.AlertBannerStateListener;
import com.smaato.soma.BannerStateListener;
import com.smaato.soma.BannerView;
import com.smaato.soma.BaseView;
import com.smaato.soma.FullScreenBanner;
import com.smaato.soma.SentryClient;
import com.smaato.soma.ToasterBanner;
import com.smaato.soma.VideoInterface;
import com.smaato.soma.VideoListener;
import com.smaato.soma.internal.ReceivedBanner;
import com.smaato.soma.internal.vast.CompanionAd;
import com.smaato.soma.internal.vast.VASTAd;
import com.smaato.soma.interstitial.Interstitial;
import com.smaato.soma.interstitial.InterstitialAdListener;
import com.smaato.soma.video.RewardedVideo;
import com.smaato.soma.video.RewardedVideoListener;
import com.smaato.soma.video.VASTAdListener;
import com.smaato.soma.video.VASTView;
import com.smaato.soma.video.Video;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Exposes Smaato SDK calls to the script side by name. Each handler reads its arguments by
 * position and casts them. A wrong type throws ClassCastException, and a short list throws
 * IndexOutOfBoundsException.
 */
public final class SmaatoAdapter extends ScriptBridge {
    // Counters stepped on each call; their parity selects the branches taken below.
    private static int flowState;
    /**
     * flowStep starts at 1 and flowState at 0, so the first parity checks depend on these starting
     * values.
     */
    private static int flowStep = 1;
    private static long seed;

    /**
     * Builds a fresh map from script-visible names to handlers on every call. Handlers share no
     * state apart from the static counters.
     */
    @Override
    final Map<String, Handler2> createHandlers() {
        Map<String, Handler2> handlers = new HashMap<String, Handler2>();

        // Keys are decoded and interned as the map is built. If two names decoded equal, the later
        // put would replace the earlier handler.
        handlers.put(decodeString(13, '\0', 1044).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                // A null name is passed through; parseAdType turns it into null.
                return parseAdType((String) args.get(0));
            }
        });
        handlers.put(decodeString(9, '\0', 1057).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                return getAdType((ReceivedBanner) args.get(0));
            }
        });
        handlers.put(decodeString(18, '\0', 1066).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                return isMediationSuccess((ReceivedBanner) args.get(0));
            }
        });
        handlers.put(decodeString(16, '\u11ff', 1084).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                return getBannerTag((ReceivedBanner) args.get(0));
            }
        });
        handlers.put(decodeString(21, '\0', 1100).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                return getBaseSettings((BaseView) args.get(0));
            }
        });
        handlers.put(decodeString(23, '\u531e', 1121).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                return getSettingsStart((AdSettings) args.get(0));
            }
        });
        handlers.put(decodeString(21, '\0', 1144).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                return getSettingsEnd((AdSettings) args.get(0));
            }
        });
        handlers.put(decodeString(23, '\0', 1165).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                return getBannerType((ReceivedBanner) args.get(0));
            }
        });
        handlers.put(decodeString(25, '\u5ef3', 1188).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                return getBannerName((ReceivedBanner) args.get(0));
            }
        });
        handlers.put(decodeString(22, '\u3743', 1213).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                return getBannerStateListener((BaseView) args.get(0));
            }
        });
        handlers.put(decodeString(22, '\uad1d', 1235).intern(), new Handler2() {
            // Setter handlers return null because the SDK setter yields nothing to pass back.
            @Override
            public Object handle(List<Object> args, CallContext context) {
                setBannerStateListener((BaseView) args.get(0), (BannerStateListener) args.get(1));
                return null;
            }
        });
        handlers.put(decodeString(27, '\u13eb', 1257).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                return getAlertBannerListener((FullScreenBanner) args.get(0));
            }
        });
        handlers.put(decodeString(27, '\uc2f2', 1284).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                setAlertBannerListener((FullScreenBanner) args.get(0), (AlertBannerStateListener) args.get(1));
                return null;
            }
        });
        handlers.put(decodeString(25, '\0', 1311).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                return getInterstitialSettings((Interstitial) args.get(0));
            }
        });
        handlers.put(decodeString(18, '\u60a2', 1336).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                return getVideoSettings((Video) args.get(0));
            }
        });
        handlers.put(decodeString(26, '\u2485', 1354).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                return getRewardedSettings((RewardedVideo) args.get(0));
            }
        });
        handlers.put(decodeString(23, '\0', 1380).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                return getBannerSettings((BannerView) args.get(0));
            }
        });
        handlers.put(decodeString(26, '\u7a9d', 1403).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                return getToasterSettings((ToasterBanner) args.get(0));
            }
        });
        handlers.put(decodeString(17, '\u6a6b', 1429).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                return isVastEnabled((VASTView) args.get(0));
            }
        });
        handlers.put(decodeString(9, '\u5e13', 1446).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                return getVastAd((VASTView) args.get(0));
            }
        });
        handlers.put(decodeString(24, '\0', 1455).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                return getVastAdString((VASTAd) args.get(0));
            }
        });
        // Takes no arguments; the argument list is ignored.
        handlers.put(decodeString(23, '\0', 1479).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                return getSentryClient();
            }
        });
        handlers.put(decodeString(30, '\ue73d', 1502).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                return getSentryString((SentryClient) args.get(0));
            }
        });
        handlers.put(decodeString(17, '\0', 1532).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                return getVastListener((VASTView) args.get(0));
            }
        });
        handlers.put(decodeString(17, '\0', 1549).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                setVastListener((VASTView) args.get(0), (VASTAdListener) args.get(1));
                return null;
            }
        });
        handlers.put(decodeString(24, '\u2abd', 1566).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                return getRewardedListener((VASTView) args.get(0));
            }
        });
        // Unlike the other setters, this one returns whether the listener was reported as applied.
        handlers.put(decodeString(24, '\u4d20', 1590).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                return applyRewardedListener((VASTView) args.get(0), (RewardedVideoListener) args.get(1));
            }
        });
        handlers.put(decodeString(14, '\u9e1f', 1614).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                return getCompanionAd((VASTAd) args.get(0));
            }
        });
        handlers.put(decodeString(11, '\0', 1628).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                return getVastUri((VASTAd) args.get(0));
            }
        });
        handlers.put(decodeString(21, '\ueae6', 1639).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                return getVastList((VASTAd) args.get(0));
            }
        });
        handlers.put(decodeString(20, '\0', 1660).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                return getVastItems((VASTAd) args.get(0));
            }
        });
        handlers.put(decodeString(24, '\uea55', 1680).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                return getCompanionString((CompanionAd) args.get(0));
            }
        });
        handlers.put(decodeString(26, '\0', 1704).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                return getCompanionUrl((CompanionAd) args.get(0));
            }
        });
        handlers.put(decodeString(18, '\0', 1730).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                return getCompanionList((CompanionAd) args.get(0));
            }
        });
        handlers.put(decodeString(24, '\udb8d', 1748).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                return getCompanionText((CompanionAd) args.get(0));
            }
        });
        handlers.put(decodeString(17, '\u1deb', 1772).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                return parseEnumValue((String) args.get(0));
            }
        });
        // Each wrap handler passes this adapter and the current call context to the wrapper, so
        // the wrapper can call back into this bridge.
        handlers.put(decodeString(32, '\ua82d', 1789).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                return wrapAlertBanner(SmaatoAdapter.this, (AlertBannerStateListener) args.get(0), context);
            }
        });
        handlers.put(decodeString(27, '\0', 1821).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                return wrapBannerState(SmaatoAdapter.this, (BannerStateListener) args.get(0), context);
            }
        });
        handlers.put(decodeString(30, '\u95ef', 1848).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                return wrapInterstitial(SmaatoAdapter.this, (InterstitialAdListener) args.get(0), context);
            }
        });
        handlers.put(decodeString(22, '\ue19e', 1878).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                return wrapVastAd(SmaatoAdapter.this, (VASTAdListener) args.get(0), context);
            }
        });
        handlers.put(decodeString(27, '\0', 1900).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                return wrapAdListener(SmaatoAdapter.this, (AdListenerInterface) args.get(0), context);
            }
        });
        handlers.put(decodeString(29, '\0', 1927).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                return wrapRewardedVideo(SmaatoAdapter.this, (RewardedVideoListener) args.get(0), context);
            }
        });
        handlers.put(decodeString(21, '\0', 1956).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                return wrapVideo(SmaatoAdapter.this, (VideoListener) args.get(0), context);
            }
        });
        handlers.put(decodeString(22, '\u8810', 1977).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                return wrapVideoInterface(SmaatoAdapter.this, (VideoInterface) args.get(0), context);
            }
        });
        // Keeps flowStep in 0..127. Example: flowState 100 gives 151, and 151 % 128 = 23.
        int step = flowState + 51;
        flowStep = step % 128;
        return handlers;
    }

    /**
     * Maps an ad type name to an AdType constant. Returns null for a null name, an unknown name,
     * an even step on the NATIVE branch, or a constant the installed SDK lacks.
     */
    private static Enum parseAdType(String s) {
        try {
            int hashCode = s.hashCode();
            // -1 is the "no match" marker. It falls through to the default branch below and yields
            // null.
            int n = -1;
            // The hash only narrows the candidates. Each case still confirms with equals, because
            // different strings can share a hash code. A string that hashes to a case value but
            // fails equals leaves n at -1.
            switch (hashCode) {
                default:
                    break;
                case 1956462696:
                    if (s.equals(decodeString(9, '\0', 2043).intern())) {
                        n = 8;
                        break;
                    }
                    break;
                case 633028824:
                    if (s.equals(decodeString(9, '\u6caa', 2034).intern())) {
                        // These counter updates run only on a matching name and never change n.
                        int first = flowState + 15;
                        flowStep = first % 128;
                        n = 7;
                        int second = flowStep + 115;
                        flowState = second % 128;
                        break;
                    }
                    break;
                case 543046670:
                    if (s.equals(decodeString(8, '\0', 2016).intern())) {
                        n = 4;
                        break;
                    }
                    break;
                case 81665115:
                    if (s.equals(decodeString(5, '\u1d86', 2011).intern())) {
                        n = 3;
                        break;
                    }
                    break;
                case 69775675:
                    if (s.equals(decodeString(5, '\0', 2002).intern())) {
                        n = 1;
                        break;
                    }
                    break;
                case 2627148:
                    if (s.equals(decodeString(4, '\uef93', 2024).intern())) {
                        int first = flowState + 103;
                        flowStep = first % 128;
                        int second = flowStep + 23;
                        flowState = second % 128;
                        n = 5;
                        break;
                    }
                    break;
                case 2571565:
                    if (s.equals(decodeString(4, '\u562b', 2007).intern())) {
                        n = 2;
                        break;
                    }
                    break;
                case 64897:
                    if (s.equals(decodeString(3, '\u0659', 1999).intern())) {
                        int first = flowState + 3;
                        flowStep = first % 128;
                        n = 0;
                        break;
                    }
                    break;
                case -1999289321:
                    if (s.equals(decodeString(6, '\uffba', 2028).intern())) {
                        // Worked example: with flowState 0 the step is 33, which is odd, so the
                        // result is NATIVE. With flowState 1 the step is 34, which is even, so n
                        // becomes 109 and the second switch returns null.
                        int first = flowState + 33;
                        flowStep = first % 128;
                        // An even step maps to no type at all
                        n = first % 2 != 0 ? 6 : 109;
                        break;
                    }
                    break;
            }
            // Enum constants missing from the installed SDK end up in the catch below
            switch (n) {
                // Covers -1 (no match) and 109 (even step on the NATIVE branch).
                default:
                    return null;
                case 8:
                    return AdType.RICHMEDIA;
                case 7:
                    return AdType.MEDIATION;
                case 6:
                    return AdType.NATIVE;
                case 5:
                    return AdType.VAST;
                case 4:
                    return AdType.REWARDED;
                case 3:
                    return AdType.VIDEO;
                case 2:
                    return AdType.TEXT;
                case 1:
                    return AdType.IMAGE;
                case 0:
                    return AdType.ALL;
            }
        } catch (Throwable th) {
        }
        return null;
    }

    /**
     * Reads the VAST listener from the view. Returns null when the installed SDK has no such
     * getter. Only NoSuchMethodError is caught, so a null view still throws.
     */
    private static VASTAdListener getVastListener(VASTView view) {
        int first = flowState + 29;
        flowStep = first % 128;
        VASTAdListener result;
        try {
            result = view.getVastAdListener();
        } catch (NoSuchMethodError unused) {
            return null;
        }
        int second = flowState + 79;
        flowStep = second % 128;
        if (second % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    /**
     * Returns null when the installed SDK has no rewarded listener getter. Only NoSuchMethodError
     * is caught.
     */
    private static RewardedVideoListener getRewardedListener(VASTView view) {
        int step = flowState + 63;
        flowStep = step % 128;
        RewardedVideoListener result;
        try {
            // An odd step returns the SDK value at once, skipping the rest of the method.
            if (step % 2 != 0) {
                return view.getRewardedVideoListener();
            }
            result = view.getRewardedVideoListener();
        } catch (NoSuchMethodError unused) {
            return null;
        }
        int quotient = 87 / 0;
        return result;
    }

    /**
     * Sets the rewarded video listener on the view. Returns true only when the step is even,
     * because the odd branch calls the same setter but leaves applied false. Worked example:
     * flowStep 1 gives 86, which is even, so the result is true. flowStep 0 gives 85, which is
     * odd, so the result is false even though the listener was set.
     */
    private static boolean applyRewardedListener(VASTView view, RewardedVideoListener listener) {
        int step = flowStep + 85;
        flowState = step % 128;
        boolean applied = false;
        try {
            // Both branches make the same SDK call. Only the return value differs.
            if (step % 2 != 0) {
                view.setRewardedVideoListener(listener);
            } else {
                view.setRewardedVideoListener(listener);
                applied = true;
            }
        } catch (NoSuchMethodError unused) {
            // Older SDK without this setter
        }
        return applied;
    }

    /**
     * Unlike the VAST accessors, this is not guarded against NoSuchMethodError, and a null banner
     * throws. Both branches read the same SDK value.
     */
    static AdType getAdType(ReceivedBanner banner) {
        int step = flowState + 63;
        flowStep = step % 128;
        AdType adType;
        if (step % 2 == 0) {
            adType = banner.getAdType();
            int length = ((Object[]) null).length;
        } else {
            adType = banner.getAdType();
        }
        return adType;
    }

    /**
     * The counter updates around the call do not affect the returned flag. A null banner throws.
     */
    static boolean isMediationSuccess(ReceivedBanner banner) {
        int first = flowState + 125;
        flowStep = first % 128;
        boolean mediationSuccess = banner.isMediationSuccess();
        int second = flowStep + 69;
        flowState = second % 128;
        return mediationSuccess;
    }
}
