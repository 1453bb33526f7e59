package com.dralatec.traceback.ads;

import android.net.Uri;
import com.smaato.soma.AdDownloaderInterface;
import com.smaato.soma.AdListenerInterface;
import com.smaato.soma.AdSettings;
import com.smaato.soma.AdType;
import com.smaato.soma.AlertBannerStateListener;
import com.smaato.soma.BannerStateListener;
import com.smaato.soma.BannerView;
import com.smaato.soma.BaseView;
import com.smaato.soma.ExpandedBannerActivity;
import com.smaato.soma.FullScreenBanner;
import com.smaato.soma.ReceivedBannerInterface;
import com.smaato.soma.SentryClient;
import com.smaato.soma.ToasterBanner;
import com.smaato.soma.VideoInterface;
import com.smaato.soma.VideoListener;
import com.smaato.soma.bannerutilities.constant.Values;
import com.smaato.soma.exception.StartingVideoFailed;
import com.smaato.soma.internal.ReceivedBanner;
import com.smaato.soma.internal.VideoPlayerView;
import com.smaato.soma.internal.vast.CompanionAd;
import com.smaato.soma.internal.vast.VASTAd;
import com.smaato.soma.internal.views.CustomWebView;
import com.smaato.soma.interstitial.BaseActivity;
import com.smaato.soma.interstitial.Interstitial;
import com.smaato.soma.interstitial.InterstitialActivity;
import com.smaato.soma.interstitial.InterstitialAdListener;
import com.smaato.soma.interstitial.InterstitialBannerView;
import com.smaato.soma.toaster.ToasterLayout;
import com.smaato.soma.video.RewardedVideo;
import com.smaato.soma.video.RewardedVideoListener;
import com.smaato.soma.video.VASTAdActivity;
import com.smaato.soma.video.VASTAdListener;
import com.smaato.soma.video.VASTView;
import com.smaato.soma.video.Video;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Maps string keys to classes of the ad SDK and to this adapter's listener wrappers. It also
 * derives a default name from a value read through the agent.
 */
public final class SmaatoAdapter extends ScriptBridge {
    /**
     * Every write to counter or counterA takes a sum modulo 128. Starting from 0 and 1, both
     * therefore stay within 0..127.
     */
    private static int counter;
    private static int counterA = 1;
	private static char[] charTable;
	private static long key;

	public SmaatoAdapter(String gameScriptPrefix, IAgent dralatecAgent) {
		super(gameScriptPrefix, dralatecAgent);
	}

	/**
	 * Returns getName2() with every occurrence of the first decoded string replaced by the second.
	 * It returns null whenever getName2() returns null.
	 */
	@Override
    public final String getDefaultName() {

        // For example, counter 10 gives step 53, so counterA becomes 53 and the odd branch runs.
        int step = counter + 43;
        counterA = step % 128;

        String name2;
        if (step % 2 == 0) {
            name2 = getName2();
            // always throws NullPointerException
            int length = ((Object[]) null).length;
            if (name2 == null) {
                return null;
            }
        }
        else {
            name2 = getName2();
            if (name2 == null) {
                return null;
            }
        }

        int step2 = counter + 93;
        counterA = step2 % 128;

        // The parity of step2 picks the first argument to decodeString. For example, counter 5
        // gives 98, which is even, so index 0 is used.
        String name1 = (step2 % 2 == 0 ? decodeString(0, '\0', 0) : decodeString(1, '\0', 0)).intern();
        String name2out = decodeString(1, '\0', 1).intern();

        // String.replace matches its target literally rather than as a regex, and it replaces
        // every occurrence.
        return name2.replace(name1, name2out);
    }

	/**
	 * Reads one string through the agent, keyed on the Values class. Any failure gives null, so
	 * callers need only a null check.
	 */
	@Override
    public final String getName2() {
        int step = counterA + 63;
        counter = step % 128;

        String name2;

		// Catching Throwable rather than Exception means Errors raised inside the call also end as
		// a null return, not only exceptions.
		try {
           name2 = getAgent().getFirstString(Values.class, decodeString(13, '\u582e', 2).intern());
        } catch (Throwable e) {
            return null;
        }

        int step2 = counter + 25;
        counterA = step2 % 128;

		return name2;
	}

