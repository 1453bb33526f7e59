package com.dralatec.traceback.ads;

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
}