	// Resolves a class key to a Smaato SDK class or one of the listener wrappers; unknown keys give null.
	@Override
	final Class lookupClass(String className) {

		// An index of -1 means no key matched, so the second switch falls to default and returns
		// null.
		int index = -1;
		int step;

		// Each case first matches on hashCode and then confirms with equals, because distinct
		// strings can share a hash. A hash hit whose string differs leaves index at -1.
		switch (className.hashCode()) {

			case -2091447408:
				if (className.equals(decodeString(41, '\u1a59', 684).intern())) {
					step = counter + 21;
					counterA = step % 128;
					index = 33;
				}
				break;

			case -1965392927:
				if (className.equals(decodeString(15, '\0', 806).intern())) {
					index = 40;
				}
				break;

			case -1931998284:
				if (className.equals(decodeString(21, '\u13a9', 985).intern())) {
					step = counterA + 47;
					counter = step % 128;
					// The result here depends on counter state as well as the key. An odd step
					// gives index 7 (ReceivedBanner) and an even one gives 49 (AdListenerWrapper).
					// For example, counterA 0 gives step 47, which is odd, so ReceivedBanner is
					// returned.
					index = step % 2 != 0 ? 7 : 49;
				}
				break;

			case -1770275953:
				if (className.equals(decodeString(6, '\u2467', 763).intern())) {
					index = 36;
				}
				break;

			case -1739945662:
				if (className.equals(decodeString(6, '\0', 542).intern())) {
					step = counterA + 37;
					counter = step % 128;
					// Parity decides the class: an odd step gives 20 (AlertBannerStateListener)
					// and an even one gives 25 (Values).
					index = step % 2 != 0 ? 20 : 25;
				}
				break;

			case -1704786309:
				if (className.equals(decodeString(20, '\u8169', 15).intern())) {
					index = 0;
				}
				break;

			case -1656796874:
				if (className.equals(decodeString(8, '\0', 170).intern())) {
					step = counter + 47;
					counterA = step % 128;
					// An even step gives 2 (InterstitialBannerView) and an odd one gives 5
					// (BaseView).
					index = step % 2 == 0 ? 2 : 5;
				}
				break;

			case -1520900308:
				if (className.equals(decodeString(23, '\0', 216).intern())) {
					index = 8;
				}
				break;

			case -1474736959:
				if (className.equals(decodeString(21, '\u9c01', 601).intern())) {
					index = 29;
				}
				break;

			case -1411677694:
				if (className.equals(decodeString(40, '\0', 821).intern())) {
					index = 41;
				}
				break;

			case -1361464557:
				if (className.equals(decodeString(23, '\0', 1006).intern())) {
					step = counter + 73;
					counterA = step % 128;
					index = 50;
				}
				break;

			case -1293010718:
				if (className.equals(decodeString(19, '\ue722', 548).intern())) {
					index = 26;
				}
				break;

			case -1282232751:
				if (className.equals(decodeString(24, '\u3498', 945).intern())) {
					index = 47;
				}
				break;

			case -1255122104:
				if (className.equals(decodeString(13, '\0', 157).intern())) {
					index = 4;
				}
				break;

			case -1189273781:
				if (className.equals(decodeString(21, '\u1f7a', 898).intern())) {
					index = 45;
				}
				break;

			case -860204611:
				if (className.equals(decodeString(24, '\0', 466).intern())) {
					index = 20;
				}
				break;

			case -800820083:
				if (className.equals(decodeString(14, '\0', 202).intern())) {
					index = 7;
				}
				break;

			case -759672597:
				if (className.equals(decodeString(49, '\0', 35).intern())) {
					index = 1;
				}
				break;

			case -702373795:
				if (className.equals(decodeString(22, '\u4736', 84).intern())) {
					step = counterA + 9;
					counter = step % 128;
					index = 2;
				}
				break;

			case -550286215:
				if (className.equals(decodeString(19, '\0', 255).intern())) {
					index = 11;
				}
				break;

			case -498709917:
				if (className.equals(decodeString(22, '\0', 490).intern())) {
					index = 21;
				}
				break;

			case -427507951:
				if (className.equals(decodeString(8, '\0', 725).intern())) {
					index = 34;
				}
				break;

			case -265014976:
				if (className.equals(decodeString(13, '\u502e', 588).intern())) {
					index = 28;
				}
				break;

			case -182575330:
				if (className.equals(decodeString(14, '\u71dd', 884).intern())) {
					index = 44;
				}
				break;

			case -2218525:
				if (className.equals(decodeString(36, '\0', 636).intern())) {
					index = 31;
				}
				break;

			case 21605694:
				if (className.equals(decodeString(13, '\0', 344).intern())) {
					index = 15;
				}
				break;

			case 82650203:
				if (className.equals(decodeString(5, '\u11e3', 524).intern())) {
					index = 23;
				}
				break;

			case 249685347:
				if (className.equals(decodeString(14, '\0', 792).intern())) {
					step = counter + 39;
					counterA = step % 128;
					index = 39;
				}
				break;

			case 364523766:
				if (className.equals(decodeString(10, '\0', 861).intern())) {
					index = 42;
				}
				break;

			case 505725813:
				if (className.equals(decodeString(47, '\ue3f0', 419).intern())) {
					index = 19;
				}
				break;

			case 519301290:
				if (className.equals(decodeString(12, '\0', 769).intern())) {
					index = 37;
				}
				break;

			case 656448129:
				if (className.equals(decodeString(15, '\u136e', 1029).intern())) {
					index = 51;
				}
				break;

			case 732853337:
				if (className.equals(decodeString(32, '\u8a04', 373).intern())) {
					step = counterA + 23;
					counter = step % 128;
					index = 17;
				}
				break;

			case 769047372:
				if (className.equals(decodeString(12, '\u9a0d', 512).intern())) {
					index = 22;
				}
				break;

			case 799966983:
				if (className.equals(decodeString(16, '\ud353', 357).intern())) {
					index = 16;
				}
				break;

			case 837188928:
				if (className.equals(decodeString(14, '\ub859', 405).intern())) {
					index = 18;
				}
				break;

			case 961844241:
				if (className.equals(decodeString(10, '\0', 334).intern())) {
					index = 14;
				}
				break;

			case 1028659025:
				if (className.equals(decodeString(16, '\u872d', 969).intern())) {
					index = 48;
				}
				break;

			case 1120337766:
				if (className.equals(decodeString(38, '\u5598', 296).intern())) {
					index = 13;
				}
				break;

			case 1134055712:
				if (className.equals(decodeString(12, '\0', 672).intern())) {
					index = 32;
				}
				break;

			case 1145503791:
				if (className.equals(decodeString(11, '\0', 781).intern())) {
					index = 38;
				}
				break;

			case 1227008136:
				if (className.equals(decodeString(24, '\u3d85', 178).intern())) {
					step = counter + 27;
					counterA = step % 128;
					// An even step yields 116, which no case below maps, so the lookup returns
					// null. An odd step gives 6, which maps to BaseView.
					index = step % 2 == 0 ? 116 : 6;
				}
				break;

			case 1253979526:
				if (className.equals(decodeString(10, '\u99ad', 245).intern())) {
					index = 10;
				}
				break;

			case 1263558721:
				if (className.equals(decodeString(21, '\u8809', 567).intern())) {
					index = 27;
				}
				break;

			case 1313803981:
				if (className.equals(decodeString(51, '\0', 106).intern())) {
					index = 3;
				}
				break;

			case 1542525886:
				if (className.equals(decodeString(14, '\u3212', 622).intern())) {
					step = counter + 35;
					counterA = step % 128;
					// An even step gives 19 (FullScreenBanner.FullScreenView) and an odd one gives
					// 30 (VASTAdActivity).
					index = step % 2 == 0 ? 19 : 30;
				}
				break;

			case 1577541869:
				if (className.equals(decodeString(13, '\0', 529).intern())) {
					index = 24;
				}
				break;

			case 1802360724:
				if (className.equals(decodeString(22, '\ub849', 274).intern())) {
					index = 12;
				}
				break;

			case 1878245935:
				if (className.equals(decodeString(13, '\u34e4', 871).intern())) {
					index = 43;
				}
				break;

			case 1955869213:
				if (className.equals(decodeString(6, '\u212f', 239).intern())) {
					index = 9;
				}
				break;

			case 2088596011:
				if (className.equals(decodeString(26, '\0', 919).intern())) {
					index = 46;
				}
				break;

			case 2107609334:
				if (className.equals(decodeString(30, '\0', 733).intern())) {
					index = 35;
				}
				break;

			default:
				break;
		}

		// Several indices share one class, for example 0 and 1 both give InterstitialActivity.
		// Different keys can therefore resolve to the same class. Any index outside 0..51 returns
		// null.
		switch (index) {
			case 0:
			case 1:
				return InterstitialActivity.class;
			case 2:
			case 3:
				return InterstitialBannerView.class;
			case 4:
				return CustomWebView.class;
			case 5:
			case 6:
				return BaseView.class;
			case 7:
				return ReceivedBanner.class;
			case 8:
				return ReceivedBannerInterface.class;
			case 9:
				return AdType.class;
			case 10:
				return AdSettings.class;
			case 11:
				return BannerStateListener.class;
			case 12:
			case 13:
				return ExpandedBannerActivity.class;
			case 14:
				return BannerView.class;
			case 15:
				return ToasterLayout.class;
			case 16:
			case 17:
				return FullScreenBanner.class;
			case 18:
			case 19:
				return FullScreenBanner.FullScreenView.class;
			case 20:
				return AlertBannerStateListener.class;
			case 21:
				return InterstitialAdListener.class;
			case 22:
				return Interstitial.class;
			case 23:
				return Video.class;
			case 24:
				return RewardedVideo.class;
			case 25:
				return Values.class;
			case 26:
				return AdListenerInterface.class;
			case 27:
				return AdDownloaderInterface.class;
			case 28:
				return ToasterBanner.class;
			case 29:
				return RewardedVideoListener.class;
			case 30:
			case 31:
				return VASTAdActivity.class;
			case 32:
			case 33:
				return BaseActivity.class;
			case 34:
			case 35:
				return VASTView.class;
			case 36:
				return VASTAd.class;
			case 37:
				return SentryClient.class;
			case 38:
				return CompanionAd.class;
			case 39:
				return VASTAdListener.class;
			case 40:
			case 41:
				return VideoPlayerView.class;
			case 42:
				return VideoInterface.VideoState.class;
			case 43:
				return VideoListener.class;
			case 44:
				return VideoInterface.class;
			case 45:
				// Indices 45 to 51 resolve to this adapter's listener wrapper types rather than to
				// SDK types.
				return BannerStateListenerWrapper.class;
			case 46:
				return SmaatoAdapter.AlertBannerStateListenerWrapper.class;
			case 47:
				return InterstitialAdListenerWrapper.class;
			case 48:
				return VastAdListenerWrapper.class;
			case 49:
				return AdListenerWrapper.class;
			case 50:
				return RewardedVideoListenerWrapper.class;
			case 51:
				return VideoListenerWrapper.class;
			default:
				return null;
		}
	}

    // Counters stepped on each call; their parity selects the branches taken below.
    private static int flowState;
    /**
     * flowStep starts at 1 and flowState at 0, so the first parity checks depend on these starting
     * values.
     */
    private static int flowStep = 1;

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
                return getRichMediaData((ReceivedBanner) args.get(0));
            }
        });
        handlers.put(decodeString(21, '\0', 1100).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                return getAdSettings((BaseView) args.get(0));
            }
        });
        handlers.put(decodeString(23, '\u531e', 1121).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                return getPublisherId((AdSettings) args.get(0));
            }
        });
        handlers.put(decodeString(21, '\0', 1144).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                return getAdspaceId((AdSettings) args.get(0));
            }
        });
        handlers.put(decodeString(23, '\0', 1165).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                return getAdType((ReceivedBanner) args.get(0));
            }
        });
        handlers.put(decodeString(25, '\u5ef3', 1188).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                return getClickUrl((ReceivedBanner) args.get(0));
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
                return getAlertBannerStateListener((FullScreenBanner) args.get(0));
            }
        });
        handlers.put(decodeString(27, '\uc2f2', 1284).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                setAlertBannerStateListener((FullScreenBanner) args.get(0), (AlertBannerStateListener) args.get(1));
                return null;
            }
        });
        handlers.put(decodeString(25, '\0', 1311).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                return getAdSettings((Interstitial) args.get(0));
            }
        });
        handlers.put(decodeString(18, '\u60a2', 1336).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                return getAdSettings((Video) args.get(0));
            }
        });
        handlers.put(decodeString(26, '\u2485', 1354).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                return getAdSettings((RewardedVideo) args.get(0));
            }
        });
        handlers.put(decodeString(23, '\0', 1380).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                return getAdSettings((BannerView) args.get(0));
            }
        });
        handlers.put(decodeString(26, '\u7a9d', 1403).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                return getAdSettings((ToasterBanner) args.get(0));
            }
        });
        handlers.put(decodeString(17, '\u6a6b', 1429).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                return isRewardedVideo((VASTView) args.get(0));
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
                return getVideoClickThrough((VASTAd) args.get(0));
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
                return getPublisherId((SentryClient) args.get(0));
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
                setVastAdListener((VASTView) args.get(0), (VASTAdListener) args.get(1));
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
                return getVideoUrl((VASTAd) args.get(0));
            }
        });
        handlers.put(decodeString(21, '\ueae6', 1639).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                return getVideoClickTracking((VASTAd) args.get(0));
            }
        });
        handlers.put(decodeString(20, '\0', 1660).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                return getImpressionTracker((VASTAd) args.get(0));
            }
        });
        handlers.put(decodeString(24, '\uea55', 1680).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                return getCompanionClickThrough((CompanionAd) args.get(0));
            }
        });
        handlers.put(decodeString(26, '\0', 1704).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                return getStaticResource((CompanionAd) args.get(0));
            }
        });
        handlers.put(decodeString(18, '\0', 1730).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                return getEvents((CompanionAd) args.get(0));
            }
        });
        handlers.put(decodeString(24, '\udb8d', 1748).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                return getHtmlResource((CompanionAd) args.get(0));
            }
        });
        handlers.put(decodeString(17, '\u1deb', 1772).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                return parseVideoState((String) args.get(0));
            }
        });
        // Each wrap handler passes this adapter and the current call context to the wrapper, so
        // the wrapper can call back into this bridge.
        handlers.put(decodeString(32, '\ua82d', 1789).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                return newAlertBannerStateListenerWrapper(SmaatoAdapter.this, (AlertBannerStateListener) args.get(0), context);
            }
        });
        handlers.put(decodeString(27, '\0', 1821).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                return newBannerStateListenerWrapper(SmaatoAdapter.this, (BannerStateListener) args.get(0), context);
            }
        });
        handlers.put(decodeString(30, '\u95ef', 1848).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                return newInterstitialAdListenerWrapper(SmaatoAdapter.this, (InterstitialAdListener) args.get(0), context);
            }
        });
        handlers.put(decodeString(22, '\ue19e', 1878).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                return newVastAdListenerWrapper(SmaatoAdapter.this, (VASTAdListener) args.get(0), context);
            }
        });
        handlers.put(decodeString(27, '\0', 1900).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                return newAdListenerWrapper(SmaatoAdapter.this, (AdListenerInterface) args.get(0), context);
            }
        });
        handlers.put(decodeString(29, '\0', 1927).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                return newRewardedVideoListenerWrapper(SmaatoAdapter.this, (RewardedVideoListener) args.get(0), context);
            }
        });
        handlers.put(decodeString(21, '\0', 1956).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                return newVideoListenerWrapper(SmaatoAdapter.this, (VideoListener) args.get(0), context);
            }
        });
        handlers.put(decodeString(22, '\u8810', 1977).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                return newTrackedVideo(SmaatoAdapter.this, (VideoInterface) args.get(0), context);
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

    static String getRichMediaData(ReceivedBanner banner) {
        // counter is counterA + 55, and the call throws NullPointerException only when counter +
        // 11 is even, which happens when counterA is even. Example: counterA 1 gives 56, then 67, so
        // the value is returned.
        int next = counterA + 55;
        counter = next % 128;
        int parity = next % 2;
        String richMediaData = banner.getRichMediaData();
        int after = counter + 11;
        counterA = after % 128;
        if ((after % 2 == 0 ? 0 : 1) != 0) {
            return richMediaData;
        }
        try {
            ((SmaatoAdapter) null).superHashCode();
            return richMediaData;
        } catch (Throwable e) {
            throw e;
        }
    }

    static AdSettings getAdSettings(BaseView view) {
        // Throws ArithmeticException when counterA is even, making counterA + 11 odd. The settings
        // are read first either way, and only counter is updated.
        int next = counterA + 11;
        counter = next % 128;
        AdSettings adSettings;
        if ((next % 2 != 0 ? 26 : 82) != 26) {
            adSettings = view.getAdSettings();
        } else {
            adSettings = view.getAdSettings();
            try {
                int trap = 90 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return adSettings;
    }

    static long getPublisherId(AdSettings settings) {
        // Throws NullPointerException when counter is odd (counter + 11 even). counterA ends as
        // (counter + 11) % 128.
        int next = counter + 21;
        counterA = next % 128;
        int parity = next % 2;
        long publisherId = settings.getPublisherId();
        int after = counter + 11;
        counterA = after % 128;
        if ((after % 2 == 0 ? 1 : 0) != 1) {
            return publisherId;
        }
        try {
            ((SmaatoAdapter) null).superHashCode();
            return publisherId;
        } catch (Throwable e) {
            throw e;
        }
    }

    static long getAdspaceId(AdSettings settings) {
        // There is no parity check here. counterA ends at (counter + 71) % 128.
        int next = counter + 49;
        counterA = next % 128;
        int parity = next % 2;
        long adspaceId = settings.getAdspaceId();
        int after = counter + 71;
        counterA = after % 128;
        int afterParity = after % 2;
        return adspaceId;
    }

    static String getClickUrl(ReceivedBanner banner) {
        // Throws ArithmeticException when counterA is even (counterA + 113 odd). For an odd counterA
        // the later sum counter + 17 is odd too, so the value is returned. Example: counterA 1
        // gives 114, then 131, stored as 3.
        int next = counterA + 113;
        counter = next % 128;
        int parity = next % 2;
        int one = 1;
        String clickUrl;
        if ((parity != 0 ? 1 : 0) != 0) {
            clickUrl = banner.getClickUrl();
            try {
                int trap = 22 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            clickUrl = banner.getClickUrl();
        }
        int after = counter + 17;
        counterA = after % 128;
        if ((after % 2 == 0 ? 0 : one) != 0) {
            return clickUrl;
        }
        try {
            int trap = 42 / 0;
            return clickUrl;
        } catch (Throwable e) {
            throw e;
        }
    }

    static BannerStateListener getBannerStateListener(BaseView view) {
        // Throws NullPointerException when counterA is even, making counterA + 61 odd. counterA
        // itself is left unchanged.
        int next = counterA + 61;
        counter = next % 128;
        BannerStateListener bannerStateListener;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            bannerStateListener = view.getBannerStateListener();
        } else {
            bannerStateListener = view.getBannerStateListener();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return bannerStateListener;
    }

    static void setBannerStateListener(BaseView view, BannerStateListener listener) {
        int next = counter + 77;
        counterA = next % 128;
        int parity = next % 2;
        // The listener is set before the parity check, so it is already in place when the call
        // throws. The call throws when counter is odd on entry: counterA becomes counter + 77,
        // and adding 45 gives counter + 122, which has the same parity.
        view.setBannerStateListener(listener);
        int after = counterA + 45;
        counter = after % 128;
        if ((after % 2 != 0 ? 62 : 20) != 20) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    static AlertBannerStateListener getAlertBannerStateListener(FullScreenBanner banner) {
        // There is no parity check here. counter ends as (counterA + 3) % 128, which replaces the
        // earlier counterA + 77.
        int next = counterA + 77;
        counter = next % 128;
        int parity = next % 2;
        AlertBannerStateListener alertBannerStateListener = banner.getAlertBannerStateListener();
        int after = counterA + 3;
        counter = after % 128;
        int afterParity = after % 2;
        return alertBannerStateListener;
    }

    static void setAlertBannerStateListener(FullScreenBanner banner, AlertBannerStateListener listener) {
        int next = counterA + 89;
        counter = next % 128;
        // Throws NullPointerException when counterA is even, because counterA + 89 is then odd. The
        // listener is stored in both branches, so it stays set even when the call fails.
        if ((next % 2 != 0 ? 42 : 47) != 42) {
            banner.setAlertBannerStateListener(listener);
        } else {
            banner.setAlertBannerStateListener(listener);
            try {
                ((SmaatoAdapter) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    static AdSettings getAdSettings(Interstitial interstitial) {
        // Throws NullPointerException when counter is odd (counter + 91 even).
        int next = counter + 91;
        counterA = next % 128;
        AdSettings adSettings;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            adSettings = interstitial.getAdSettings();
        } else {
            adSettings = interstitial.getAdSettings();
            try {
                ((SmaatoAdapter) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return adSettings;
    }

    static AdSettings getAdSettings(Video video) {
        // Throws NullPointerException when counter is odd (counter + 89 even).
        int next = counter + 89;
        counterA = next % 128;
        AdSettings adSettings;
        if ((next % 2 == 0 ? 79 : 71) != 71) {
            adSettings = video.getAdSettings();
            try {
                ((SmaatoAdapter) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            adSettings = video.getAdSettings();
        }
        return adSettings;
    }

    static AdSettings getAdSettings(RewardedVideo video) {
        int next = counter + 81;
        counterA = next % 128;
        int parity = next % 2;
        AdSettings adSettings = video.getAdSettings();
        int after = counter + 63;
        counterA = after % 128;
        int afterParity = after % 2;
        return adSettings;
    }

    static AdSettings getAdSettings(BannerView view) {
        int next = counter + 17;
        counterA = next % 128;
        int parity = next % 2;
        AdSettings adSettings = view.getAdSettings();
        int after = counterA + 113;
        counter = after % 128;
        int afterParity = after % 2;
        return adSettings;
    }

    static AdSettings getAdSettings(ToasterBanner banner) {
        // Throws NullPointerException when counter is odd (counter + 73 even).
        int next = counter + 73;
        counterA = next % 128;
        AdSettings adSettings;
        if ((next % 2 == 0 ? 59 : 69) != 59) {
            adSettings = banner.getAdSettings();
        } else {
            adSettings = banner.getAdSettings();
            try {
                ((SmaatoAdapter) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return adSettings;
    }

    static boolean isRewardedVideo(VASTView view) {
        // Throws ArithmeticException when counter is odd. counterA becomes counter + 31 and the
        // check adds 89, a total of 120 on top of counter, so parity is unchanged.
        int next = counter + 31;
        counterA = next % 128;
        int parity = next % 2;
        boolean rewardedVideo = view.isRewardedVideo();
        int after = counterA + 89;
        counter = after % 128;
        if ((after % 2 != 0 ? 0 : 1) != 0) {
            return rewardedVideo;
        }
        try {
            int trap = 56 / 0;
            return rewardedVideo;
        } catch (Throwable e) {
            throw e;
        }
    }

    static VASTAd getVastAd(VASTView view) {
        int next = counter + 61;
        counterA = next % 128;
        int parity = next % 2;
        VASTAd vastAd = view.getVastAd();
        int after = counter + 43;
        counterA = after % 128;
        int afterParity = after % 2;
        return vastAd;
    }

    static String getVideoClickThrough(VASTAd ad) {
        int next = counterA + 99;
        counter = next % 128;
        int parity = next % 2;
        String videoClickThrough = ad.getVideoClickThrough();
        int after = counter + 19;
        counterA = after % 128;
        int afterParity = after % 2;
        return videoClickThrough;
    }

    static SentryClient getSentryClient() {
        // Throws NullPointerException when counter is odd (counter + 111 even), after the
        // instance has been fetched.
        int next = counter + 111;
        counterA = next % 128;
        SentryClient instance;
        if ((next % 2 == 0 ? 17 : 42) != 42) {
            instance = SentryClient.getInstance();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            instance = SentryClient.getInstance();
        }
        int after = counterA + 5;
        counter = after % 128;
        int afterParity = after % 2;
        return instance;
    }

    static String getPublisherId(SentryClient client) {
        int next = counter + 79;
        counterA = next % 128;
        int parity = next % 2;
        // Reads the public field directly, with no parity check.
        String publisherId = client.publisherId;
        int after = counter + 17;
        counterA = after % 128;
        int afterParity = after % 2;
        return publisherId;
    }

    static void setVastAdListener(VASTView view, VASTAdListener listener) {
        int next = counter + 95;
        counterA = next % 128;
        // Throws ArithmeticException when counter is odd (counter + 95 even), after the listener
        // has been set. With counter even, the second check sees counter + 83, which is odd, so
        // the call returns.
        if ((next % 2 == 0 ? 1 : 49) != 1) {
            view.setVastAdListener(listener);
        } else {
            view.setVastAdListener(listener);
            try {
                int trap = 77 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = counter + 83;
        counterA = after % 128;
        if ((after % 2 == 0 ? 56 : 23) != 23) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    static CompanionAd getCompanionAd(VASTAd ad) {
        // Throws NullPointerException when counterA is even (counterA + 15 odd).
        int next = counterA + 15;
        counter = next % 128;
        CompanionAd companionAd;
        if ((next % 2 != 0 ? 48 : 51) != 51) {
            companionAd = ad.getCompanionAd();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            companionAd = ad.getCompanionAd();
        }
        int after = counter + 89;
        counterA = after % 128;
        int afterParity = after % 2;
        return companionAd;
    }

    static Uri getVideoUrl(VASTAd ad) {
        // Throws ArithmeticException when counterA is even (counterA + 17 odd). With an odd counterA
        // the second sum, counterA + 48, is odd as well, so the value is returned.
        int next = counterA + 17;
        counter = next % 128;
        Uri videoURL;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            videoURL = ad.getVideoURL();
        } else {
            videoURL = ad.getVideoURL();
            try {
                int trap = 89 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = counter + 31;
        counterA = after % 128;
        if ((after % 2 == 0 ? 69 : 24) != 24) {
            try {
                int length = ((Object[]) null).length;
                return videoURL;
            } catch (Throwable e) {
                throw e;
            }
        }
        return videoURL;
    }

    static List getVideoClickTracking(VASTAd ad) {
        int next = counterA + 17;
        counter = next % 128;
        int parity = next % 2;
        // The Vector is returned as a plain List, and this call has no parity check.
        Vector videoClickTracking = ad.getVideoClickTracking();
        int after = counterA + 23;
        counter = after % 128;
        int afterParity = after % 2;
        return videoClickTracking;
    }

    static List getImpressionTracker(VASTAd ad) {
        int next = counter + 21;
        counterA = next % 128;
        int parity = next % 2;
        Vector impressionTracker = ad.getImpressionTracker();
        int after = counterA + 97;
        counter = after % 128;
        int afterParity = after % 2;
        return impressionTracker;
    }

    static String getCompanionClickThrough(CompanionAd ad) {
        // Throws NullPointerException when counterA is even (counterA + 41 odd).
        int next = counterA + 41;
        counter = next % 128;
        String companionClickThrough;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            companionClickThrough = ad.getCompanionClickThrough();
            try {
                ((SmaatoAdapter) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            companionClickThrough = ad.getCompanionClickThrough();
        }
        int after = counter + 101;
        counterA = after % 128;
        int afterParity = after % 2;
        return companionClickThrough;
    }

    static String getStaticResource(CompanionAd ad) {
        // Throws NullPointerException when counterA is even (counterA + 21 odd). Only counter
        // changes.
        int next = counterA + 21;
        counter = next % 128;
        String staticResource;
        if ((next % 2 != 0 ? 10 : 27) != 27) {
            staticResource = ad.getStaticResource();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            staticResource = ad.getStaticResource();
        }
        return staticResource;
    }

    static List getEvents(CompanionAd ad) {
        int next = counterA + 79;
        counter = next % 128;
        int parity = next % 2;
        Vector events = ad.getEvents();
        int after = counter + 21;
        counterA = after % 128;
        int afterParity = after % 2;
        return events;
    }

    static String getHtmlResource(CompanionAd ad) {
        // Throws NullPointerException when counter is odd (counter + 113 even).
        int next = counter + 113;
        counterA = next % 128;
        String htmlResource;
        if ((next % 2 == 0 ? 28 : 81) != 28) {
            htmlResource = ad.getHTMLResource();
        } else {
            htmlResource = ad.getHTMLResource();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return htmlResource;
    }

    // Maps a state name to the matching VideoState, or null when the name is not known.
    static Enum parseVideoState(String s) {
        int index = -1;
        // The hash switch only narrows the candidates. equals still confirms the name, because
        // different strings can share a hash code. A null name throws NullPointerException here.
        int hashCode = s.hashCode();
        int one = 1;
        switch (hashCode) {
            case -2026200673:
                if ((s.equals(decodeString(7, '\u0929', 2078).intern()) ? 45 : 28) != 28) {
                    index = 4;
                }
                break;
            case -1941992146:
                if (s.equals(decodeString(6, '\0', 2065).intern())) {
                    int next = counterA + 1;
                    counter = next % 128;
                    // Both parities give index 2. This branch only steps counter.
                    index = next % 2 != 0 ? 2 : 2;
                }
                break;
            case -1166336595:
                if (s.equals(decodeString(7, '\0', 2071).intern())) {
                    index = 3;
                }
                break;
            case 66096429:
                if ((s.equals(decodeString(5, '\0', 2052).intern()) ? 95 : one) != 95) {
                    break;
                }
                index = 0;
                break;
            case 108966002:
                if (s.equals(decodeString(8, '\u5017', 2057).intern())) {
                    index = 1;
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
                return VideoInterface.VideoState.EMPTY;
            case 1:
                return VideoInterface.VideoState.FINISHED;
            case 2:
                {
                    VideoInterface.VideoState state = VideoInterface.VideoState.PAUSED;
                    int next = counterA + 9;
                    counter = next % 128;
                    int parity = next % 2;
                    return state;
                }
            case 3:
                return VideoInterface.VideoState.STOPPED;
            case 4:
                return VideoInterface.VideoState.RUNNING;
            default:
                return null;
        }
    }

    static SmaatoAdapter.AlertBannerStateListenerWrapper newAlertBannerStateListenerWrapper(SmaatoAdapter adapter, AlertBannerStateListener listener, CallContext context) {
        // The qualified creation needs a non-null adapter. The wrapper is built before the parity
        // check, so a call that throws (counterA even, making counterA + 47 odd) drops a wrapper
        // that was already constructed.
        SmaatoAdapter.AlertBannerStateListenerWrapper wrapper = adapter.new AlertBannerStateListenerWrapper(listener, context);
        int next = counterA + 47;
        counter = next % 128;
        if ((next % 2 != 0 ? 97 : 51) != 51) {
            try {
                int length = ((Object[]) null).length;
                return wrapper;
            } catch (Throwable e) {
                throw e;
            }
        }
        return wrapper;
    }

    static BannerStateListenerWrapper newBannerStateListenerWrapper(SmaatoAdapter adapter, BannerStateListener listener, CallContext context) {
        BannerStateListenerWrapper wrapper = adapter.new BannerStateListenerWrapper(listener, context);
        // There is no parity check here. counter becomes (counterA + 45) % 128.
        int next = counterA + 45;
        counter = next % 128;
        int parity = next % 2;
        return wrapper;
    }

    static InterstitialAdListenerWrapper newInterstitialAdListenerWrapper(SmaatoAdapter adapter, InterstitialAdListener listener, CallContext context) {
        InterstitialAdListenerWrapper wrapper = adapter.new InterstitialAdListenerWrapper(listener, context);
        int next = counter + 99;
        counterA = next % 128;
        int parity = next % 2;
        return wrapper;
    }

    static VastAdListenerWrapper newVastAdListenerWrapper(SmaatoAdapter adapter, VASTAdListener listener, CallContext context) {
        VastAdListenerWrapper wrapper = adapter.new VastAdListenerWrapper(listener, context);
        int next = counter + 3;
        counterA = next % 128;
        int parity = next % 2;
        return wrapper;
    }

    static AdListenerWrapper newAdListenerWrapper(SmaatoAdapter adapter, AdListenerInterface listener, CallContext context) {
        // Throws NullPointerException when counterA is even (counterA + 113 odd), after the wrapper
        // has been built.
        AdListenerWrapper wrapper = adapter.new AdListenerWrapper(listener, context);
        int next = counterA + 113;
        counter = next % 128;
        if ((next % 2 != 0 ? 60 : 59) != 59) {
            try {
                ((SmaatoAdapter) null).superHashCode();
                return wrapper;
            } catch (Throwable e) {
                throw e;
            }
        }
        return wrapper;
    }

    static RewardedVideoListenerWrapper newRewardedVideoListenerWrapper(SmaatoAdapter adapter, RewardedVideoListener listener, CallContext context) {
        RewardedVideoListenerWrapper wrapper = adapter.new RewardedVideoListenerWrapper(listener, context);
        int next = counterA + 105;
        counter = next % 128;
        int parity = next % 2;
        return wrapper;
    }

    static VideoListenerWrapper newVideoListenerWrapper(SmaatoAdapter adapter, VideoListener listener, CallContext context) {
        VideoListenerWrapper wrapper = adapter.new VideoListenerWrapper(listener, context);
        // Throws NullPointerException when counter is odd (counter + 99 even), after the wrapper
        // has been built.
        int next = counter + 99;
        counterA = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            try {
                ((SmaatoAdapter) null).superHashCode();
                return wrapper;
            } catch (Throwable e) {
                throw e;
            }
        }
        return wrapper;
    }

    static TrackedVideo newTrackedVideo(SmaatoAdapter adapter, VideoInterface vi, CallContext callContext) {
        TrackedVideo trackedVideo = adapter.new TrackedVideo(vi, callContext);
        int step = counterA + 23;
        counter = step % 128;
        if ((step % 2 != 0 ? 94 : 45) != 94) {
            return trackedVideo;
        }
        try {
            ((SmaatoAdapter) null).superHashCode();
            return trackedVideo;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static String decodeString(
            int charTableSize,
            char charSeed,
            int step
    ) {
        char[] chars = new char[charTableSize];
        int i = 0;
        while ((i < charTableSize ? 0 : 1) != 1) {
            int next = counter + 75;
            counterA = next % 128;
            if ((next % 2 == 0 ? 90 : 84) != 84) {
                chars[i] = (char) (int) (charTable[step * i] / (i * key) / charSeed);
                i += 99;
                continue;
            }
            chars[i] = (char) (int) (charTable[step + i] ^ i * key ^ charSeed);
            i++;
        }
        String result = new String(chars);
        int after = counter + 81;
        counterA = after % 128;
        if (after % 2 == 0) {
            try {
                int unused = 37 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /** Throws the given throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    final class TrackedVideo implements VideoInterface, ListenerHolder {
        private static int stateIndex = 1;
        private static long keyLong = -2158897039037166814L;
        private static int stateCounter;
        private SmaatoAdapter owner = SmaatoAdapter.this;
        private VideoInterface video;
        private CallContext listenerWrapper;

        TrackedVideo(VideoInterface vi, CallContext callContext) {
            video = vi;
            listenerWrapper = callContext;
        }

        @Override
        public final void start() {
            int step = stateIndex + 63;
            stateCounter = step % 128;
            int parity = step % 2;
            int zero = 0;
            if (parity != 0) {
                owner.dispatch(this, listenerWrapper, decodeString("").intern());
                if ((video != null ? 33 : 94) == 94) {
                    return;
                }
            } else {
                owner.dispatch(this, listenerWrapper, decodeString("").intern());
                if (video == null) {
                    return;
                }
            }
            int next = stateCounter + 47;
            stateIndex = next % 128;
            if ((next % 2 == 0 ? 1 : zero) != 1) {
                video.start();
            } else {
                video.start();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public final void stop() {
            int step = stateCounter + 31;
            stateIndex = step % 128;
            int parity = step % 2;
            owner.dispatch(this, listenerWrapper, decodeString("").intern());
            if ((video != null ? 73 : 74) == 73) {
                video.stop();
            }
            int next = stateIndex + 25;
            stateCounter = next % 128;
            int nextParity = next % 2;
        }

        @Override
        public final void pause() {
            owner.dispatch(this, listenerWrapper, decodeString("").intern());
            if ((video == null ? 1 : 0) == 0) {
                int step = stateIndex + 43;
                stateCounter = step % 128;
                int parity = step % 2;
                video.pause();
            }
            int next = stateIndex + 29;
            stateCounter = next % 128;
            if ((next % 2 != 0 ? 56 : 48) != 48) {
                try {
                    ((TrackedVideo) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public final VideoInterface.VideoState getState() {
            int step = stateCounter + 27;
            stateIndex = step % 128;
            if ((step % 2 == 0 ? 1 : 0) != 1) {
                owner.dispatch(this, listenerWrapper, decodeString("").intern());
                if ((video != null ? 14 : 44) != 14) {
                    return null;
                }
            } else {
                owner.dispatch(this, listenerWrapper, decodeString("").intern());
                if (video == null) {
                    return null;
                }
            }
            VideoInterface.VideoState videoState = video.getState();
            int next = stateCounter + 57;
            stateIndex = next % 128;
            int parity = next % 2;
            return videoState;
        }

        @Override
        public final Object get() {
            int step = stateIndex + 69;
            stateCounter = step % 128;
            int parity = step % 2;
            VideoInterface videoInterface = video;
            int next = stateCounter + 77;
            stateIndex = next % 128;
            if ((next % 2 == 0 ? 95 : 28) != 95) {
                return videoInterface;
            }
            try {
                int length = ((Object[]) null).length;
                return videoInterface;
            } catch (Throwable e) {
                throw e;
            }
        }

        private static String decodeString(String charSequence) {
            Object source = charSequence;
            int step = stateCounter + 45;
            stateIndex = step % 128;
            int parity = step % 2;
            if ((charSequence != null ? 82 : 62) == 82) {
                int before = stateCounter + 125;
                stateIndex = before % 128;
                int beforeParity = before % 2;
                source = charSequence.toCharArray();
                int after = stateCounter + 9;
                stateIndex = after % 128;
                int afterParity = after % 2;
            }
            char[] chars = (char[]) source;
            char[] cArray = CharTransform.transform(keyLong, chars);
            for (int i = 4; (i < cArray.length ? 1 : 0) != 0; i++) {
                int loopStep = stateIndex + 23;
                stateCounter = loopStep % 128;
                int loopParity = loopStep % 2;
                cArray[i] = (char) (int) (cArray[i] ^ cArray[i % 4] ^ (i - 4) * keyLong);
            }
            String result = new String(cArray, 4, cArray.length - 4);
            int last = stateCounter + 41;
            stateIndex = last % 128;
            int lastParity = last % 2;
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class VideoListenerWrapper implements VideoListener, ListenerHolder {
        private static int stateIndex = 1;
        private static int keyShift = 47;
        private static int stateCounter;
        private SmaatoAdapter owner = SmaatoAdapter.this;
        private VideoListener listener;
        private CallContext listenerWrapper;

        VideoListenerWrapper(VideoListener videoListener, CallContext callContext) {
            listener = videoListener;
            listenerWrapper = callContext;
        }

        @Override
        public void onVideoPrepared(VideoInterface videoInterface) throws StartingVideoFailed {
            int step = stateCounter + 77;
            stateIndex = step % 128;
            int parity = step % 2;
            SmaatoAdapter adapter = owner;
            CallContext callContext = listenerWrapper;
            String event = decodeString("", true, 20, 29, 148).intern();
            Object[] args = new Object[1];
            int zero = 0;
            args[0] = videoInterface;
            adapter.dispatch(this, callContext, event, args);
            if ((listener != null ? 1 : 0) == 1) {
                listener.onVideoPrepared(videoInterface);
            }
            int next = stateIndex + 71;
            stateCounter = next % 128;
            if ((next % 2 != 0 ? 1 : zero) != 1) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onVideoFinished(VideoInterface videoInterface) {
            int step = stateCounter + 53;
            stateIndex = step % 128;
            int parity = step % 2;
            int zero = 0;
            if (parity == 0) {
                SmaatoAdapter adapter = owner;
                CallContext callContext = listenerWrapper;
                String event = decodeString("", false, 27, 9, 3490).intern();
                Object[] args = new Object[1];
                args[0] = videoInterface;
                adapter.dispatch(this, callContext, event, args);
                if ((listener != null ? 1 : zero) == 1) {
                    listener.onVideoFinished(videoInterface);
                }
            } else {
                owner.dispatch(this, listenerWrapper, decodeString("", true, 26, 29, 147).intern(), videoInterface);
                if ((listener != null ? 64 : 85) != 85) {
                    listener.onVideoFinished(videoInterface);
                }
            }
            int next = stateCounter + 59;
            stateIndex = next % 128;
            int nextParity = next % 2;
        }

        @Override
        public final Object get() {
            int step = stateIndex + 73;
            stateCounter = step % 128;
            int parity = step % 2;
            VideoListener videoListener = this.listener;
            int next = stateIndex + 61;
            stateCounter = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 1) {
                return videoListener;
            }
            try {
                int length = ((Object[]) null).length;
                return videoListener;
            } catch (Throwable e) {
                throw e;
            }
        }

        private static String decodeString(String charSequence, boolean reversed, int rotationPoint, int length, int charOffset) {
            Object source = charSequence;
            int step = stateCounter + 99;
            stateIndex = step % 128;
            int parity = step % 2;
            if ((charSequence != null ? 45 : 67) == 45) {
                source = charSequence.toCharArray();
                int next = stateCounter + 63;
                stateIndex = next % 128;
                if (next % 2 == 0) {}
            }
            char[] chars = (char[]) source;
            char[] cArray = new char[length];
            int index = 0;
            for (int i = 0; (i < length ? 1 : 0) == 1; i++) {
                int loopStep = stateIndex + 21;
                stateCounter = loopStep % 128;
                int loopParity = loopStep % 2;
                cArray[i] = (char) (chars[i] + charOffset);
                cArray[i] -= keyShift;
            }
            // rotate left by rotationPoint characters
            if ((rotationPoint > 0 ? 1 : 0) == 1) {
                char[] copy = new char[length];
                System.arraycopy(cArray, 0, copy, 0, length);
                int split = length - rotationPoint;
                System.arraycopy(copy, 0, cArray, split, rotationPoint);
                System.arraycopy(copy, rotationPoint, cArray, 0, split);
            }
            char[] result;
            if (reversed) {
                result = new char[length];
                for (; index < length; index++) {
                    int loopStep = stateCounter + 75;
                    stateIndex = loopStep % 128;
                    int loopParity = loopStep % 2;
                    result[index] = cArray[length - index - 1];
                }
            } else {
                result = cArray;
            }
            return new String(result);
        }
    }

    // Forwards interstitial callbacks to the owner before passing them on to the wrapped listener.
    class InterstitialAdListenerWrapper implements InterstitialAdListener, ListenerHolder {
        private static int flowCounter = 1;
        private static int flowIndex;
        private static char cipherKey = '\u0006';
        private static char[] cipherAlphabet = {};

        private SmaatoAdapter owner = SmaatoAdapter.this;

        private InterstitialAdListener delegate;

        private CallContext session;

        InterstitialAdListenerWrapper(InterstitialAdListener listener, CallContext callContext) {
            delegate = listener;
            session = callContext;
        }

        @Override
        public void onReadyToShow() {
            owner.dispatch(this, session,
                    decodeString((byte) 9, 36,
                    "")
                    .intern());
            InterstitialAdListener listener = delegate;
            int one = 1;
            if ((listener != null ? 1 : 0) == 1) {
                int call = flowIndex + 29;
                flowCounter = call % 128;
                if ((call % 2 != 0 ? 0 : one) != 0) {
                    delegate.onReadyToShow();
                    try {
                        int unused = 91 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    delegate.onReadyToShow();
                }
                int exit = flowIndex + 115;
                flowCounter = exit % 128;
                int exitParity = exit % 2;
            }
        }

        @Override
        public void onWillShow() {
            int entry = flowIndex + 11;
            flowCounter = entry % 128;
            int entryParity = entry % 2;
            int zero = 0;
            if ((entryParity == 0 ? 0 : 1) != 0) {
                owner.dispatch(this, session,
                        decodeString((byte) 13, 33,
                        "")
                        .intern());
                if ((delegate == null ? 1 : zero) != 0) {
                    return;
                }
            } else {
                owner.dispatch(this, session,
                        decodeString((byte) 88, 38,
                        "")
                        .intern(), new Object[1]);
                if ((delegate != null ? 1 : zero) != 1) {
                    return;
                }
            }
            delegate.onWillShow();
            int exit = flowCounter + 51;
            flowIndex = exit % 128;
            if (exit % 2 != 0) {}
        }

        @Override
        public void onWillOpenLandingPage() {
            int entry = flowCounter + 45;
            flowIndex = entry % 128;
            if ((entry % 2 != 0 ? 1 : 0) != 1) {
                owner.dispatch(this, session,
                        decodeString((byte) 15, 44,
                        "")
                        .intern());
                if ((delegate != null ? 10 : 52) == 10) {
                    delegate.onWillOpenLandingPage();
                }
            } else {
                owner.dispatch(this, session,
                        decodeString((byte) 77, 44,
                        "")
                        .intern());
                if (delegate != null) {
                    delegate.onWillOpenLandingPage();
                }
            }
            int exit = flowIndex + 87;
            flowCounter = exit % 128;
            if ((exit % 2 == 0 ? 35 : 30) != 35) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onWillClose() {
            int entry = flowIndex + 15;
            flowCounter = entry % 128;
            if ((entry % 2 == 0 ? 1 : 0) != 1) {
                owner.dispatch(this, session,
                        decodeString((byte) 35, 34,
                        "")
                        .intern());
                if (delegate == null) {
                    return;
                }
            } else {
                owner.dispatch(this, session,
                        decodeString((byte) 16, 101,
                        "")
                        .intern(), new Object[1]);
                if (delegate == null) {
                    return;
                }
            }
            int call = flowCounter + 3;
            flowIndex = call % 128;
            if ((call % 2 != 0 ? 61 : 5) != 5) {
                delegate.onWillClose();
                try {
                    int unused = 24 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                delegate.onWillClose();
            }
        }

        @Override
        public void onFailedToLoadAd() {
            int entry = flowCounter + 5;
            flowIndex = entry % 128;
            int entryParity = entry % 2;
            owner.dispatch(this, session,
                    decodeString((byte) 83, 39,
                    "")
                    .intern());
            if ((delegate == null ? 1 : 0) != 1) {
                int call = flowCounter + 115;
                flowIndex = call % 128;
                int callParity = call % 2;
                delegate.onFailedToLoadAd();
                int exit = flowCounter + 45;
                flowIndex = exit % 128;
                if (exit % 2 != 0) {}
            }
        }

        @Override
        public final Object get() {
            int entry = flowIndex + 77;
            flowCounter = entry % 128;
            InterstitialAdListener listener;
            if ((entry % 2 == 0 ? 0 : 1) != 0) {
                listener = delegate;
            } else {
                listener = delegate;
                try {
                    ((InterstitialAdListenerWrapper) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            return listener;
        }

        // Decodes an encoded string two characters at a time using a keyed character grid.
        private static String decodeString(byte shift, int length, String encoded) {
            Object source = encoded;
            if ((encoded != null ? 20 : 59) == 20) {
                int next = flowIndex + 43;
                flowCounter = next % 128;
                int parity = next % 2;
                source = encoded.toCharArray();
            }
            char[] input = (char[]) source;
            char[] table = cipherAlphabet;
            char key = cipherKey;
            char[] output = new char[length];
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (input[length] - shift);
            }
            if ((length > 1 ? 11 : 6) != 6) {
                for (int i = 0; i < length; i += 2) {
                    int next = flowIndex + 117;
                    flowCounter = next % 128;
                    int parity = next % 2;
                    char first = input[i];
                    int pairIndex = i + 1;
                    char second = input[pairIndex];
                    if ((first == second ? 65 : 85) != 85) {
                        int branchNext = flowIndex + 51;
                        flowCounter = branchNext % 128;
                        int branchParity = branchNext % 2;
                        output[i] = (char) (first - shift);
                        output[pairIndex] = (char) (second - shift);
                    } else {
                        int firstRow = CharCodec.rowOf(first, key);
                        int firstColumn = CharCodec.columnOf(first, key);
                        int secondRow = CharCodec.rowOf(second, key);
                        int secondColumn = CharCodec.columnOf(second, key);
                        if (firstColumn == secondColumn) {
                            int branchNext = flowIndex + 27;
                            flowCounter = branchNext % 128;
                            int branchParity = branchNext % 2;
                            int shiftedFirst = CharCodec.nextIndex(firstRow, key);
                            int shiftedSecond = CharCodec.nextIndex(secondRow, key);
                            int firstIndex = CharCodec.indexAt(shiftedFirst, firstColumn, key);
                            int secondIndex = CharCodec.indexAt(shiftedSecond, secondColumn, key);
                            output[i] = table[firstIndex];
                            output[pairIndex] = table[secondIndex];
                        } else if (firstRow == secondRow) {
                            int branchNext = flowIndex + 69;
                            flowCounter = branchNext % 128;
                            int branchParity = branchNext % 2;
                            int shiftedFirst = CharCodec.nextIndex(firstColumn, key);
                            int shiftedSecond = CharCodec.nextIndex(secondColumn, key);
                            int firstIndex = CharCodec.indexAt(firstRow, shiftedFirst, key);
                            int secondIndex = CharCodec.indexAt(secondRow, shiftedSecond, key);
                            output[i] = table[firstIndex];
                            output[pairIndex] = table[secondIndex];
                        } else {
                            int firstIndex = CharCodec.indexAt(firstRow, secondColumn, key);
                            int secondIndex = CharCodec.indexAt(secondRow, firstColumn, key);
                            output[i] = table[firstIndex];
                            output[pairIndex] = table[secondIndex];
                        }
                    }
                }
            }
            return new String(output);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Forwards VAST video callbacks to the owner before passing them on to the wrapped listener.
    class VastAdListenerWrapper implements VASTAdListener, ListenerHolder {
        private static int flowCounter = 1;
        private static int flowIndex;
        private static short[] shortTable;
        private static byte[] byteTable = {};
        private static int charBase = -2096647443;
        private static int lengthBase = 64;
        private static int indexBase = 492498007;

        private SmaatoAdapter owner = SmaatoAdapter.this;

        private VASTAdListener delegate;

        private CallContext session;

        VastAdListenerWrapper(VASTAdListener listener, CallContext session) {
            this.delegate = listener;
            this.session = session;
        }

        @Override
        public void onReadyToShow() {
            owner.dispatch(this, session, decodeString(-492498007, 2096647529, (byte) 0, (short) 0, -65).intern());
            if ((delegate != null ? 37 : 57) == 37) {
                int call = flowIndex + 83;
                flowCounter = call % 128;
                int callParity = call % 2;
                delegate.onReadyToShow();
            }
            int exit = flowIndex + 57;
            flowCounter = exit % 128;
            int exitParity = exit % 2;
        }

        @Override
        public void onWillShow() {
            int entry = flowCounter + 115;
            flowIndex = entry % 128;
            int entryParity = entry % 2;
            owner.dispatch(this, session, decodeString(-492497979, 2096647529, (byte) 0, (short) 0, -65).intern());
            if ((delegate == null ? 1 : 0) == 0) {
                int call = flowIndex + 101;
                flowCounter = call % 128;
                int callParity = call % 2;
                delegate.onWillShow();
            }
            int exit = flowCounter + 81;
            flowIndex = exit % 128;
            if ((exit % 2 != 0 ? 49 : 84) != 49) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onWillOpenLandingPage() {
            int entry = flowCounter + 71;
            flowIndex = entry % 128;
            if ((entry % 2 != 0 ? 14 : 41) != 41) {
                owner.dispatch(this, session, decodeString(-492497954, 2096647529, (byte) 0, (short) 0, 115).intern(), new Object[1]);
                if (delegate == null) {
                    return;
                }
            } else {
                owner.dispatch(this, session, decodeString(-492497954, 2096647529, (byte) 0, (short) 0, -65).intern());
                if ((delegate != null ? 58 : 53) == 53) {
                    return;
                }
            }
            delegate.onWillOpenLandingPage();
            int exit = flowIndex + 49;
            flowCounter = exit % 128;
            int exitParity = exit % 2;
        }

        @Override
        public void onWillClose() {
            int entry = flowIndex + 67;
            flowCounter = entry % 128;
            int branch = entry % 2 == 0 ? 62 : 52;
            int zero = 0;
            if (branch != 62) {
                owner.dispatch(this, session, decodeString(-492497918, 2096647529, (byte) 0, (short) 0, -65).intern());
                if (delegate == null) {
                    return;
                }
            } else {
                owner.dispatch(this, session, decodeString(-492497918, 2096647529, (byte) 1, (short) 1, 44).intern(), new Object[1]);
                if ((delegate == null ? 1 : zero) != 0) {
                    return;
                }
            }
            int call = flowCounter + 97;
            flowIndex = call % 128;
            int callParity = call % 2;
            delegate.onWillClose();
            int exit = flowCounter + 13;
            flowIndex = exit % 128;
            int exitParity = exit % 2;
        }

        @Override
        public void onFailedToLoadAd() {
            owner.dispatch(this, session, decodeString(-492497892, 2096647529, (byte) 0, (short) 0, -65).intern());
            if ((delegate != null ? 1 : 0) != 0) {
                int call = flowIndex + 35;
                flowCounter = call % 128;
                int callParity = call % 2;
                delegate.onFailedToLoadAd();
            }
            int exit = flowIndex + 9;
            flowCounter = exit % 128;
            if ((exit % 2 == 0 ? 76 : 87) != 76) {
                return;
            }
            try {
                ((VastAdListenerWrapper) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final Object get() {
            int entry = flowIndex + 55;
            flowCounter = entry % 128;
            VASTAdListener listener;
            if ((entry % 2 == 0 ? 1 : 0) != 1) {
                listener = delegate;
            } else {
                listener = delegate;
                try {
                    int unused = 49 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return listener;
        }

        // Rebuilds a string from the byte or short table, each character derived from the previous one.
        private static String decodeString(int index, int base, byte mask, short shift, int lengthOffset) {
            StringBuilder builder = new StringBuilder();
            int count = lengthOffset + lengthBase;
            int one = 1;
            int readLength;
            if ((count == -1 ? 91 : 82) != 82) {
                int next = flowIndex + 25;
                flowCounter = next % 128;
                int parity = next % 2;
                readLength = 1;
            } else {
                readLength = 0;
            }
            if (readLength != 0) {
                if ((byteTable != null ? 0 : 1) != 1) {
                    count = (byte) (byteTable[indexBase + index] + lengthBase);
                } else {
                    count = (short) (shortTable[indexBase + index] + lengthBase);
                }
            }
            if (count > 0) {
                int position = index + count - 2 + indexBase + (readLength != 0 ? 1 : 0);
                char current = (char) (base + charBase);
                builder.append(current);
                for (int i = 1; i < count; i++) {
                    int next = flowCounter + 111;
                    flowIndex = next % 128;
                    if ((next % 2 != 0 ? 0 : 1) != 0) {
                        if (byteTable == null) {
                            current += (short) (shortTable[position] + shift) ^ mask;
                            position--;
                        } else {
                            current += (byte) (byteTable[position] + shift) ^ mask;
                            position--;
                        }
                    } else {
                        byte[] table = byteTable;
                        try {
                            int unused = 25 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (table == null) {
                            current += (short) (shortTable[position] + shift) ^ mask;
                            position--;
                        } else {
                            current += (byte) (byteTable[position] + shift) ^ mask;
                            position--;
                        }
                    }
                    builder.append(current);
                }
            }
            String result = builder.toString();
            int exit = flowIndex + 113;
            flowCounter = exit % 128;
            if ((exit % 2 != 0 ? 0 : one) != 0) {
                try {
                    int unused = 23 / 0;
                    return result;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps an {@link AlertBannerStateListener}, reporting each callback before forwarding it.
     */
    class AlertBannerStateListenerWrapper implements AlertBannerStateListener, ListenerHolder {
        private static int flowStep = 1;
        private static int flowState;
        private static char[] charTable = {};
        private SmaatoAdapter outer = SmaatoAdapter.this;
        private AlertBannerStateListener listener;
        private CallContext holder;

        AlertBannerStateListenerWrapper(AlertBannerStateListener listener, CallContext holder) {
            this.listener = listener;
            this.holder = holder;
        }

        @Override
        public void onWillLeaveActivity() {
            int step = flowStep + 115;
            flowState = step % 128;
            int branchMarker = 2;
            int parity = step % 2;
            int present = 1;
            if (parity != 0) {
                outer.dispatch(this, holder,
                        decode(false,
                        "",
                        new int[]{}).intern(), new Object[1]);
                if (listener == null) {
                    return;
                }
            } else {
                outer.dispatch(this, holder,
                        decode(true,
                        "",
                        new int[]{}).intern());
                if ((listener == null ? 0 : present) == 0) {
                    return;
                }
            }
            int nextStep = flowState + 83;
            flowStep = nextStep % 128;
            if ((nextStep % 2 == 0 ? 17 : branchMarker) != 17) {
                listener.onWillLeaveActivity();
            } else {
                listener.onWillLeaveActivity();
                try {
                    int trap = 34 / 0;
                } catch (Throwable error) {
                    throw error;
                }
            }
        }

        @Override
        public void onWillCancelAlert() {
            int step = flowStep + 107;
            flowState = step % 128;
            int parity = step % 2;
            outer.dispatch(this, holder,
                    decode(false,
                    "",
                    new int[]{}).intern());
            if ((listener != null ? 28 : 67) != 67) {
                listener.onWillCancelAlert();
            }
            int nextStep = flowState + 3;
            flowStep = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public void onWillShowBanner() {
            outer.dispatch(this, holder,
                    decode(true,
                    "",
                    new int[]{}).intern());
            if ((listener != null ? 1 : 0) != 0) {
                int step = flowStep + 43;
                flowState = step % 128;
                int parity = step % 2;
                listener.onWillShowBanner();
                int nextStep = flowState + 43;
                flowStep = nextStep % 128;
                int nextParity = nextStep % 2;
            }
        }

        @Override
        public final Object get() {
            int step = flowState + 77;
            flowStep = step % 128;
            int parity = step % 2;
            AlertBannerStateListener current = listener;
            int nextStep = flowStep + 5;
            flowState = nextStep % 128;
            int nextParity = nextStep % 2;
            return current;
        }

        /**
         * Decodes a string from a slice of the character table: optional per-character
         * chaining driven by the flag bytes, rotation, optional reversal and a shift.
         */
        private static String decode(boolean reverse, String flags, int[] params) {
            int step = flowStep + 89;
            flowState = step % 128;
            int parity = step % 2;
            int index = 0;
            byte[] flagBytes;
            try {
                flagBytes = (byte[]) ((flags != null ? 1 : 0) != 0 ? flags.getBytes("") : flags);
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = SmaatoAdapter.AlertBannerStateListenerWrapper.charTable;
            char[] source = new char[length];
            System.arraycopy(table, offset, source, 0, length);
            char[] mixed;
            if ((flagBytes != null ? 0 : 1) != 1) {
                mixed = new char[length];
                int position = 0;
                char previous = '\0';
                while (position < length) {
                    int loopStep = flowStep + 43;
                    flowState = loopStep % 128;
                    int loopParity = loopStep % 2;
                    if (flagBytes[position] == 1) {
                        int branchStep = flowStep + 5;
                        flowState = branchStep % 128;
                        if (branchStep % 2 != 0) {
                            mixed[position] = (char) ((source[position] >>> 0) * 1 + previous);
                        } else {
                            mixed[position] = (char) ((source[position] << 1) + 1 - previous);
                        }
                    } else {
                        mixed[position] = (char) ((source[position] << 1) - previous);
                    }
                    previous = mixed[position];
                    position++;
                    int tailStep = flowState + 119;
                    flowStep = tailStep % 128;
                    int tailParity = tailStep % 2;
                }
            } else {
                mixed = source;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(mixed, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, mixed, split, rotation);
                System.arraycopy(copy, rotation, mixed, 0, split);
            }
            char[] result;
            if ((reverse ? 1 : 0) != 0) {
                result = new char[length];
                for (int j = 0; j < length; j++) {
                    result[j] = mixed[length - j - 1];
                }
            } else {
                result = mixed;
            }
            if (shift > 0) {
                for (; index < length; index++) {
                    int shiftStep = flowStep + 95;
                    flowState = shiftStep % 128;
                    int shiftParity = shiftStep % 2;
                    result[index] -= params[2];
                }
            }
            return new String(result);
        }
    }

    /**
     * Wraps a {@link BannerStateListener}, reporting each callback before forwarding it.
     */
    class BannerStateListenerWrapper implements BannerStateListener, ListenerHolder {
        private static int flowState;
        private static int flowStep = 1;
        private static char keyFourth = '\u536d';
        private static char keyThird = '\u136b';
        private static char keySecond = '\ua341';
        private static char keyFirst = '\u2ddb';
        private SmaatoAdapter outer = SmaatoAdapter.this;
        private BannerStateListener listener;
        private CallContext holder;

        BannerStateListenerWrapper(BannerStateListener listener, CallContext holder) {
            this.listener = listener;
            this.holder = holder;
        }

        @Override
        public void onWillOpenLandingPage(BaseView view) {
            int step = flowStep + 49;
            flowState = step % 128;
            if (step % 2 != 0) {
                outer.dispatch(this, holder,
                        decode("")
                        .intern(), view);
                if ((listener != null ? 55 : 65) != 55) {
                    return;
                }
            } else {
                outer.dispatch(this, holder,
                        decode("")
                        .intern(), view);
                if ((listener != null ? 19 : 73) == 73) {
                    return;
                }
            }
            int nextStep = flowStep + 33;
            flowState = nextStep % 128;
            if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
                listener.onWillOpenLandingPage(view);
            } else {
                listener.onWillOpenLandingPage(view);
                try {
                    int trap = 62 / 0;
                } catch (Throwable error) {
                    throw error;
                }
            }
        }

        @Override
        public void onWillCloseLandingPage(BaseView view) {
            int step = flowStep + 103;
            flowState = step % 128;
            int branchMarker = step % 2 != 0 ? 33 : 93;
            int absent = 0;
            if (branchMarker != 93) {
                outer.dispatch(this, holder,
                        decode("")
                        .intern(), view);
                if (listener == null) {
                    return;
                }
            } else {
                outer.dispatch(this, holder,
                        decode("")
                        .intern(), view);
                if ((listener == null ? 1 : absent) == 1) {
                    return;
                }
            }
            listener.onWillCloseLandingPage(view);
            int nextStep = flowState + 27;
            flowStep = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public final Object get() {
            int step = flowStep + 17;
            flowState = step % 128;
            int parity = step % 2;
            BannerStateListener current = listener;
            int nextStep = flowStep + 45;
            flowState = nextStep % 128;
            if ((nextStep % 2 != 0 ? 40 : 46) != 46) {
                try {
                    ((BannerStateListenerWrapper) null).super$hashCode();
                    return current;
                } catch (Throwable error) {
                    throw error;
                }
            }
            return current;
        }

        /**
         * Decodes an encoded string two characters at a time; the first decoded
         * character holds the length of the result.
         */
        private static String decode(String encoded) {
            Object chars = encoded;
            int step = flowStep + 105;
            flowState = step % 128;
            int parity = step % 2;
            if ((encoded != null ? 15 : 63) == 15) {
                chars = encoded.toCharArray();
                int nextStep = flowStep + 23;
                flowState = nextStep % 128;
                int nextParity = nextStep % 2;
            }
            char[] input = (char[]) chars;
            char[] output = new char[input.length];
            char[] pair = new char[2];
            int index = 0;
            while ((index < input.length ? 92 : 76) != 76) {
                pair[0] = input[index];
                int second = index + 1;
                pair[1] = input[second];
                CharScrambler.scramble(pair, keyFirst, keySecond, keyThird, keyFourth);
                output[index] = pair[0];
                output[second] = pair[1];
                index += 2;
                int loopStep = flowState + 103;
                flowStep = loopStep % 128;
                if (loopStep % 2 == 0) {}
            }
            char length = output[0];
            return new String(output, 1, length);
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    /**
     * Reports received ads to the owner, then forwards them to the wrapped listener. No piece holds the hidden event
     * names of this listener, so each callback is reported under an empty name.
     */
    class AdListenerWrapper implements AdListenerInterface, ListenerHolder {
        private static final String EVENT = "";
        private SmaatoAdapter owner = SmaatoAdapter.this;
        private AdListenerInterface listener;
        private CallContext context;

        AdListenerWrapper(AdListenerInterface listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onReceiveAd(AdDownloaderInterface sender, ReceivedBannerInterface banner) {
            owner.dispatch(this, context, EVENT, sender, banner);
            if (listener != null) {
                listener.onReceiveAd(sender, banner);
            }
        }

        @Override
        public final Object get() {
            return listener;
        }
    }

    /**
     * Reports rewarded video progress to the owner, then forwards it to the wrapped listener. No piece holds the hidden event
     * names of this listener, so each callback is reported under an empty name.
     */
    class RewardedVideoListenerWrapper implements RewardedVideoListener, ListenerHolder {
        private static final String EVENT = "";
        private SmaatoAdapter owner = SmaatoAdapter.this;
        private RewardedVideoListener listener;
        private CallContext context;

        RewardedVideoListenerWrapper(RewardedVideoListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onRewardedVideoStarted() {
            owner.dispatch(this, context, EVENT);
            if (listener != null) {
                listener.onRewardedVideoStarted();
            }
        }

        @Override
        public void onFirstQuartileCompleted() {
            owner.dispatch(this, context, EVENT);
            if (listener != null) {
                listener.onFirstQuartileCompleted();
            }
        }

        @Override
        public void onSecondQuartileCompleted() {
            owner.dispatch(this, context, EVENT);
            if (listener != null) {
                listener.onSecondQuartileCompleted();
            }
        }

        @Override
        public void onThirdQuartileCompleted() {
            owner.dispatch(this, context, EVENT);
            if (listener != null) {
                listener.onThirdQuartileCompleted();
            }
        }

        @Override
        public void onRewardedVideoCompleted() {
            owner.dispatch(this, context, EVENT);
            if (listener != null) {
                listener.onRewardedVideoCompleted();
            }
        }

        @Override
        public final Object get() {
            return listener;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
