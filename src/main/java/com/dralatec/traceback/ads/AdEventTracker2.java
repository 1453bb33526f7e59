package com.dralatec.traceback.ads;

import com.mintegral.msdk.MIntegralConstans;
import com.mintegral.msdk.MIntegralSDK;
import com.mintegral.msdk.activity.MTGCommonActivity;
import com.mintegral.msdk.appwall.BottomRefreshListView;
import com.mintegral.msdk.appwall.MintegralAdActivity;
import com.mintegral.msdk.appwall.ShuffleFragment;
import com.mintegral.msdk.appwall.TabListFragment;
import com.mintegral.msdk.appwall.WallFragment;
import com.mintegral.msdk.appwall.report.eventcache.ImpressionCampaignExModel;
import com.mintegral.msdk.appwall.service.WallService;
import com.mintegral.msdk.appwall.view.WallViewPager;
import com.mintegral.msdk.appwall.viewpager.indicater.TabPageIndicator;
import com.mintegral.msdk.appwallex.TabListView;
import com.mintegral.msdk.appwallex.WallView;
import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.base.entity.CampaignUnit;
import com.mintegral.msdk.base.entity.InteractiveAdsCamPaignTag;
import com.mintegral.msdk.base.fragment.BaseFragment;
import com.mintegral.msdk.base.webview.BrowserView;
import com.mintegral.msdk.base.webview.WebViewFragment;
import com.mintegral.msdk.click.AppReceiver;
import com.mintegral.msdk.click.CommonJumpLoader;
import com.mintegral.msdk.interactiveads.activity.InteractiveShowActivity;
import com.mintegral.msdk.interactiveads.activity.InteractiveWebView;
import com.mintegral.msdk.interactiveads.jscommon.Interactive;
import com.mintegral.msdk.interactiveads.out.InteractiveAdsListener;
import com.mintegral.msdk.interactiveads.out.MTGInteractiveHandler;
import com.mintegral.msdk.interstitial.jscommon.interstitial;
import com.mintegral.msdk.interstitial.view.MTGInterstitialActivity;
import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mintegral.msdk.interstitialvideo.out.MTGBidInterstitialVideoHandler;
import com.mintegral.msdk.interstitialvideo.out.MTGInterstitialVideoHandler;
import com.mintegral.msdk.mtgbid.out.BidManager;
import com.mintegral.msdk.mtgbid.out.BidResponsed;
import com.mintegral.msdk.mtgjscommon.authority.activity.MTGAuthorityActivity;
import com.mintegral.msdk.mtgjscommon.base.BaseWebView;
import com.mintegral.msdk.mtgjscommon.windvane.WindVaneWebView;
import com.mintegral.msdk.out.AppWallTrackingListener;
import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.Frame;
import com.mintegral.msdk.out.IDownloadListener;
import com.mintegral.msdk.out.InterstitialListener;
import com.mintegral.msdk.out.LoadingActivity;
import com.mintegral.msdk.out.MTGBidRewardVideoHandler;
import com.mintegral.msdk.out.MTGConfiguration;
import com.mintegral.msdk.out.MTGInterstitialHandler;
import com.mintegral.msdk.out.MTGOfferWallHandler;
import com.mintegral.msdk.out.MTGRewardVideoHandler;
import com.mintegral.msdk.out.MtgBidCommonHandler;
import com.mintegral.msdk.out.MtgWallHandler;
import com.mintegral.msdk.out.NativeListener;
import com.mintegral.msdk.out.OnMTGMediaViewListener;
import com.mintegral.msdk.out.RewardVideoListener;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;
import com.mintegral.msdk.rover.RoverCampaignUnit;
import com.mintegral.msdk.shell.MTGActivity;
import com.mintegral.msdk.shell.MTGService;
import com.mintegral.msdk.video.js.activity.AbstractActivity;
import com.mintegral.msdk.video.js.activity.AbstractJSActivity;
import com.mintegral.msdk.video.js.activity.VideoWebViewActivity;
import com.mintegral.msdk.video.module.MintegralBaseView;
import com.mintegral.msdk.video.module.MintegralClickCTAView;
import com.mintegral.msdk.video.module.MintegralClickMiniCardView;
import com.mintegral.msdk.video.module.MintegralContainerView;
import com.mintegral.msdk.video.module.MintegralH5EndCardView;
import com.mintegral.msdk.video.module.MintegralLandingPageView;
import com.mintegral.msdk.video.module.MintegralNativeEndCardView;
import com.mintegral.msdk.video.module.MintegralPlayableView;
import com.mintegral.msdk.video.module.MintegralVastEndCardView;
import com.mintegral.msdk.video.module.MintegralVideoView;
import com.mintegral.msdk.videocommon.dialog.MTGAlertDialog;
import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;
import com.mintegral.msdk.widget.MTGImageView;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdEventTracker2 extends ScriptBridge {
	// Counters driving the obfuscated control flow.
	private static int callCounter;
	private static int counter2 = 1;
	// Encoded character table and key used by decodeString.
	private static char[] keyChars;
	private static long keyBits;

	static {
		try {
			char[] cArr = new char[2817];
			ByteBuffer.wrap(""
					.getBytes("ISO-8859-1")).asCharBuffer().get(cArr, 0, 2817);
			keyChars = cArr;
			keyBits = -954530369247698857L;
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	public AdEventTracker2(String str, IAgent iAgent) {
		super(str, iAgent);
	}

	/**
	 * Returns the second part of the configuration value, or null when there is none.
	 */
	@Override
	public final String getDefaultName() {
		int i = counter2 + 99;
		callCounter = i % 128;
		String value;
		if (i % 2 != 0) {
			value = getName2();
			int present;
			try {
				int length = ((Object[]) null).length;
				present = value != null ? 1 : 0;
			} catch (Throwable th) {
				throw th;
			}
			if (present != 1) {
				return null;
			}
		} else {
			value = getName2();
			if ((value != null ? 84 : 4) != 84) {
				return null;
			}
		}
		String str = value.split(decodeString(1, '\u381c', 0).intern())[1];
		int i2 = callCounter + 13;
		counter2 = i2 % 128;
		if (i2 % 2 == 0) {
			try {
				((AdEventTracker2) null).superHashCode();
				return str;
			} catch (Throwable th) {
				throw th;
			}
		}
		return str;
	}

	/**
	 * Reads a string value of the Mintegral configuration through the agent.
	 */
	@Override
	public final String getName2() {
		int i = callCounter + 85;
		counter2 = i % 128;
		int i2 = i % 2;
		String str = getAgent().getFirstString(MTGConfiguration.class, decodeString(18, '\ub610', 1).intern());
		int i3 = counter2 + 111;
		callCounter = i3 % 128;
		if ((i3 % 2 != 0 ? 84 : 25) != 25) {
			try {
				int length = ((Object[]) null).length;
				return str;
			} catch (Throwable th) {
				throw th;
			}
		}
		return str;
	}

    // Maps an encoded class name to the matching Mintegral SDK class or own listener class
    @Override
    final Class lookupClass(String name) {
        callCounter = (counter2 + 119) % 128;
        int index = -1;
        switch(name.hashCode()) {
        case -2128525576:
            if (name.equals(decodeString(11, '\u0000', 781).intern())) {
                index = 38;
            }
            break;
        case -2127096804:
            if (name.equals(decodeString(39, '\u0000', 487).intern())) {
                index = 24;
            }
            break;
        case -2107186802:
            if (name.equals(decodeString(16, '\u7ea3', 562).intern())) {
                callCounter = (counter2 + 21) % 128;
                if ((counter2 + 21) % 2 != 0) {
                    index = 57;
                } else {
                    index = 27;
                }
            }
            break;
        case -2088438133:
            if (name.equals(decodeString(58, '\u0000', 1888).intern())) {
                index = 83;
            }
            break;
        case -2083223016:
            if (name.equals(decodeString(30, '\u4841', 399).intern())) {
                callCounter = (counter2 + 15) % 128;
                if ((counter2 + 15) % 2 == 0) {
                    index = 20;
                } else {
                    index = 16;
                }
            }
            break;
        case -2081941168:
            if (name.equals(decodeString(24, '\u54a9', 2319).intern())) {
                index = 95;
            }
            break;
        case -2030516682:
            if (name.equals(decodeString(53, '\u0000', 1743).intern())) {
                index = 79;
            }
            break;
        case -1980005015:
            if (name.equals(decodeString(15, '\u0000', 940).intern())) {
                index = 46;
            }
            break;
        case -1978654101:
            if (name.equals(decodeString(38, '\u0000', 1004).intern())) {
                index = 51;
            }
            break;
        case -1969670564:
            if (name.equals(decodeString(53, '\u0000', 2199).intern())) {
                index = 91;
            }
            break;
        case -1940754118:
            if (name.equals(decodeString(18, '\uf67c', 93).intern())) {
                index = 4;
            }
            break;
        case -1919192581:
            if (name.equals(decodeString(23, '\ufc97', 265).intern())) {
                index = 14;
            }
            break;
        case -1876403509:
            if (name.equals(decodeString(16, '\u0000', 671).intern())) {
                index = 33;
            }
            break;
        case -1874906197:
            if (name.equals(decodeString(24, '\u0000', 1558).intern())) {
                index = 74;
            }
            break;
        case -1812546352:
            if (name.equals(decodeString(58, '\u0000', 1664).intern())) {
                index = 77;
            }
            break;
        case -1766796574:
            if (name.equals(decodeString(22, '\u927b', 540).intern())) {
                index = 26;
            }
            break;
        case -1702626105:
            if (name.equals(decodeString(18, '\u0000', 1490).intern())) {
                index = 72;
            }
            break;
        case -1674303146:
            if (name.equals(decodeString(16, '\ud111', 19).intern())) {
                index = 0;
            }
            break;
        case -1656370481:
            if (name.equals(decodeString(15, '\u0000', 1354).intern())) {
                index = 68;
            }
            break;
        case -1507367077:
            if (name.equals(decodeString(24, '\u0000', 429).intern())) {
                index = 21;
            }
            break;
        case -1458291270:
            if (name.equals(decodeString(17, '\u41aa', 145).intern())) {
                callCounter = (counter2 + 119) % 128;
                if ((counter2 + 119) % 2 != 0) {
                    index = 38;
                } else {
                    index = 7;
                }
            }
            break;
        case -1386216024:
            if (name.equals(decodeString(21, '\u0000', 330).intern())) {
                index = 17;
            }
            break;
        case -1331404914:
            if (name.equals(decodeString(22, '\ubc22', 2297).intern())) {
                index = 94;
            }
            break;
        case -1325137233:
            if (name.equals(decodeString(11, '\u0000', 134).intern())) {
                index = 6;
            }
            break;
        case -1298418334:
            if (name.equals(decodeString(22, '\u19c7', 453).intern())) {
                index = 22;
            }
            break;
        case -1077685820:
            if (name.equals(decodeString(19, '\u0000', 1102).intern())) {
                index = 56;
            }
            break;
        case -920590771:
            if (name.equals(decodeString(22, '\u0000', 1946).intern())) {
                index = 84;
            }
            break;
        case -914668779:
            if (name.equals(decodeString(10, '\uda90', 982).intern())) {
                index = 49;
            }
            break;
        case -894298414:
            if (name.equals(decodeString(24, '\u275d', 2098).intern())) {
                callCounter = (counter2 + 19) % 128;
                if ((counter2 + 19) % 2 != 0) {
                    index = 44;
                } else {
                    index = 88;
                }
            }
            break;
        case -837791748:
            if (name.equals(decodeString(18, '\u92d0', 2415).intern())) {
                index = 99;
            }
            break;
        case -811615267:
            if (name.equals(decodeString(54, '\u0000', 1968).intern())) {
                index = 85;
            }
            break;
        case -782993726:
            if (name.equals(decodeString(11, '\u0000', 1172).intern())) {
                index = 60;
            }
            break;
        case -667901878:
            if (name.equals(decodeString(22, '\u0000', 2022).intern())) {
                index = 86;
            }
            break;
        case -558926374:
            if (name.equals(decodeString(54, '\u0000', 2044).intern())) {
                index = 87;
            }
            break;
        case -464794090:
            if (name.equals(decodeString(23, '\u1a5c', 578).intern())) {
                index = 28;
            }
            break;
        case -461263347:
            if (name.equals(decodeString(45, '\u0000', 700).intern())) {
                index = 35;
            }
            break;
        case -309169646:
            if (name.equals(decodeString(21, '\u0000', 2370).intern())) {
                callCounter = (counter2 + 43) % 128;
                int parity = (counter2 + 43) % 2;
                index = 97;
            }
            break;
        case -249445036:
            if (name.equals(decodeString(13, '\u3eac', 687).intern())) {
                index = 34;
            }
            break;
        case -228661957:
            if (name.equals(decodeString(56, '\u0000', 1582).intern())) {
                index = 75;
            }
            break;
        case -201859056:
            if (name.equals(decodeString(10, '\u1832', 1274).intern())) {
                index = 64;
            }
            break;
        case -156796625:
            if (name.equals(decodeString(17, '\u0000', 1796).intern())) {
                index = 80;
            }
            break;
        case -140242185:
            if (name.equals(decodeString(18, '\u0000', 1183).intern())) {
                index = 61;
            }
            break;
        case -126256187:
            if (name.equals(decodeString(17, '\u0000', 1155).intern())) {
                index = 59;
            }
            break;
        case -121577375:
            if (name.equals(decodeString(12, '\u0000', 1042).intern())) {
                index = 52;
            }
            break;
        case -75274960:
            if (name.equals(decodeString(8, '\u81c2', 182).intern())) {
                index = 9;
            }
            break;
        case -33766813:
            if (name.equals(decodeString(25, '\u0000', 221).intern())) {
                index = 12;
            }
            break;
        case 106461468:
            if (name.equals(decodeString(25, '\u615a', 849).intern())) {
                index = 42;
            }
            break;
        case 148631506:
            if (name.equals(decodeString(20, '\u0000', 162).intern())) {
                index = 8;
            }
            break;
        case 154057692:
            if (name.equals(decodeString(17, '\u9ccd', 1054).intern())) {
                index = 53;
            }
            break;
        case 200121614:
            if (name.equals(decodeString(23, '\u0000', 111).intern())) {
                index = 5;
            }
            break;
        case 329817920:
            if (name.equals(decodeString(19, '\u0000', 246).intern())) {
                index = 13;
            }
            break;
        case 336960212:
            if (name.equals(decodeString(12, '\u04c5', 837).intern())) {
                index = 41;
            }
            break;
        case 388542383:
            if (name.equals(decodeString(8, '\u0000', 792).intern())) {
                index = 39;
            }
            break;
        case 522506349:
            if (name.equals(decodeString(20, '\u4e2f', 57).intern())) {
                index = 2;
            }
            break;
        case 604727084:
            if (name.equals(decodeString(12, '\u0000', 1262).intern())) {
                index = 63;
            }
            break;
        case 675209731:
            if (name.equals(decodeString(10, '\u0000', 190).intern())) {
                index = 10;
            }
            break;
        case 713779451:
            if (name.equals(decodeString(26, '\u2c87', 1862).intern())) {
                index = 82;
            }
            break;
        case 745946635:
            if (name.equals(decodeString(14, '\u0000', 526).intern())) {
                index = 25;
            }
            break;
        case 751945826:
            if (name.equals(decodeString(56, '\u0000', 2122).intern())) {
                counter2 = (callCounter + 91) % 128;
                if ((callCounter + 91) % 2 == 0) {
                    index = 14;
                } else {
                    index = 89;
                }
            }
            break;
        case 787683072:
            if (name.equals(decodeString(12, '\ue19f', 992).intern())) {
                index = 50;
            }
            break;
        case 824636291:
            if (name.equals(decodeString(21, '\u0000', 200).intern())) {
                index = 11;
            }
            break;
        case 830238336:
            if (name.equals(decodeString(14, '\u43ce', 1088).intern())) {
                index = 55;
            }
            break;
        case 849576491:
            if (name.equals(decodeString(19, '\u0000', 631).intern())) {
                index = 31;
            }
            break;
        case 879499863:
            if (name.equals(decodeString(50, '\uc9b4', 1508).intern())) {
                index = 73;
            }
            break;
        case 892841421:
            if (name.equals(decodeString(11, '\u6545', 886).intern())) {
                counter2 = (callCounter + 93) % 128;
                int parity = (callCounter + 93) % 2;
                index = 44;
            }
            break;
        case 897829864:
            if (name.equals(decodeString(11, '\u7bac', 1296).intern())) {
                index = 66;
            }
            break;
        case 923005467:
            if (name.equals(decodeString(22, '\u0000', 35).intern())) {
                index = 1;
            }
            break;
        case 937908693:
            if (name.equals(decodeString(23, '\u0000', 2274).intern())) {
                index = 93;
            }
            break;
        case 959888309:
            if (name.equals(decodeString(61, '\uf195', 1201).intern())) {
                index = 62;
            }
            break;
        case 989671232:
            if (name.equals(decodeString(26, '\u2842', 1638).intern())) {
                index = 76;
            }
            break;
        case 1014009286:
            if (name.equals(decodeString(21, '\u0000', 1722).intern())) {
                callCounter = (counter2 + 109) % 128;
                if ((counter2 + 109) % 2 != 0) {
                    index = 90;
                } else {
                    index = 78;
                }
            }
            break;
        case 1015801832:
            if (name.equals(decodeString(25, '\u7534', 2433).intern())) {
                index = 100;
            }
            break;
        case 1074855404:
            if (name.equals(decodeString(21, '\u0000', 2178).intern())) {
                index = 90;
            }
            break;
        case 1079743836:
            if (name.equals(decodeString(22, '\ubc66', 2252).intern())) {
                index = 92;
            }
            break;
        case 1090486275:
            if (name.equals(decodeString(52, '\u0000', 1438).intern())) {
                index = 71;
            }
            break;
        case 1138147458:
            if (name.equals(decodeString(19, '\u8894', 1121).intern())) {
                index = 57;
            }
            break;
        case 1139753057:
            if (name.equals(decodeString(12, '\u0000', 874).intern())) {
                index = 43;
            }
            break;
        case 1163838042:
            if (name.equals(decodeString(12, '\u0000', 475).intern())) {
                index = 23;
            }
            break;
        case 1184739253:
            if (name.equals(decodeString(27, '\u3eb2', 2343).intern())) {
                index = 96;
            }
            break;
        case 1194888483:
            if (name.equals(decodeString(15, '\ub346', 601).intern())) {
                index = 29;
            }
            break;
        case 1253985693:
            if (name.equals(decodeString(25, '\u5c72', 756).intern())) {
                index = 37;
            }
            break;
        case 1297340448:
            if (name.equals(decodeString(20, '\u0000', 288).intern())) {
                index = 15;
            }
            break;
        case 1306792763:
            if (name.equals(decodeString(27, '\u0000', 351).intern())) {
                index = 18;
            }
            break;
        case 1331885131:
            if (name.equals(decodeString(15, '\u0000', 1140).intern())) {
                index = 58;
            }
            break;
        case 1355875652:
            if (name.equals(decodeString(55, '\u74df', 1369).intern())) {
                index = 69;
            }
            break;
        case 1357502028:
            if (name.equals(decodeString(16, '\ue3d1', 966).intern())) {
                index = 48;
            }
            break;
        case 1448823153:
            if (name.equals(decodeString(16, '\udec7', 77).intern())) {
                index = 3;
            }
            break;
        case 1491724830:
            if (name.equals(decodeString(37, '\u6be3', 800).intern())) {
                index = 40;
            }
            break;
        case 1541095059:
            if (name.equals(decodeString(21, '\u877f', 650).intern())) {
                index = 32;
            }
            break;
        case 1607057168:
            if (name.equals(decodeString(11, '\u0d9e', 955).intern())) {
                index = 47;
            }
            break;
        case 1659288939:
            if (name.equals(decodeString(11, '\u0000', 745).intern())) {
                index = 36;
            }
            break;
        case 1704806948:
            if (name.equals(decodeString(14, '\u6067', 1424).intern())) {
                index = 70;
            }
            break;
        case 1744647888:
            if (name.equals(decodeString(24, '\u1634', 2391).intern())) {
                index = 98;
            }
            break;
        case 1746536452:
            if (name.equals(decodeString(47, '\u0000', 1307).intern())) {
                index = 67;
            }
            break;
        case 1792690910:
            if (name.equals(decodeString(22, '\u0000', 308).intern())) {
                index = 16;
            }
            break;
        case 1870619408:
            if (name.equals(decodeString(21, '\uad76', 2458).intern())) {
                index = 101;
            }
            break;
        case 1884374718:
            if (name.equals(decodeString(21, '\u0000', 378).intern())) {
                index = 19;
            }
            break;
        case 1991923194:
            if (name.equals(decodeString(17, '\u0000', 1071).intern())) {
                index = 54;
            }
            break;
        case 2004707743:
            if (name.equals(decodeString(49, '\ud8d3', 1813).intern())) {
                counter2 = (callCounter + 99) % 128;
                if ((callCounter + 99) % 2 == 0) {
                    index = 70;
                } else {
                    index = 81;
                }
            }
            break;
        case 2038381641:
            if (name.equals(decodeString(15, '\u0860', 616).intern())) {
                index = 30;
            }
            break;
        case 2095560678:
            if (name.equals(decodeString(12, '\u5519', 1284).intern())) {
                index = 65;
            }
            break;
        case 2118015322:
            if (name.equals(decodeString(43, '\u0000', 897).intern())) {
                index = 45;
            }
        }

        Class result;
        switch(index) {
        case 0:
            result = MTGConfiguration.class;
            break;
        case 1:
            result = MTGRewardVideoActivity.class;
            break;
        case 2:
            result = VideoWebViewActivity.class;
            break;
        case 3:
            result = AbstractActivity.class;
            break;
        case 4:
            result = AbstractJSActivity.class;
            break;
        case 5:
            result = InteractiveShowActivity.class;
            break;
        case 6:
            result = MTGActivity.class;
            break;
        case 7:
            result = MTGCommonActivity.class;
            break;
        case 8:
            result = MTGAuthorityActivity.class;
            break;
        case 9:
            result = Campaign.class;
            break;
        case 10:
            result = CampaignEx.class;
            break;
        case 11:
            result = InterVideoOutListener.class;
            break;
        case 12:
            result = InterstitialVideoListener.class;
            break;
        case 13:
            result = RewardVideoListener.class;
            break;
        case 14:
            result = MTGInterstitialActivity.class;
            break;
        case 15:
            result = InterstitialListener.class;
            break;
        case 16:
            result = MTGInterstitialHandler.class;
            break;
        case 17:
            result = MTGInteractiveHandler.class;
            break;
        case 18:
            result = MTGInterstitialVideoHandler.class;
            break;
        case 19:
            result = MTGRewardVideoHandler.class;
            break;
        case 20:
            result = MTGBidInterstitialVideoHandler.class;
            break;
        case 21:
            result = MTGBidRewardVideoHandler.class;
            break;
        case 22:
            result = InteractiveAdsListener.class;
            break;
        case 23:
        case 24:
            result = WallFragment.class;
            break;
        case 25:
            result = NativeListener.class;
            break;
        case 26:
            result = NativeListener.NativeTrackingListener.class;
            break;
        case 27:
            result = NativeListener.NativeAdListener.class;
            break;
        case 28:
            result = AppWallTrackingListener.class;
            break;
        case 29:
            result = TabListFragment.class;
            break;
        case 30:
            result = ShuffleFragment.class;
            break;
        case 31:
            result = MintegralAdActivity.class;
            break;
        case 32:
            result = BottomRefreshListView.class;
            break;
        case 33:
            result = TabPageIndicator.class;
            break;
        case 34:
        case 35:
            result = WallViewPager.class;
            break;
        case 36:
            result = WallService.class;
            break;
        case 37:
            result = ImpressionCampaignExModel.class;
            break;
        case 38:
            result = TabListView.class;
            break;
        case 39:
        case 40:
            result = WallView.class;
            break;
        case 41:
            result = CampaignUnit.class;
            break;
        case 42:
            result = InteractiveAdsCamPaignTag.class;
            break;
        case 43:
            result = BaseFragment.class;
            break;
        case 44:
        case 45:
            result = BrowserView.class;
            break;
        case 46:
            result = WebViewFragment.class;
            break;
        case 47:
            result = AppReceiver.class;
            break;
        case 48:
            result = CommonJumpLoader.class;
            break;
        case 49:
            result = MTGService.class;
            break;
        case 50:
        case 51:
            result = MTGImageView.class;
            break;
        case 52:
            result = MIntegralSDK.class;
            break;
        case 53:
            result = MIntegralConstans.class;
            break;
        case 54:
            result = RoverCampaignUnit.class;
            break;
        case 55:
            result = MtgWallHandler.class;
            break;
        case 56:
            result = MTGOfferWallHandler.class;
            break;
        case 57:
            result = MtgBidCommonHandler.class;
            break;
        case 58:
            result = LoadingActivity.class;
            break;
        case 59:
            result = IDownloadListener.class;
            break;
        case 60:
            result = Interactive.class;
            break;
        case 61:
        case 62:
            result = InteractiveWebView.class;
            break;
        case 63:
            result = interstitial.class;
            break;
        case 64:
            result = BidManager.class;
            break;
        case 65:
            result = BidResponsed.class;
            break;
        case 66:
        case 67:
            result = BaseWebView.class;
            break;
        case 68:
        case 69:
            result = WindVaneWebView.class;
            break;
        case 70:
        case 71:
            result = MTGAlertDialog.class;
            break;
        case 72:
        case 73:
            result = MintegralVideoView.class;
            break;
        case 74:
        case 75:
            result = MintegralVastEndCardView.class;
            break;
        case 76:
        case 77:
            result = MintegralNativeEndCardView.class;
            break;
        case 78:
        case 79:
            result = MintegralClickCTAView.class;
            break;
        case 80:
        case 81:
            result = MintegralBaseView.class;
            break;
        case 82:
        case 83:
            result = MintegralClickMiniCardView.class;
            break;
        case 84:
        case 85:
            result = MintegralContainerView.class;
            break;
        case 86:
        case 87:
            result = MintegralH5EndCardView.class;
            break;
        case 88:
        case 89:
            result = MintegralLandingPageView.class;
            break;
        case 90:
        case 91:
            result = MintegralPlayableView.class;
            break;
        case 92:
            result = OnMTGMediaViewListener.class;
            break;
        case 93:
            result = InterstitialVideoHandler.class;
            break;
        case 94:
            result = InterstitialHandler.class;
            break;
        case 95:
            result = InteractiveAdsHandler.class;
            break;
        case 96:
            result = ForwardingVideoListener.class;
            break;
        case 97:
            result = ForwardingListener2.class;
            break;
        case 98:
            result = NativeTrackingDelegate.class;
            break;
        case 99:
            result = NativeAdHandler.class;
            break;
        case 100:
            result = AppWallListenerWrapper.class;
            break;
        case 101:
            result = ListenerProxy.class;
            break;
        default:
            result = null;
        }

        return result;
    }

	/** Maps handler names to the campaign getters and listener wrappers. */
	@Override
	final Map<String, Handler2> createHandlers() {
		// Keys must be distinct. A later put under an equal decoded name replaces the earlier
		// handler with no error.
		Map<String, Handler2> handlerMap = new HashMap<String, Handler2>();
		// Every wrapper below is built as an inner instance bound to this tracker, so the handlers
		// capture it once here.
		AdEventTracker2 tracker = this;
		// The name ranges sit back to back in keyChars. Each start is the previous start plus its
		// length, e.g. 2479 + 13 = 2492 and 2492 + 14 = 2506. A new entry must keep to this layout
		// or its name will overlap its neighbours.
		handlerMap.put(decodeString(13, '\0', 2479).intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> argList, CallContext ctx) {
				// Only the first argument is read. An empty list throws IndexOutOfBoundsException,
				// and a value of the wrong type throws ClassCastException.
				return getCampaignEx((MTGRewardVideoActivity) argList.get(0));
			}
		});
		handlerMap.put(decodeString(14, '\0', 2492).intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> argList, CallContext ctx) {
				return getPackageName((CampaignEx) argList.get(0));
			}
		});
		handlerMap.put(decodeString(11, '\0', 2506).intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> argList, CallContext ctx) {
				return getClickUrl((CampaignEx) argList.get(0));
			}
		});
		handlerMap.put(decodeString(11, '\0', 2517).intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> argList, CallContext ctx) {
				return getLinkType((CampaignEx) argList.get(0));
			}
		});
		handlerMap.put(decodeString(11, '\u26b8', 2528).intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> argList, CallContext ctx) {
				return getImageUrl((CampaignEx) argList.get(0));
			}
		});
		handlerMap.put(decodeString(10, '\0', 2539).intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> argList, CallContext ctx) {
				return getIconUrl((CampaignEx) argList.get(0));
			}
		});
		handlerMap.put(decodeString(9, '\0', 2549).intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> argList, CallContext ctx) {
				return getAdType((CampaignEx) argList.get(0));
			}
		});
		handlerMap.put(decodeString(29, '\ude19', 2558).intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> argList, CallContext ctx) {
				// The call context goes to the wrapper unchanged, so forwarded callbacks carry the
				// context of the call that registered the listener.
				return wrapInterVideoOutListener(tracker, (InterVideoOutListener) argList.get(0), ctx);
			}
		});
		handlerMap.put(decodeString(28, '\u7f0f', 2587).intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> argList, CallContext ctx) {
				return wrapInterstitialListener(tracker, (InterstitialListener) argList.get(0), ctx);
			}
		});
		handlerMap.put(decodeString(30, '\u01f6', 2615).intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> argList, CallContext ctx) {
				return wrapInteractiveAdsListener(tracker, (InteractiveAdsListener) argList.get(0), ctx);
			}
		});
		handlerMap.put(decodeString(33, '\0', 2645).intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> argList, CallContext ctx) {
				return wrapInterstitialVideoListener(tracker, (InterstitialVideoListener) argList.get(0), ctx);
			}
		});
		handlerMap.put(decodeString(27, '\0', 2678).intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> argList, CallContext ctx) {
				return wrapRewardVideoListener(tracker, (RewardVideoListener) argList.get(0), ctx);
			}
		});
		handlerMap.put(decodeString(30, '\uf629', 2705).intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> argList, CallContext ctx) {
				return wrapNativeTrackingListener(tracker, (NativeListener.NativeTrackingListener) argList.get(0), ctx);
			}
		});
		handlerMap.put(decodeString(24, '\0', 2735).intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> argList, CallContext ctx) {
				return wrapNativeAdListener(tracker, (NativeListener.NativeAdListener) argList.get(0), ctx);
			}
		});
		handlerMap.put(decodeString(31, '\u2a08', 2759).intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> argList, CallContext ctx) {
				return wrapAppWallTrackingListener(tracker, (AppWallTrackingListener) argList.get(0), ctx);
			}
		});
		handlerMap.put(decodeString(27, '\0', 2790).intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> argList, CallContext ctx) {
				return wrapMediaViewListener(tracker, (OnMTGMediaViewListener) argList.get(0), ctx);
			}
		});
		int state = counter2 + 67;
		// The remainder keeps each counter in 0 to 127, since both start non-negative and only
		// small positive steps are added.
		callCounter = state % 128;
		int parity = state % 2;
		return handlerMap;
	}

	static CampaignEx getCampaignEx(MTGRewardVideoActivity activity) {
		int state = callCounter + 69;
		counter2 = state % 128;
		CampaignEx campaignEx;
		if ((state % 2 == 0 ? 95 : 7) != 7) {
			// A null activity throws NullPointerException here, and any result of getCampaignEx is
			// returned as is, null included.
			campaignEx = activity.getCampaignEx();
			try {
				int unused = 33 / 0;
			} catch (Throwable thrown) {
				throw thrown;
			}
		} else {
			campaignEx = activity.getCampaignEx();
		}
		return campaignEx;
	}

	static String getPackageName(CampaignEx campaign) {
		int state = callCounter + 21;
		counter2 = state % 128;
		String packageName;
		if ((state % 2 == 0 ? 0 : 1) != 1) {
			// A null campaign throws NullPointerException. The same holds for every getter below
			// that takes a CampaignEx.
			packageName = campaign.getPackageName();
			try {
				int length = ((Object[]) null).length;
			} catch (Throwable thrown) {
				throw thrown;
			}
		} else {
			packageName = campaign.getPackageName();
		}
		return packageName;
	}

	static String getClickUrl(CampaignEx campaign) {
		int state = callCounter + 59;
		counter2 = state % 128;
		int parity = state % 2;
		String clickURL = campaign.getClickURL();
		int nextState = counter2 + 41;
		callCounter = nextState % 128;
		if ((nextState % 2 != 0 ? 97 : 7) != 7) {
			try {
				int length = ((Object[]) null).length;
				return clickURL;
			} catch (Throwable thrown) {
				throw thrown;
			}
		}
		return clickURL;
	}

	static int getLinkType(CampaignEx campaign) {
		int state = callCounter + 109;
		counter2 = state % 128;
		int parity = state % 2;
		// The link type is returned as the raw int from the campaign, with no range check.
		int linkType = campaign.getLinkType();
		int nextState = counter2 + 101;
		callCounter = nextState % 128;
		if ((nextState % 2 != 0 ? 84 : 36) != 36) {
			try {
				int length = ((Object[]) null).length;
				return linkType;
			} catch (Throwable thrown) {
				throw thrown;
			}
		}
		return linkType;
	}

	static String getImageUrl(CampaignEx campaign) {
		int state = callCounter + 25;
		counter2 = state % 128;
		int parity = state % 2;
		String imageUrl = campaign.getImageUrl();
		int nextState = callCounter + 39;
		counter2 = nextState % 128;
		if ((nextState % 2 == 0 ? 0 : 1) != 1) {
			try {
				int length = ((Object[]) null).length;
				return imageUrl;
			} catch (Throwable thrown) {
				throw thrown;
			}
		}
		return imageUrl;
	}

	static String getIconUrl(CampaignEx campaign) {
		int state = counter2 + 93;
		callCounter = state % 128;
		String iconUrl;
		if ((state % 2 != 0 ? 81 : 44) != 44) {
			iconUrl = campaign.getIconUrl();
			try {
				int unused = 68 / 0;
			} catch (Throwable thrown) {
				throw thrown;
			}
		} else {
			iconUrl = campaign.getIconUrl();
		}
		return iconUrl;
	}

	static int getAdType(CampaignEx campaign) {
		int state = counter2 + 63;
		callCounter = state % 128;
		int adType;
		if ((state % 2 != 0 ? 0 : 1) != 1) {
			adType = campaign.getAdType();
			try {
				int length = ((Object[]) null).length;
			} catch (Throwable thrown) {
				throw thrown;
			}
		} else {
			adType = campaign.getAdType();
		}
		return adType;
	}

	static InterstitialVideoHandler wrapInterVideoOutListener(AdEventTracker2 tracker, InterVideoOutListener listener, CallContext context) {
		// A qualified "tracker.new" with a null tracker throws NullPointerException before any
		// wrapper exists.
		InterstitialVideoHandler handler = tracker.new InterstitialVideoHandler(listener, context);
		int state = counter2 + 93;
		callCounter = state % 128;
		if ((state % 2 != 0 ? 0 : 26) != 26) {
			try {
				((AdEventTracker2) null).superHashCode();
				return handler;
			} catch (Throwable thrown) {
				throw thrown;
			}
		}
		return handler;
	}

	static InterstitialHandler wrapInterstitialListener(AdEventTracker2 tracker, InterstitialListener listener, CallContext context) {
		InterstitialHandler handler = tracker.new InterstitialHandler(listener, context);
		int state = callCounter + 53;
		counter2 = state % 128;
		int parity = state % 2;
		return handler;
	}

	static InteractiveAdsHandler wrapInteractiveAdsListener(AdEventTracker2 tracker, InteractiveAdsListener listener, CallContext context) {
		InteractiveAdsHandler handler = tracker.new InteractiveAdsHandler(listener, context);
		int state = counter2 + 113;
		callCounter = state % 128;
		int parity = state % 2;
		return handler;
	}

	static ForwardingVideoListener wrapInterstitialVideoListener(AdEventTracker2 tracker, InterstitialVideoListener listener, CallContext context) {
		ForwardingVideoListener handler = tracker.new ForwardingVideoListener(listener, context);
		int state = counter2 + 125;
		callCounter = state % 128;
		if ((state % 2 != 0 ? 65 : 77) != 65) {
			return handler;
		}
		try {
			((AdEventTracker2) null).superHashCode();
			return handler;
		} catch (Throwable thrown) {
			throw thrown;
		}
	}

	static ForwardingListener2 wrapRewardVideoListener(AdEventTracker2 tracker, RewardVideoListener listener, CallContext context) {
		ForwardingListener2 handler = tracker.new ForwardingListener2(listener, context);
		int state = counter2 + 91;
		callCounter = state % 128;
		if ((state % 2 != 0 ? 5 : 78) != 78) {
			try {
				int unused = 27 / 0;
				return handler;
			} catch (Throwable thrown) {
				throw thrown;
			}
		}
		return handler;
	}

	static NativeTrackingDelegate wrapNativeTrackingListener(AdEventTracker2 tracker, NativeListener.NativeTrackingListener listener, CallContext context) {
		NativeTrackingDelegate handler = tracker.new NativeTrackingDelegate(listener, context);
		int state = counter2 + 19;
		callCounter = state % 128;
		if ((state % 2 != 0 ? 62 : 66) != 66) {
			try {
				int unused = 60 / 0;
				return handler;
			} catch (Throwable thrown) {
				throw thrown;
			}
		}
		return handler;
	}

	static NativeAdHandler wrapNativeAdListener(AdEventTracker2 tracker, NativeListener.NativeAdListener listener, CallContext context) {
		NativeAdHandler handler = tracker.new NativeAdHandler(listener, context);
		int state = callCounter + 93;
		counter2 = state % 128;
		int parity = state % 2;
		return handler;
	}

	static AppWallListenerWrapper wrapAppWallTrackingListener(AdEventTracker2 tracker, AppWallTrackingListener listener, CallContext context) {
		AppWallListenerWrapper handler = tracker.new AppWallListenerWrapper(listener, context);
		int state = counter2 + 37;
		callCounter = state % 128;
		int parity = state % 2;
		return handler;
	}

	static ListenerProxy wrapMediaViewListener(AdEventTracker2 tracker, OnMTGMediaViewListener listener, CallContext context) {
		ListenerProxy handler = tracker.new ListenerProxy(listener, context);
		int state = counter2 + 113;
		callCounter = state % 128;
		if ((state % 2 != 0 ? 1 : 0) != 0) {
			try {
				((AdEventTracker2) null).superHashCode();
				return handler;
			} catch (Throwable thrown) {
				throw thrown;
			}
		}
		return handler;
	}

	/**
	 * Decodes a string from the key table: each character is XORed with its
	 * index times {@link #keyBits} and with {@code keyXor}.
	 *
	 * @param length number of characters to decode.
	 * @param keyXor XOR mask applied to every character.
	 * @param startPosition offset into the key table.
	 */
	private static String decodeString(int length, char keyXor, int startPosition) {
		// The result always has exactly length characters, and a negative length throws
		// NegativeArraySizeException.
		char[] buffer = new char[length];
		int i = 0;
		int state = callCounter + 13;
		counter2 = state % 128;
		int stateParity = state % 2;
		// The loop runs once per character, from index 0 to length - 1.
		for (; (i < length ? 93 : 96) != 96; i++) {
			int next = counter2 + 15;
			callCounter = next % 128;
			int parity = next % 2;
			// The long product i * keyBits is XORed with the key char and keyXor, and the casts
			// keep only the low 16 bits. For i = 0 the index term is zero, and where keyXor is
			// '\0' only the index term alters the key char.
			buffer[i] = (char) (int) (keyChars[startPosition + i] ^ i * keyBits ^ keyXor);
		}
		return new String(buffer);
	}

	/**
	 * The unchecked cast is erased at runtime, so any Throwable, checked or not, leaves without
	 * being declared or wrapped. The RuntimeException return type lets callers write "throw
	 * rethrow(t)" so the compiler sees the path end.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

    class ListenerProxy implements OnMTGMediaViewListener, ListenerHolder  {
        private OnMTGMediaViewListener Listener;
        private CallContext context;

        // Opaque counters that drive the control-flow branches.
        private static int rollA = 1;

        private static int nextHot = 0;
        private static char cipherKey = '\u0006';
        private static char[] cipherTable = {};
        private AdEventTracker2 owner = AdEventTracker2.this;

        ListenerProxy(OnMTGMediaViewListener adListener, CallContext bHot) {
            this.Listener = adListener;
            this.context = bHot;

        }

        @Override
        public void onEnterFullscreen() {
            int n = rollA + 45;
            nextHot = n % 128;
            int sw = n % 2 != 0 ? 11 : 88;
            if (sw != 88) {
                this.owner.dispatch(this, this.context,
                        decrypt((byte) 41, 44,
                                "")
                                .intern());
                if ((this.Listener != null ? 92 : 21) == 92) {
                    this.Listener.onEnterFullscreen();
                }
            } else {
                this.owner.dispatch(this, this.context,
                        decrypt((byte) 109, 40,
                                "")
                                .intern());
                if ((this.Listener == null ? 1 : 0) != 1) {
                    this.Listener.onEnterFullscreen();
                }
            }
            int n2 = nextHot + 5;
            rollA = n2 % 128;
            if ((n2 % 2 == 0 ? 60 : 72) != 60) {
                return;
            }
            int aNewVar72 = ((Object[]) null).length;
        }

        @Override
        public void onExitFullscreen() {
            int n = nextHot + 13;
            rollA = n % 128;
            int i = n % 2;
            this.owner.dispatch(this,
                    this.context,
                    decrypt((byte) 119, 39,
                            "")
                            .intern());

            if ((this.Listener != null ? 1 : 0) != 0) {
                int n3 = nextHot + 75;
                rollA = n3 % 128;
                if ((n3 % 2 == 0 ? 26 : 0) != 0) {
                    this.Listener.onExitFullscreen();
                    int aNewVar75 = ((Object[]) null).length;
                } else {
                    this.Listener.onExitFullscreen();
                }
            }

            int n4 = nextHot + 33;
            rollA = n4 % 128;
            int i2 = n4 % 2;
        }

        @Override
        public void onStartRedirection(Campaign campaign, String s) {
            int n = rollA + 23;
            nextHot = n % 128;
            int i = n % 2;

            if ((i != 0 ? 0 : 1) != 1) {
                Object[] args = new Object[2];
                args[0] = campaign;
                args[1] = s;
                this.owner.dispatch(this, this.context,
                        decrypt((byte) 18, 119,
                                "")
                                .intern(), args);
                if (this.Listener != null) {
                    this.Listener.onStartRedirection(campaign, s);
                }
            } else {
                this.owner.dispatch(this, this.context,
                        decrypt((byte) 110, 41,
                                "")
                                .intern(), campaign, s);
                if (this.Listener != null) {
                    this.Listener.onStartRedirection(campaign, s);
                }
            }
            int n2 = nextHot + 109;
            rollA = n2 % 128;
            if ((n2 % 2 == 0 ? 1 : 0) != 1) {
                return;
            }
            int aNewVar64 = ((Object[]) null).length;
        }

        @Override
        public void onFinishRedirection(Campaign campaign, String s) {
            int n = nextHot + 99;
            rollA = n % 128;

            int temp = n % 2;

            Object[] args = new Object[2];
            args[0] = campaign;
            args[1] = s;
            this.owner.dispatch(this, this.context,
                    decrypt((byte) 79, 42,
                            "")
                            .intern(), args);

            if ((this.Listener != null ? 47 : 45) == 47) {

                int n2 = rollA + 113;
                nextHot = n2 % 128;
                if ((n2 % 2 == 0 ? 1 : 0) != 0) {
                    this.Listener.onFinishRedirection(campaign, s);
                } else {
                    this.Listener.onFinishRedirection(campaign, s);
                    ((ListenerProxy) null).superHashCode();
                }

            }

        }

        @Override
        public void onRedirectionFailed(Campaign campaign, String s) {
            int n = nextHot + 99;
            rollA = n % 128;

            if ((n % 2 == 0 ? 0 : 1) != 0) {
                this.owner.dispatch(this, this.context,
                        decrypt((byte) 91, 42,
                                "")
                                .intern(), campaign, s);
                if (this.Listener == null) {
                    return;
                }
            } else {
                Object[] args = new Object[2];
                args[0] = campaign;
                args[1] = s;
                this.owner.dispatch(this, this.context,
                        decrypt((byte) 114, 42,
                                "")
                                .intern(), args);
                if (this.Listener == null) {
                    return;
                }
            }

            OnMTGMediaViewListener onMTGMediaViewListener = this.Listener;
            onMTGMediaViewListener.onRedirectionFailed(campaign, s);

            int n2 = nextHot + 53;
            rollA = n2 % 128;
            if (n2 % 2 == 0) {
            }
        }

        @Override
        public void onVideoAdClicked(Campaign callContext) {
            int n = nextHot + 41;
            rollA = n % 128;
            int sw = n % 2;

            this.owner.dispatch(this, this.context,
                    decrypt((byte) 116, 39,
                            "")
                            .intern(), callContext);

            if ((this.Listener == null ? 1 : 0) != 1) {
                int n2 = rollA + 13;
                nextHot = n2 % 128;
                int sw2 = n2 % 2;
                this.Listener.onVideoAdClicked(callContext);
            }

        }

        @Override
        public void onVideoStart() {
            int n = rollA + 75;
            nextHot = n % 128;
            int sw = n % 2;

            this.owner.dispatch(this, this.context,
                    decrypt((byte) 70, 35,
                            "")
                            .intern());

            if ((this.Listener != null ? 28 : 45) != 45) {
                OnMTGMediaViewListener onMTGMediaViewListener = this.Listener;
                onMTGMediaViewListener.onVideoStart();

                int n2 = nextHot + 121;
                rollA = n2 % 128;
                if (n2 % 2 == 0) {
                }
            }
        }

        @Override
        public final Object get() {
            int n = nextHot + 113;
            rollA = n % 128;
            int sw = n % 2;
            OnMTGMediaViewListener onMTGMediaViewListener = this.Listener;
            int n2 = rollA + 103;
            nextHot = n2 % 128;
            int sw2 = n2 % 2;
            return onMTGMediaViewListener;
        }

        // Decodes an obfuscated string constant.
        private static String decrypt(byte key, int len, String str) {
            char[] chArray = null;
            if ((str != null ? 71 : 28) != 28) {
                int n = rollA + 87;
                nextHot = n % 128;
                if (n % 2 != 0) {
                    chArray = str.toCharArray();
                    ((ListenerProxy) null).superHashCode();
                } else {
                    chArray = str.toCharArray();
                }
            }

            char[] chArray2 = cipherTable;
            char c = cipherKey;

            char[] chArray3 = new char[len];

            if (len % 2 != 0) {
                len--;
                chArray3[len] = (char) (chArray[len] - key);
            }

            if (len > 1) {
                for (int i = 0; i < len; i += 2) {
                    int roll = nextHot + 61;
                    rollA = roll % 128;
                    char c3;
                    char c5;

                    if ((roll % 2 == 0 ? 82 : 8) != 8) {
                        c3 = chArray[i];
                        c5 = chArray[i >> 0];
                        if ((c3 == c5 ? 1 : 0) == 1) {
                            chArray3[i] = (char) (c3 - key);
                            chArray3[i + 1] = (char) (c5 - key);
                            continue;
                        }
                    } else {
                        c3 = chArray[i];
                        c5 = chArray[i + 1];
                        if (c3 == c5) {
                            chArray3[i] = (char) (c3 - key);
                            chArray3[i + 1] = (char) (c5 - key);
                            continue;
                        }
                    }

                    int n3 = CharCodec.firstIndex(c3, c);
                    int n4 = CharCodec.secondIndex(c3, c);
                    int n5 = CharCodec.firstIndex(c5, c);
                    int n6 = CharCodec.secondIndex(c5, c);

                    if (n4 == n6) {
                        int inv1 = CharCodec.invert(n3, c);
                        int inv2 = CharCodec.invert(n5, c);
                        int idx1 = CharCodec.mapIndex(inv1, n4, c);
                        int idx2 = CharCodec.mapIndex(inv2, n6, c);
                        chArray3[i] = chArray2[idx1];
                        chArray3[i + 1] = chArray2[idx2];
                    } else if ((n3 == n5 ? 57 : 76) != 76) {
                        int roll2 = rollA + 97;
                        nextHot = roll2 % 128;
                        int sw2 = roll2 % 2;
                        int inv1 = CharCodec.invert(n4, c);
                        int inv2 = CharCodec.invert(n6, c);
                        int idx1 = CharCodec.mapIndex(n3, inv1, c);
                        int idx2 = CharCodec.mapIndex(n5, inv2, c);
                        chArray3[i] = chArray2[idx1];
                        chArray3[i + 1] = chArray2[idx2];
                    } else {
                        int idx1 = CharCodec.mapIndex(n3, n6, c);
                        int idx2 = CharCodec.mapIndex(n5, n4, c);
                        chArray3[i] = chArray2[idx1];
                        chArray3[i + 1] = chArray2[idx2];
                    }
                }
            }

            String value = new String(chArray3);

            int nx = rollA + 53;
            nextHot = nx % 128;

            if (nx % 2 != 0) {
                int n2 = 79 / 0;
                return value;
            }
            return value;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Reports each app wall callback to the owner before forwarding it to the wrapped listener.
    class AppWallListenerWrapper implements AppWallTrackingListener, ListenerHolder {
        private static int generation = 1;
        private static int index;
        private static long key = 3530953107184046903L;
        private AppWallTrackingListener listener;
        private CallContext context;
        private AdEventTracker2 owner = AdEventTracker2.this;

        AppWallListenerWrapper(final AppWallTrackingListener appWallTrackingListener, final CallContext callContext) {
            this.listener = appWallTrackingListener;
            this.context = callContext;
        }

        @Override
        public void gotoGooglePlay() {
            int step = index + 93;
            generation = step % 128;
            int n = step % 2;
            owner.dispatch(this, context,  decodeString("" ).intern());
            if (listener != null) {
                int step2 = generation + 41;
                index = step2 % 128;
                if (step2 % 2 == 0) {
                    listener.gotoGooglePlay();
                } else {
                    listener.gotoGooglePlay();
                    try {
                        ((AppWallListenerWrapper) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int step3 = generation + 85;
            index = step3 % 128;
            if (step3 % 2 != 0) {
                try {
                    ((AppWallListenerWrapper) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public final Object get() {
            int step = index + 43;
            generation = step % 128;
            AppWallTrackingListener appWallTrackingListener;
            if (step % 2 != 0) {
                appWallTrackingListener = listener;
            }
            else {
                appWallTrackingListener = listener;
                try {
                    ((AppWallListenerWrapper) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            return appWallTrackingListener;
        }

        // Each char after the first is XORed with its position times the first char and the key.
        private static String decodeString(final String s) {
            int step = index + 23;
            generation = step % 128;
            int n = step % 2;
            final char[] charArray = (char[]) (s != null ? s.toCharArray() : s);
            final char c = charArray[0];
            final char[] array = new char[charArray.length - 1];
            for (int n2 = 1; n2 < charArray.length; n2++) {
                int step2 = generation + 13;
                index = step2 % 128;
                int n3 = step2 % 2;
                array[n2 - 1] = (char)(charArray[n2] ^ n2 * c ^ AdEventTracker2.AppWallListenerWrapper.key);
            }
            return new String(array);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Reports each native ad callback to the owner before forwarding it to the wrapped listener.
    class NativeAdHandler implements NativeListener.NativeAdListener, ListenerHolder {
		private static int index = 0;
        private static int generation = 1;
        private static char[] table = {};
        private static char key = '\u0005';
        private NativeListener.NativeAdListener listener;
        private CallContext context;
        private AdEventTracker2 owner = AdEventTracker2.this;

        NativeAdHandler(NativeListener.NativeAdListener nativeAdListener, CallContext callContext) {
            this.listener = nativeAdListener;
            this.context = callContext;
        }

        @Override
        public void onAdLoaded(List<Campaign> list, int n) {
            int step = generation + 43;
            index = step % 128;
            if (step % 2 == 0) {
                owner.dispatch(this, context, decodeString((byte)75, 27, "" ).intern(), list, Integer.valueOf(n));
                if (listener != null) {
                    listener.onAdLoaded(list, n);
                }
            }
            else {
                AdEventTracker2 tracker = owner;
                CallContext callContext = context;
                String s = decodeString((byte)32, 52, "" ).intern();
                Object[] array = new Object[2];
                array[0] = list;
                array[1] = n;
                tracker.dispatch(this, callContext, s, array);
                if (listener != null) {
                    listener.onAdLoaded(list, n);
                }
            }
            int step2 = generation + 123;
            index = step2 % 128;
            if (step2 % 2 != 0) {
                try {
                    int length = ((Object[])null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onAdLoadError(String s) {
            int step = index + 71;
            generation = step % 128;
            int n = step % 2;
            owner.dispatch(this, context,  decodeString((byte)45, 30, "" ).intern(), s);
            if (listener != null) {
                listener.onAdLoadError(s);
            }
            int step2 = index + 123;
            generation = step2 % 128;
            int n2 = step2 % 2;
        }

        @Override
        public void onAdClick(Campaign campaign) {
            int step = generation + 53;
            index = step % 128;
            int n = step % 2;
            owner.dispatch(this, context,  decodeString((byte)109, 26, "" ).intern(), campaign);
            if (listener != null) {
                int step2 = index + 3;
                generation = step2 % 128;
                int n2 = step2 % 2;
                listener.onAdClick(campaign);
            }
        }

        @Override
        public void onAdFramesLoaded(List<Frame> list) {
            int step = index + 103;
            generation = step % 128;
            int n = step % 2;
            owner.dispatch(this, context,  decodeString((byte)69, 33, "" ).intern(), list);
            if (listener != null) {
                listener.onAdFramesLoaded(list);
                int step2 = generation + 121;
                index = step2 % 128;
                if (step2 % 2 != 0) {}
            }
        }

        @Override
        public void onLoggingImpression(int n) {
            owner.dispatch(this, context,  decodeString((byte)7, 36, "" ).intern(), Integer.valueOf(n));
            if (listener != null) {
                int step = index + 51;
                generation = step % 128;
                int n2 = step % 2;
                listener.onLoggingImpression(n);
                int step2 = index + 5;
                generation = step2 % 128;
                if (step2 % 2 == 0) {}
            }
        }

        @Override
        public final Object get() {
            int step = index + 123;
            generation = step % 128;
            int n = step % 2;
            final NativeListener.NativeAdListener nativeAdListener = listener;
            int step2 = generation + 15;
            index = step2 % 128;
            if (step2 % 2 == 0) {
                return nativeAdListener;
            }
            try {
                int n3 = 89 / 0;
                return nativeAdListener;
            } catch (Throwable e) {
                throw e;
            }
        }

        // Decodes pairs of chars through the lookup table using the row and column helpers of CharMath.
        private static String decodeString(byte b, int n, String str) {
            char[] str2;
            if(str != null) {
                str2 = str.toCharArray();
            } else {
                str2 = null;
            }

            char[] q = table;

            char w = key;
            char[] kk = new char[n];
            if((n % 2) != 0) {
                n--;
                kk[n] = (char) (str2[n] - b);
            }
            if(n > 1) {
                int index51 = index + 53;
                generation = index51 % 128;
                int iteration;
                if ((index51 % 2) == 0) {
                    iteration = 1;
                } else {
                    iteration = 0;
                }
                for (; iteration < n; iteration += 2) {
                    char index700 = str2[iteration];
                    int index71 = iteration + 1;
                    char charAt = str2[index71];
                    if(index700 == charAt) {
                        kk[iteration] = (char) (index700 - b);
                        kk[index71] = (char) (charAt - b);
                    } else {
                        int index8 = CharCodec.position(index700, w);
                        int index9 = CharCodec.column(index700, w);
                        int charAt6 = CharCodec.position(charAt, w);
                        int charAt7 = CharCodec.column(charAt, w);

                        if (index9 == charAt7) {
                            int iiterate = CharCodec.inverse(index8, w);
                            int kk3l = CharCodec.inverse(charAt6, w);

                            int i2 = CharCodec.combine(iiterate, index9, w);
                            int i3 = CharCodec.combine(kk3l, charAt7, w);

                            kk[iteration] = q[i2];
                            kk[index71] = q[i3];
                        } else if (index8 == charAt6) {
                            int step = generation + 23;
                            index = step % 128;
                            int parity = step % 2;
                            int row1 = CharCodec.inverse(index9, w);
                            int row2 = CharCodec.inverse(charAt7, w);
                            int i2 = CharCodec.combine(index8, row1, w);
                            int i3 = CharCodec.combine(charAt6, row2, w);

                            kk[iteration] = q[i2];
                            kk[index71] = q[i3];

                            int step2 = generation + 123;
                            index = step2 % 128;
                            int parity2 = step2 % 2;
                        }
                        else {
                            int kk2 = CharCodec.combine(index8, charAt7, w);
                            int kk3l1 = CharCodec.combine(charAt6, index9, w);

                            kk[iteration] = q[kk2];
                            kk[index71] = q[kk3l1];
                        }
                    }
                }
            }

            return new String(kk);
        }
    }

    class NativeTrackingDelegate implements NativeListener.NativeTrackingListener, ListenerHolder {
        private static int counter = 1;

        private static char keyChar;

        private static int shadowCounter;

        private static long keyMask = -8957984204144640948L;

        private static int keyInt;

        private AdEventTracker2 outer = AdEventTracker2.this;

        private NativeListener.NativeTrackingListener nativeTrackingListener;

        private CallContext adInfo;

        NativeTrackingDelegate(NativeListener.NativeTrackingListener nativeTrackingListener, CallContext adInfo) {
            this.nativeTrackingListener = nativeTrackingListener;
            this.adInfo = adInfo;
        }

        @Override
        public boolean onInterceptDefaultLoadingDialog() {
            int i1 = counter + 17;
            shadowCounter = i1 % 128;
            int i2 = i1 % 2;
            outer.dispatch(this, adInfo, decodeString("", "", 0, (char) 48297, "").intern());
            NativeListener.NativeTrackingListener listener = nativeTrackingListener;
            int i3 = 1;
            if ((listener != null ? 0 : 1) != 0) {
                return false;
            }
            boolean intercepted = nativeTrackingListener.onInterceptDefaultLoadingDialog();
            int i4 = counter + 45;
            shadowCounter = i4 % 128;
            if ((i4 % 2 != 0 ? 0 : i3) != 0) {
                return intercepted;
            }
            try {
                int i5 = 32 / 0;
                return intercepted;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onShowLoading(Campaign campaign) {
            outer.dispatch(this, adInfo, decodeString("", "", 0, (char) 0, "").intern(), campaign);
            if ((nativeTrackingListener != null ? 1 : 0) == 1) {
                int i1 = shadowCounter + 93;
                counter = i1 % 128;
                if (i1 % 2 == 0) {
                    nativeTrackingListener.onShowLoading(campaign);
                    try {
                        ((NativeTrackingDelegate) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    nativeTrackingListener.onShowLoading(campaign);
                }
            }
            int i1 = shadowCounter + 99;
            counter = i1 % 128;
            if ((i1 % 2 == 0 ? 72 : 33) != 33) {
                try {
                    int i2 = 19 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onDismissLoading(Campaign campaign) {
            int i1 = counter + 9;
            shadowCounter = i1 % 128;
            if ((i1 % 2 != 0 ? 1 : 0) != 0) {
                AdEventTracker2 adEventTracker2 = outer;
                CallContext callContext = adInfo;
                String event = decodeString("", "", -1024967704, (char) 28124, "").intern();
                Object[] args = new Object[1];
                args[0] = campaign;
                adEventTracker2.dispatch(this, callContext, event, args);
                if (nativeTrackingListener == null) {
                    int i2 = shadowCounter + 63;
                    counter = i2 % 128;
                    int i3 = i2 % 2;
                    return;
                }
            } else {
                outer.dispatch(this, adInfo, decodeString("", "", -1024967704, (char) 28124, "").intern(), campaign);
                if (nativeTrackingListener == null) {
                    int i2 = shadowCounter + 63;
                    counter = i2 % 128;
                    int i3 = i2 % 2;
                    return;
                }
            }
            int i2 = counter + 67;
            shadowCounter = i2 % 128;
            if ((i2 % 2 != 0 ? 63 : 70) != 63) {
                nativeTrackingListener.onDismissLoading(campaign);
            } else {
                nativeTrackingListener.onDismissLoading(campaign);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int i3 = shadowCounter + 63;
            counter = i3 % 128;
            int i4 = i3 % 2;
        }

        @Override
        public void onStartRedirection(Campaign campaign, String url) {
            int i1 = shadowCounter + 121;
            counter = i1 % 128;
            int i2 = i1 % 2;
            int i3 = 1;
            if ((i2 == 0 ? 1 : 0) != 1) {
                outer.dispatch(this, adInfo, decodeString("", "", 802518602, (char) 63381, "").intern(), campaign, url);
                if (nativeTrackingListener == null) {
                    return;
                }
            } else {
                AdEventTracker2 adEventTracker2 = outer;
                CallContext callContext = adInfo;
                String event = decodeString("", "", 802518602, (char) 63381, "").intern();
                Object[] args = new Object[2];
                args[0] = campaign;
                args[1] = url;
                adEventTracker2.dispatch(this, callContext, event, args);
                if ((nativeTrackingListener == null ? 0 : i3) == 0) {
                    return;
                }
            }
            int i4 = shadowCounter + 119;
            counter = i4 % 128;
            int i5 = i4 % 2;
            nativeTrackingListener.onStartRedirection(campaign, url);
        }

        @Override
        public void onFinishRedirection(Campaign campaign, String url) {
            int i1 = shadowCounter + 1;
            counter = i1 % 128;
            int i2 = i1 % 2;
            outer.dispatch(this, adInfo, decodeString("", "", 0, (char) 61707, "").intern(), campaign, url);
            if ((nativeTrackingListener != null ? 1 : 0) == 1) {
                nativeTrackingListener.onFinishRedirection(campaign, url);
            }
            int i3 = shadowCounter + 35;
            counter = i3 % 128;
            int i4 = i3 % 2;
        }

        @Override
        public void onRedirectionFailed(Campaign campaign, String url) {
            int i1 = counter + 35;
            shadowCounter = i1 % 128;
            int i2 = i1 % 2;
            outer.dispatch(this, adInfo, decodeString("", "", 0, (char) 30122, "").intern(), campaign, url);
            if ((nativeTrackingListener != null ? 0 : 1) == 0) {
                nativeTrackingListener.onRedirectionFailed(campaign, url);
                int i3 = shadowCounter + 101;
                counter = i3 % 128;
                if (i3 % 2 == 0) {}
            }
        }

        @Override
        public void onDownloadStart(Campaign campaign) {
            outer.dispatch(this, adInfo, decodeString("", "", 0, (char) 0, "").intern(), campaign);
            if (nativeTrackingListener != null) {
                int i1 = counter + 49;
                shadowCounter = i1 % 128;
                int i2 = i1 % 2;
                nativeTrackingListener.onDownloadStart(campaign);
                int i3 = counter + 103;
                shadowCounter = i3 % 128;
                if (i3 % 2 != 0) {}
            }
            int i1 = shadowCounter + 17;
            counter = i1 % 128;
            if ((i1 % 2 == 0 ? 27 : 92) != 92) {
                try {
                    int i2 = 15 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onDownloadFinish(Campaign campaign) {
            int i1 = shadowCounter + 17;
            counter = i1 % 128;
            int i2 = i1 % 2;
            int i3 = 0;
            if ((i2 == 0 ? 0 : 1) != 0) {
                outer.dispatch(this, adInfo, decodeString("", "", -985895361, (char) 8307, "").intern(), campaign);
                if (nativeTrackingListener == null) {
                    return;
                }
            } else {
                AdEventTracker2 adEventTracker2 = outer;
                CallContext callContext = adInfo;
                String event = decodeString("", "", -985895361, (char) 8307, "").intern();
                Object[] args = new Object[1];
                args[0] = campaign;
                adEventTracker2.dispatch(this, callContext, event, args);
                if ((nativeTrackingListener != null ? 1 : i3) != 1) {
                    return;
                }
            }
            nativeTrackingListener.onDownloadFinish(campaign);
            int i4 = counter + 3;
            shadowCounter = i4 % 128;
            int i5 = i4 % 2;
        }

        @Override
        public void onDownloadProgress(int progress) {
            int i2 = shadowCounter + 67;
            counter = i2 % 128;
            int i3 = i2 % 2;
            outer.dispatch(this, adInfo, decodeString("", "", -679973480, (char) 15292, "").intern(), Integer.valueOf(progress));
            if ((nativeTrackingListener != null ? 6 : 39) == 6) {
                int i4 = shadowCounter + 69;
                counter = i4 % 128;
                if ((i4 % 2 == 0 ? 99 : 41) != 41) {
                    nativeTrackingListener.onDownloadProgress(progress);
                    try {
                        int i5 = 75 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    nativeTrackingListener.onDownloadProgress(progress);
                }
            }
            int i4 = shadowCounter + 37;
            counter = i4 % 128;
            int i5 = i4 % 2;
        }

        @Override
        public final Object get() {
            int i1 = shadowCounter + 109;
            counter = i1 % 128;
            NativeListener.NativeTrackingListener listener;
            if ((i1 % 2 == 0 ? 0 : 1) != 1) {
                listener = nativeTrackingListener;
                try {
                    int i2 = 53 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                listener = nativeTrackingListener;
            }
            return listener;
        }

        // Decodes an obfuscated string constant.
        private static String decodeString(String data, String steps, int offset, char seed, String key) {
            Object keySource = key;
            Object stepSource = steps;
            Object dataSource = data;
            if ((key != null ? 96 : 38) == 96) {
                int i1 = shadowCounter + 29;
                counter = i1 % 128;
                int i2 = i1 % 2;
                keySource = key.toCharArray();
            }
            char[] keyChars = (char[]) keySource;
            if (steps != null) {
                int i1 = shadowCounter + 97;
                counter = i1 % 128;
                if ((i1 % 2 == 0 ? 35 : 96) != 96) {
                    stepSource = steps.toCharArray();
                    try {
                        int i2 = 6 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    stepSource = steps.toCharArray();
                }
            }
            char[] stepChars = (char[]) stepSource;
            char[] dataChars = (char[]) (data != null ? data.toCharArray() : dataSource);
            char[] keyCopy = (char[]) keyChars.clone();
            char[] stepCopy = (char[]) stepChars.clone();
            keyCopy[0] = (char) (seed ^ keyCopy[0]);
            stepCopy[2] += (char) offset;
            int length = dataChars.length;
            char[] result = new char[length];
            for (int i1 = 0; (i1 < length ? 1 : 0) != 0; i1++) {
                CharMixer.mix(keyCopy, stepCopy, i1);
                result[i1] = (char) (int) (dataChars[i1] ^ keyCopy[(i1 + 3) % 4] ^ keyMask ^ keyInt ^ keyChar);
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class ForwardingListener2
            implements RewardVideoListener, ListenerHolder {
        private static int flowState;
        private static int flowSeed = 1;
        private static char[] encodedChars = {};
        private static long decodeKey = 3643261802015587292L;
        private AdEventTracker2 owner = AdEventTracker2.this;
        private RewardVideoListener listener;
        private CallContext tracker;

        ForwardingListener2(RewardVideoListener listener, CallContext tracker) {
            this.listener = listener;
            this.tracker = tracker;
        }

        @Override
        public void onVideoLoadSuccess(String placementId) {
            owner.dispatch(this, this.tracker, decodeString(38, '\0', 0).intern(), placementId);
            if ((this.listener != null ? 0 : 1) != 1) {
                int i = flowSeed + 49;
                flowState = i % 128;
                if ((i % 2 != 0 ? 1 : 0) != 1) {
                    this.listener.onVideoLoadSuccess(placementId);
                } else {
                    this.listener.onVideoLoadSuccess(placementId);
                    try {
                        int i2 = 16 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                int i2 = flowSeed + 117;
                flowState = i2 % 128;
                int i3 = i2 % 2;
            }
        }

        @Override
        public void onLoadSuccess(String placementId) {
            int i = flowSeed + 87;
            flowState = i % 128;
            int i2 = i % 2;
            owner.dispatch(this, this.tracker, decodeString(33, '\u13fe', 38).intern(), placementId);
            if ((this.listener != null ? 49 : 39) != 39) {
                this.listener.onLoadSuccess(placementId);
                int i3 = flowState + 81;
                flowSeed = i3 % 128;
                int i4 = i3 % 2;
            }
        }

        @Override
        public void onVideoLoadFail(String placementId) {
            int i = flowSeed + 9;
            flowState = i % 128;
            int i2 = i % 2;
            owner.dispatch(this, this.tracker, decodeString(35, '\0', 71).intern(), placementId);
            if ((this.listener == null ? 1 : 0) != 1) {
                this.listener.onVideoLoadFail(placementId);
            }
            int i3 = flowState + 79;
            flowSeed = i3 % 128;
            if ((i3 % 2 == 0 ? 21 : 59) != 21) {
                return;
            }
            try {
                ((ForwardingListener2) null).superHashCode();
                return;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public void onAdShow() {
            owner.dispatch(this, this.tracker, decodeString(28, '\0', 106).intern());
            if ((this.listener != null ? 15 : 85) != 85) {
                int i = flowSeed + 89;
                flowState = i % 128;
                int i2 = i % 2;
                this.listener.onAdShow();
                int i3 = flowSeed + 31;
                flowState = i3 % 128;
                if (i3 % 2 != 0) {}
            }
        }

        @Override
        public void onAdClose(boolean z, String str, float f) {
            int i = flowState + 23;
            flowSeed = i % 128;
            int i2 = i % 2;
            owner.dispatch(this, this.tracker, decodeString(29, '\u6e6a', 134).intern(), Boolean.valueOf(z), str, Float.valueOf(f));
            if ((this.listener != null ? 14 : 98) != 98) {
                this.listener.onAdClose(z, str, f);
                int i3 = flowSeed + 71;
                flowState = i3 % 128;
                if (i3 % 2 != 0) {}
            }
            int i3 = flowState + 99;
            flowSeed = i3 % 128;
            int i4 = i3 % 2;
        }

        @Override
        public void onShowFail(String placementId) {
            owner.dispatch(this, this.tracker, decodeString(30, '\uee5d', 163).intern(), placementId);
            if ((this.listener != null ? 0 : 1) == 0) {
                int i = flowSeed + 117;
                flowState = i % 128;
                int i2 = i % 2;
                this.listener.onShowFail(placementId);
                int i3 = flowState + 89;
                flowSeed = i3 % 128;
                int i4 = i3 % 2;
            }
        }

        @Override
        public void onVideoAdClicked(String placementId) {
            owner.dispatch(this, this.tracker, decodeString(36, '\ue650', 193).intern(), placementId);
            if ((this.listener != null ? 41 : 4) == 41) {
                int i = flowSeed + 57;
                flowState = i % 128;
                int i2 = i % 2;
                this.listener.onVideoAdClicked(placementId);
            }
            int i = flowSeed + 61;
            flowState = i % 128;
            int i2 = i % 2;
        }

        @Override
        public void onVideoComplete(String placementId) {
            int i = flowSeed + 17;
            flowState = i % 128;
            int i2 = i % 2;
            int i3 = 1;
            if ((i2 != 0 ? 1 : 0) != 1) {
                owner.dispatch(this, this.tracker, decodeString(35, '\0', 229).intern(), placementId);
                if ((this.listener != null ? 71 : 61) == 71) {
                    this.listener.onVideoComplete(placementId);
                }
            } else {
                AdEventTracker2 ownerRef = owner;
                CallContext ownerConstructor = this.tracker;
                String event = decodeString(14, '\0', 26004).intern();
                Object[] args = new Object[1];
                args[0] = placementId;
                ownerRef.dispatch(this, ownerConstructor, event, args);
                if ((this.listener != null ? 0 : i3) == 0) {
                    this.listener.onVideoComplete(placementId);
                }
            }
            int i4 = flowState + 9;
            flowSeed = i4 % 128;
            int i5 = i4 % 2;
        }

        @Override
        public void onEndcardShow(String placementId) {
            owner.dispatch(this, this.tracker, decodeString(33, '\u0f84', 264).intern(), placementId);
            if ((this.listener != null ? 0 : 1) == 0) {
                int i = flowSeed + 17;
                flowState = i % 128;
                int i2 = i % 2;
                this.listener.onEndcardShow(placementId);
                int i3 = flowSeed + 113;
                flowState = i3 % 128;
                int i4 = i3 % 2;
            }
        }

        @Override
        public final Object get() {
            int i = flowSeed + 13;
            flowState = i % 128;
            RewardVideoListener rewardVideoListener;
            if ((i % 2 != 0 ? 72 : 79) != 72) {
                rewardVideoListener = this.listener;
            } else {
                rewardVideoListener = this.listener;
                try {
                    ((ForwardingListener2) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
            return rewardVideoListener;
        }

        // Decodes an obfuscated string from the encoded char table.
        private static String decodeString(int length, char key, int offset) {
            int i = flowState + 97;
            flowSeed = i % 128;
            int i2 = i % 2;
            char[] cArr = new char[length];
            int i3 = 0;
            while ((i3 < length ? 64 : 67) != 67) {
                int i4 = flowState + 85;
                flowSeed = i4 % 128;
                int i5 = i4 % 2;
                cArr[i3] = (char) (int) (encodedChars[offset + i3] ^ i3 * decodeKey ^ key);
                i3++;
                int i6 = flowSeed + 39;
                flowState = i6 % 128;
                int i7 = i6 % 2;
            }
            return new String(cArr);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Reports every interstitial video callback to the tracker, then forwards it to the wrapped listener.
    class ForwardingVideoListener implements InterstitialVideoListener, ListenerHolder {

        /**
         * Both counters are static, so every listener instance and decode share them; each update
         * takes one counter, adds a constant and keeps the result in 0..127 by % 128. The updates
         * are plain reads and writes with no synchronization across threads.
         */
        private static int $stateA = 1;
        private static int $stateB;
        /**
         * This table is never written here; decode clones it on every call, so each call starts
         * from these same keys whatever processBlock does with its array.
         */
        private static int[] keyTable = {1162994398, -1605285050, 279531093, 1625859488, -1904436791, -1005831929,
                -1856324361, -56358419, 1168192425, 78447667, -341137749, 528214715, 1227805702, -1949484355,
                -967107028, -1077715028, -808307993, -1153977927};

        private AdEventTracker2 outer = AdEventTracker2.this;
        private InterstitialVideoListener delegate;
        private CallContext context;

        /**
         * The listener may be null. Every callback still reports to the tracker and only forwards
         * when a delegate is present.
         */
        ForwardingVideoListener(InterstitialVideoListener listener, CallContext callContext) {
            delegate = listener;
            context = callContext;
        }

        @Override
        public void onLoadSuccess(String unitId) {
            int next = $stateA + 95;
            $stateB = next % 128;
            int parity = next % 2;
            // Reporting comes before forwarding, so the tracker records the event even if the
            // wrapped listener throws.
            outer.dispatch(this, context, decode(new int[]{1675986635, -340417864, -1850798165, 1527137113, -31757380, 39778042, -1192234236, 1550975562, -2036314505, 642219858, -100209286, 435883432, 635311446, 726880784, -2088965787, -2048008167, 1300339030, -799834790, 525509188, -870867518}, 39).intern(), unitId);
            if ((delegate != null ? 43 : 94) != 94) {
                delegate.onLoadSuccess(unitId);
            }
            int after = $stateA + 99;
            $stateB = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onVideoLoadSuccess(String unitId) {
            int next = $stateB + 109;
            $stateA = next % 128;
            int parity = next % 2;
            int absent = 0;
            if (parity == 0) {
                // Both branches decode the same 22-int array, which unpacks to 44 chars. The
                // second argument picks how many of them form the event name.
                outer.dispatch(this, context, decode(new int[]{1675986635, -340417864, -1850798165, 1527137113, -31757380, 39778042, -1192234236, 1550975562, -2036314505, 642219858, -100209286, 435883432, 635311446, 726880784, -1192234236, 1550975562, -646454931, 633316769, 1087194676, -1993094184, -151120982, -1639850988}, 71).intern(), unitId);
                if ((delegate != null ? 1 : absent) == 1) {
                    delegate.onVideoLoadSuccess(unitId);
                }
            } else {
                outer.dispatch(this, context, decode(new int[]{1675986635, -340417864, -1850798165, 1527137113, -31757380, 39778042, -1192234236, 1550975562, -2036314505, 642219858, -100209286, 435883432, 635311446, 726880784, -1192234236, 1550975562, -646454931, 633316769, 1087194676, -1993094184, -151120982, -1639850988}, 44).intern(), unitId);
                if ((delegate != null ? 1 : absent) != 0) {
                    delegate.onVideoLoadSuccess(unitId);
                }
            }
            int after = $stateB + 43;
            $stateA = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onVideoLoadFail(String unitId) {
            // This callback reports first and forwards second, as the others do. A null delegate
            // only skips the forwarding.
            outer.dispatch(this, context, decode(new int[]{1675986635, -340417864, -1850798165, 1527137113, -31757380, 39778042, -1192234236, 1550975562, -2036314505, 642219858, -100209286, 435883432, 635311446, 726880784, -1192234236, 1550975562, -646454931, 633316769, -96522326, 1277152631, -2017476962, -1939107591}, 41).intern(), unitId);
            if ((delegate != null ? 0 : 1) == 0) {
                int next = $stateA + 93;
                $stateB = next % 128;
                int parity = next % 2;
                delegate.onVideoLoadFail(unitId);
            }
            int after = $stateB + 53;
            $stateA = after % 128;
            if ((after % 2 == 0 ? 64 : 76) != 64) {
                return;
            }
            try {
                int fault = 26 / 0;
                return;
            } catch (Throwable t) {
                throw t;
            }
        }

        @Override
        public void onAdShow() {
            int next = $stateB + 79;
            $stateA = next % 128;
            int parity = next % 2;
            outer.dispatch(this, context, decode(new int[]{1675986635, -340417864, -1850798165, 1527137113, -31757380, 39778042, -1192234236, 1550975562, -2036314505, 642219858, -100209286, 435883432, 635311446, 726880784, -538202666, 1946207230, -1184415814, 828621512}, 34).intern());
            if ((delegate == null ? 1 : 0) == 0) {
                int inner = $stateB + 17;
                $stateA = inner % 128;
                if ((inner % 2 == 0 ? 67 : 86) != 67) {
                    delegate.onAdShow();
                } else {
                    delegate.onAdShow();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
        }

        @Override
        public void onAdClose(boolean completed) {
            int next = $stateB + 71;
            $stateA = next % 128;
            int parity = next % 2;
            // The completion flag is passed to dispatch as a Boolean, unlike the string unit ids
            // the other callbacks pass.
            outer.dispatch(this, context, decode(new int[]{1675986635, -340417864, -1850798165, 1527137113, -31757380, 39778042, -1192234236, 1550975562, -2036314505, 642219858, -100209286, 435883432, 635311446, 726880784, 630076183, 1356088182, 1811568759, 1122907876}, 35).intern(), Boolean.valueOf(completed));
            if ((delegate == null ? 1 : 0) != 1) {
                delegate.onAdClose(completed);
                int after = $stateA + 59;
                $stateB = after % 128;
                if (after % 2 != 0) {}
            }
        }

        @Override
        public void onShowFail(String message) {
            int next = $stateB + 105;
            $stateA = next % 128;
            if ((next % 2 == 0 ? 1 : 0) != 0) {
                // The message is reported unchanged; a null delegate returns right after the
                // report in either branch.
                outer.dispatch(this, context, decode(new int[]{1675986635, -340417864, -1850798165, 1527137113, -31757380, 39778042, -1192234236, 1550975562, -2036314505, 642219858, -100209286, 435883432, 635311446, 726880784, 572908445, 1384741907, 246997215, -2030095244}, 55).intern(), message);
                if (delegate == null) {
                    return;
                }
            } else {
                outer.dispatch(this, context, decode(new int[]{1675986635, -340417864, -1850798165, 1527137113, -31757380, 39778042, -1192234236, 1550975562, -2036314505, 642219858, -100209286, 435883432, 635311446, 726880784, 572908445, 1384741907, 246997215, -2030095244}, 36).intern(), message);
                if ((delegate != null ? 62 : 9) == 9) {
                    return;
                }
            }
            int after = $stateB + 17;
            $stateA = after % 128;
            if ((after % 2 == 0 ? 58 : 70) != 70) {
                delegate.onShowFail(message);
                try {
                    int fault = 80 / 0;
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                delegate.onShowFail(message);
            }
        }

        @Override
        public void onVideoAdClicked(String unitId) {
            int next = $stateB + 59;
            $stateA = next % 128;
            int parity = next % 2;
            AdEventTracker2 owner = this.outer;
            CallContext callContext = context;
            // The event name and the call context are read before dispatch, in the same order as
            // the other callbacks.
            String event = decode(new int[]{1675986635, -340417864, -1850798165, 1527137113, -31757380, 39778042, -1192234236, 1550975562, -2036314505, 642219858, -100209286, 435883432, 635311446, 726880784, -1192234236, 1550975562, -164156178, 89818144, 166059858, 1522469578, -897579878, -1977179167}, 42).intern();
            int odd = 1;
            owner.dispatch(this, callContext, event, unitId);
            if ((delegate != null ? 4 : 13) == 4) {
                int inner = $stateA + 87;
                $stateB = inner % 128;
                if (inner % 2 != 0) {
                    delegate.onVideoAdClicked(unitId);
                    try {
                        ((ForwardingVideoListener) null).super$hashCode();
                    } catch (Throwable t) {
                        throw t;
                    }
                } else {
                    delegate.onVideoAdClicked(unitId);
                }
            }
            int after = $stateA + 97;
            $stateB = after % 128;
            if ((after % 2 == 0 ? 0 : odd) != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        @Override
        public void onVideoComplete(String unitId) {
            int next = $stateB + 63;
            $stateA = next % 128;
            int parity = next % 2;
            int absent = 0;
            if (parity == 0) {
                outer.dispatch(this, context, decode(new int[]{1675986635, -340417864, -1850798165, 1527137113, -31757380, 39778042, -1192234236, 1550975562, -2036314505, 642219858, -100209286, 435883432, 635311446, 726880784, -1192234236, 1550975562, 670839814, -1584345965, 1456973360, -1295959669, 2012010553, -2145813097}, 15).intern(), unitId);
                if ((delegate != null ? 1 : absent) != 1) {
                    return;
                }
            } else {
                outer.dispatch(this, context, decode(new int[]{1675986635, -340417864, -1850798165, 1527137113, -31757380, 39778042, -1192234236, 1550975562, -2036314505, 642219858, -100209286, 435883432, 635311446, 726880784, -1192234236, 1550975562, 670839814, -1584345965, 1456973360, -1295959669, 2012010553, -2145813097}, 41).intern(), unitId);
                if ((delegate == null ? 1 : absent) == 1) {
                    return;
                }
            }
            // Both null checks above return early, so delegate is non-null here.
            delegate.onVideoComplete(unitId);
            int after = $stateA + 77;
            $stateB = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onEndcardShow(String unitId) {
            int next = $stateB + 61;
            $stateA = next % 128;
            int parity = next % 2;
            outer.dispatch(this, context, decode(new int[]{1675986635, -340417864, -1850798165, 1527137113, -31757380, 39778042, -1192234236, 1550975562, -2036314505, 642219858, -100209286, 435883432, 635311446, 726880784, 1016608358, -619691427, 1522332550, 688458192, -1271912219, 159657032}, 39).intern(), unitId);
            if ((delegate != null ? 76 : 30) != 30) {
                int inner = $stateB + 29;
                $stateA = inner % 128;
                int innerParity = inner % 2;
                delegate.onEndcardShow(unitId);
            }
        }

        /**
         * Gives the wrapped listener back to the holder interface; this may be null if the wrapper
         * was built with no listener.
         */
        @Override
        public final Object get() {
            int next = $stateA + 109;
            $stateB = next % 128;
            int parity = next % 2;
            InterstitialVideoListener listener = delegate;
            int after = $stateB + 55;
            $stateA = after % 128;
            if ((after % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int length = ((Object[]) null).length;
                    return listener;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return listener;
        }

        // Unpacks pairs of ints into four chars each, deciphers them and keeps the first length chars.
        private static String decode(int[] packed, int length) {
            int next = $stateB + 3;
            $stateA = next % 128;
            int parity = next % 2;
            char[] block = new char[4];
            // Each int yields two chars, so the buffer holds 2 × packed.length chars. For example,
            // 20 ints give 40 chars.
            char[] result = new char[packed.length << 1];
            // This is a fresh copy per call, so one decode cannot change the keys seen by the
            // next.
            int[] keys = (int[]) keyTable.clone();
            int step = $stateA + 5;
            $stateB = step % 128;
            if (step % 2 != 0) {}
            // The step is two ints per block, so packed.length must be even; an odd length would
            // read past the end at packed[j + 1].
            for (int j = 0; (j < packed.length ? 1 : 0) == 1; j += 2) {
                int loopStep = $stateA + 99;
                $stateB = loopStep % 128;
                int loopParity = loopStep % 2;
                // The shift keeps the high 16 bits and the char cast keeps the low 16 bits, so
                // each int splits into two chars in high-then-low order.
                block[0] = (char) (packed[j] >> 16);
                block[1] = (char) packed[j];
                int second = j + 1;
                block[2] = (char) (packed[second] >> 16);
                block[3] = (char) packed[second];
                // The four chars are transformed in place, and the results are copied out below.
                XteaCipher.processBlock(block, keys, false);
                // Pair j fills chars 2j to 2j + 3. For example, j = 4 writes result[8..11].
                int offset = j << 1;
                result[offset] = block[0];
                result[offset + 1] = block[1];
                result[offset + 2] = block[2];
                result[offset + 3] = block[3];
            }
            // Only the first length chars are kept, and length must not exceed 2 × packed.length.
            // For example, 20 ints give 40 chars, so a length of 39 drops the last char.
            String decoded = new String(result, 0, length);
            int after = $stateB + 89;
            $stateA = after % 128;
            int afterParity = after % 2;
            return decoded;
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps a Mintegral interstitial listener, reports each event to the owner and then forwards it.
     */
    class InterstitialHandler implements InterstitialListener, ListenerHolder {
        private static int branchState;
        private static int branchSeed = 1;
        private static int charShift = 204;
        private static char[] charTable = {};
        private static boolean useChars = true;
        private static boolean useBytes = true;
        private AdEventTracker2 owner = AdEventTracker2.this;
        private InterstitialListener listener;
        private CallContext tracker;

        InterstitialHandler(InterstitialListener listener, CallContext tracker) {
            this.listener = listener;
            this.tracker = tracker;
        }

        @Override
        public void onInterstitialLoadSuccess() {
            int next = branchState + 123;
            branchSeed = next % 128;
            int parity = next % 2;
            int zero = 0;
            if (parity == 0) {
                owner.dispatch(this, tracker,
                        decode(null, 79, null,
                        "")
                        .intern(), new Object[1]);
                if ((listener == null ? 1 : zero) != 0) {
                    return;
                }
            } else {
                owner.dispatch(this, tracker,
                        decode(null, 127, null,
                        "")
                        .intern());
                if ((listener != null ? 96 : 12) == 12) {
                    return;
                }
            }
            int after = branchSeed + 3;
            branchState = after % 128;
            if ((after % 2 != 0 ? 25 : 3) != 25) {
                listener.onInterstitialLoadSuccess();
            } else {
                listener.onInterstitialLoadSuccess();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int last = branchSeed + 111;
            branchState = last % 128;
            int lastParity = last % 2;
        }

        @Override
        public void onInterstitialLoadFail(String msg) {
            AdEventTracker2 target = owner;
            CallContext context = this.tracker;
            String event = decode(null, 127, null,
                    "")
                    .intern();
            Object[] args = new Object[1];
            int zero = 0;
            args[0] = msg;
            target.dispatch(this, context, event, args);
            if ((listener != null ? 8 : 57) != 57) {
                int next = branchSeed + 123;
                branchState = next % 128;
                int parity = next % 2;
                listener.onInterstitialLoadFail(msg);
            }
            int after = branchState + 55;
            branchSeed = after % 128;
            if ((after % 2 != 0 ? 1 : zero) != 1) {
                try {
                    ((InterstitialHandler) null).super$hashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onInterstitialShowSuccess() {
            int next = branchSeed + 93;
            branchState = next % 128;
            int parity = next % 2;
            int zero = 0;
            if (parity != 0) {
                owner.dispatch(this, tracker,
                        decode(null, 7, null,
                        "")
                        .intern(), new Object[1]);
                if ((listener != null ? 41 : 53) != 41) {
                    return;
                }
            } else {
                owner.dispatch(this, tracker,
                        decode(null, 127, null,
                        "")
                        .intern());
                if ((listener != null ? 1 : 0) != 1) {
                    return;
                }
            }
            int after = branchState + 35;
            branchSeed = after % 128;
            if ((after % 2 == 0 ? 1 : zero) != 0) {
                listener.onInterstitialShowSuccess();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                listener.onInterstitialShowSuccess();
            }
        }

        @Override
        public void onInterstitialShowFail(String msg) {
            int next = branchState + 111;
            branchSeed = next % 128;
            int parity = next % 2;
            owner.dispatch(this, tracker,
                    decode(null, 127, null,
                    "")
                    .intern(), msg);
            if ((listener != null ? 69 : 91) == 69) {
                int inner = branchSeed + 47;
                branchState = inner % 128;
                int innerParity = inner % 2;
                listener.onInterstitialShowFail(msg);
            }
            int last = branchState + 71;
            branchSeed = last % 128;
            int lastParity = last % 2;
        }

        @Override
        public void onInterstitialClosed() {
            int next = branchState + 27;
            branchSeed = next % 128;
            int marker = next % 2 == 0 ? 78 : 69;
            int zero = 0;
            if (marker != 69) {
                owner.dispatch(this, tracker,
                        decode(null, 15, null,
                        "")
                        .intern(), new Object[1]);
                if ((listener != null ? 0 : 1) != 0) {
                    return;
                }
            } else {
                owner.dispatch(this, tracker,
                        decode(null, 127, null,
                        "")
                        .intern());
                if (listener == null) {
                    return;
                }
            }
            int after = branchSeed + 47;
            branchState = after % 128;
            if ((after % 2 == 0 ? 1 : zero) != 1) {
                listener.onInterstitialClosed();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                listener.onInterstitialClosed();
            }
        }

        @Override
        public void onInterstitialAdClick() {
            int next = branchState + 29;
            branchSeed = next % 128;
            int parity = next % 2;
            AdEventTracker2 target = owner;
            CallContext context = this.tracker;
            String event = decode(null, 127, null,
                    "")
                    .intern();
            int zero = 0;
            target.dispatch(this, context, event);
            if ((listener != null ? 1 : 0) == 1) {
                int after = branchState + 67;
                branchSeed = after % 128;
                if ((after % 2 != 0 ? 1 : zero) != 1) {
                    listener.onInterstitialAdClick();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onInterstitialAdClick();
                }
            }
        }

        @Override
        public final Object get() {
            int next = branchState + 49;
            branchSeed = next % 128;
            InterstitialListener result;
            if ((next % 2 == 0 ? 86 : 28) != 86) {
                result = listener;
            } else {
                result = listener;
                try {
                    ((InterstitialHandler) null).super$hashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            int after = branchState + 123;
            branchSeed = after % 128;
            int parity = after % 2;
            return result;
        }

        // Decodes an obfuscated string from bytes, chars or ints through the shared char table.
        private static String decode(String encodedChars, int offset, int[] encodedInts, String encodedBytes) {
            Object byteSource = encodedBytes;
            Object charSource = encodedChars;
            int next = branchSeed + 115;
            branchState = next % 128;
            readBytes: {
                if (next % 2 != 0) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (encodedBytes == null) {
                        break readBytes;
                    }
                } else if (encodedBytes == null) {
                    break readBytes;
                }
                int step = branchState + 99;
                branchSeed = step % 128;
                int stepParity = step % 2;
                try {
                    byteSource = encodedBytes.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
            byte[] bytes = (byte[]) byteSource;
            char[] chars = (char[]) ((encodedChars != null ? 57 : 51) != 51 ? encodedChars.toCharArray() : charSource);
            char[] table = charTable;
            int shift = charShift;
            boolean fromBytes = useBytes;
            int index = 0;
            if (fromBytes) {
                int length = bytes.length;
                char[] result = new char[length];
                int position = 0;
                while ((position < length ? 0 : 1) == 0) {
                    result[position] = (char) (table[bytes[length - 1 - position] + offset] - shift);
                    position++;
                    int loopStep = branchState + 35;
                    branchSeed = loopStep % 128;
                    int loopParity = loopStep % 2;
                }
                return new String(result);
            }
            if (useChars) {
                int step = branchState + 73;
                branchSeed = step % 128;
                int length;
                char[] result;
                if ((step % 2 == 0 ? 46 : 12) != 46) {
                    length = chars.length;
                    result = new char[length];
                } else {
                    length = chars.length;
                    result = new char[length];
                    index = 1;
                }
                int loopStep = branchSeed + 99;
                while (true) {
                    branchState = loopStep % 128;
                    int loopParity = loopStep % 2;
                    if (index >= length) {
                        return new String(result);
                    }
                    int innerStep = branchState + 37;
                    branchSeed = innerStep % 128;
                    int innerParity = innerStep % 2;
                    result[index] = (char) (table[chars[length - 1 - index] - offset] - shift);
                    index++;
                    loopStep = branchSeed + 53;
                }
            }
            int length = encodedInts.length;
            char[] result = new char[length];
            for (; index < length; index++) {
                result[index] = (char) (table[encodedInts[length - 1 - index] - offset] - shift);
            }
            return new String(result);
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    /**
     * Reports interstitial video callbacks and forwards them to the wrapped listener.
     */
    class InterstitialVideoHandler implements InterVideoOutListener, ListenerHolder {
        // Counters driving the control-flow guards below
        private static int callCounter = 1;
        /**
         * Both counters are shared by every handler instance. Each update is a small positive sum
         * taken % 128, so the values stay in 0..127. For example, callCounter starts at 1, so the
         * first onLoadSuccess gives step 32 and callPhase 32.
         */
        private static int callPhase;
        // Key used by decode()
        private static int[] decodeKey = {-394961462, -1448686051, 161779219, 2002115647, -471674262, -1162045903,
                -1807835316, 478526707, -531296601, -1589313215, -1563114832, 1435364657, 816850460, -27370599,
                392349673, -1978895631, -1959859997, -1708306941};

        /**
         * May be null. Every callback still reports its event through dispatch and forwards only
         * when this is non-null.
         */
        private InterVideoOutListener listener;

        private AdEventTracker2 outer = AdEventTracker2.this;
        /**
         * Passed to every dispatch call, so all events from this handler go to the same target.
         */
        private CallContext target;

        /**
         * Neither argument is checked here. A null listener leaves a handler that only reports
         * events.
         */
        InterstitialVideoHandler(InterVideoOutListener listener, CallContext target) {
            this.listener = listener;
            this.target = target;
        }

        @Override
        public void onLoadSuccess(String placementId) {
            // The event is reported before the listener is called, so it is recorded even when no
            // listener is wrapped. The decoded name is interned, so equal names share one String
            // instance.
            outer.dispatch(this, target, decode(new int[]{-710652999, -919256917, -1013462710, 724020745,
                    2022342446, 1073983103, -1878732537, -1516741982, -1801519902, 217391951, -539887993, -681559451,
                    -357792802, -1376272256, 2117696355, 80835235, 1895330231, -1059807675}, 35).intern(), placementId);
            if (listener != null) {
                int step = callCounter + 31;
                callPhase = step % 128;
                if (step % 2 == 0) {
                    listener.onLoadSuccess(placementId);
                } else {
                    listener.onLoadSuccess(placementId);
                    ((InterstitialVideoHandler) null).superHashCode();
                }
                int next = callPhase + 113;
                callCounter = next % 128;
                int nextParity = next % 2;
            }
        }

        @Override
        public void onVideoLoadSuccess(String placementId) {
            int step = callCounter + 25;
            callPhase = step % 128;
            int parity = step % 2;
            outer.dispatch(this, target, decode(new int[]{-710652999, -919256917, -1013462710, 724020745,
                    2022342446, 1073983103, -1878732537, -1516741982, -1801519902, 217391951, -539887993, -681559451,
                    -1228809747, -475516984, 212467893, -445963265, -1523106854, -473959841, -2032667658,
                    1628489567}, 40).intern(), placementId);
            // With no listener the call ends after reporting, and the counters are not advanced.
            if (listener != null) {
                int next = callPhase + 61;
                callCounter = next % 128;
                int nextParity = next % 2;
                listener.onVideoLoadSuccess(placementId);
            }
        }

        @Override
        public void onVideoLoadFail(String placementId) {
            int step = callCounter + 93;
            callPhase = step % 128;
            if (step % 2 == 0) {
                outer.dispatch(this, target, decode(new int[]{-710652999, -919256917, -1013462710, 724020745,
                        2022342446, 1073983103, -1878732537, -1516741982, -1801519902, 217391951, -539887993,
                        -681559451, -1228809747, -475516984, 212467893, -445963265, -2130458154, 1728764198,
                        1517039640, -956375640}, 37).intern(), placementId);
                if (listener != null) {
                    listener.onVideoLoadFail(placementId);
                }
            } else {
                String name = decode(new int[]{-710652999, -919256917, -1013462710, 724020745, 2022342446,
                        1073983103, -1878732537, -1516741982, -1801519902, 217391951, -539887993, -681559451,
                        -1228809747, -475516984, 212467893, -445963265, -2130458154, 1728764198, 1517039640,
                        -956375640}, 101).intern();
                Object[] args = new Object[1];
                args[0] = placementId;
                outer.dispatch(this, target, name, args);
                if (listener != null) {
                    listener.onVideoLoadFail(placementId);
                }
            }
            int next = callCounter + 9;
            callPhase = next % 128;
            if (next % 2 == 0) {
                return;
            }
            int length = ((Object[]) null).length;
        }

        @Override
        public void onAdShow() {
            outer.dispatch(this, target, decode(new int[]{-710652999, -919256917, -1013462710, 724020745,
                    2022342446, 1073983103, -1878732537, -1516741982, -1801519902, 217391951, -539887993, -681559451,
                    -1670963720, 623519685, 1961376883, -1682508566}, 30).intern());
            if (listener != null) {
                int step = callCounter + 87;
                callPhase = step % 128;
                int parity = step % 2;
                listener.onAdShow();
                int next = callCounter + 75;
                callPhase = next % 128;
                if (next % 2 != 0) {}
            }
        }

        @Override
        public void onAdClose(boolean isCompleteView, String placementId, float rewardAmout) {
            int step = callPhase + 21;
            callCounter = step % 128;
            int parity = step % 2;
            // The three callback values go to dispatch unchanged and in the order received, after
            // the event name.
            outer.dispatch(this, target, decode(new int[]{-710652999, -919256917, -1013462710, 724020745,
                    2022342446, 1073983103, -1878732537, -1516741982, -1801519902, 217391951, -539887993, -681559451,
                    1749231643, -1158601517, 1747061664, 1403776843}, 31).intern(), isCompleteView, placementId,
                    rewardAmout);

            if (listener != null) {
                int next = callCounter + 9;
                callPhase = next % 128;
                int nextParity = next % 2;
                listener.onAdClose(isCompleteView, placementId, rewardAmout);
            }
        }

        @Override
        public void onShowFail(String errorMsg) {
            int step = callCounter + 83;
            callPhase = step % 128;
            int parity = step % 2;
            outer.dispatch(this, target, decode(new int[]{-710652999, -919256917, -1013462710, 724020745,
                    2022342446, 1073983103, -1878732537, -1516741982, -1801519902, 217391951, -539887993, -681559451,
                    -620232967, 2017761202, -266214300, 2129970834}, 32).intern(), errorMsg);
            // The listener sees the same error text that was just reported.
            if (listener != null) {
                listener.onShowFail(errorMsg);
            }
            int next = callPhase + 111;
            callCounter = next % 128;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        public void onVideoAdClicked(String placementId) {
            int step = callCounter + 27;
            callPhase = step % 128;
            int parity = step % 2;
            outer.dispatch(this, target, decode(new int[]{-710652999, -919256917, -1013462710, 724020745,
                    2022342446, 1073983103, -1878732537, -1516741982, -1801519902, 217391951, -539887993, -681559451,
                    -1228809747, -475516984, -232561520, -1797592763, -350862673, 1338519711, 1433707266,
                    750987678}, 38).intern(), placementId);
            if (listener != null) {
                int next = callPhase + 17;
                callCounter = next % 128;
                if (next % 2 != 0) {
                    listener.onVideoAdClicked(placementId);
                } else {
                    listener.onVideoAdClicked(placementId);
                    int quotient = 40 / 0;
                }
            }
        }

        @Override
        public void onVideoComplete(String placementId) {
            int step = callPhase + 99;
            callCounter = step % 128;
            int parity = step % 2;
            outer.dispatch(this, target, decode(new int[]{-710652999, -919256917, -1013462710, 724020745,
                    2022342446, 1073983103, -1878732537, -1516741982, -1801519902, 217391951, -539887993, -681559451,
                    -1228809747, -475516984, -2031540860, -326084946, -899038992, -917537610, 1351915331,
                    -1130474805}, 37).intern(), placementId);
            if (listener != null) {
                listener.onVideoComplete(placementId);
                int next = callPhase + 39;
                callCounter = next % 128;
                int nextParity = next % 2;
            }
        }

        @Override
        public void onEndcardShow(String placementId) {
            int step = callPhase + 103;
            callCounter = step % 128;
            if (step % 2 != 0) {
                outer.dispatch(this, target, decode(new int[]{-710652999, -919256917, -1013462710, 724020745,
                        2022342446, 1073983103, -1878732537, -1516741982, -1801519902, 217391951, -539887993,
                        -681559451, -171339069, 1038991550, -1246661217, 1023843026, -792496526, -1254523577}, 35)
                        .intern(), placementId);
                // A null listener ends the call here, so the counter update after the forward is
                // skipped too.
                if (listener == null) {
                    return;
                }
            } else {
                String name = decode(new int[]{-710652999, -919256917, -1013462710, 724020745, 2022342446,
                        1073983103, -1878732537, -1516741982, -1801519902, 217391951, -539887993, -681559451,
                        -171339069, 1038991550, -1246661217, 1023843026, -792496526, -1254523577}, 89).intern();
                Object[] args = new Object[1];
                args[0] = placementId;
                outer.dispatch(this, target, name, args);
                if (listener == null) {
                    return;
                }
            }
            listener.onEndcardShow(placementId);
            int next = callCounter + 17;
            callPhase = next % 128;
            int nextParity = next % 2;
        }

        @Override
        public final Object get() {
            // Gives callers the wrapped listener, which may be null.
            int step = callCounter + 101;
            callPhase = step % 128;
            InterVideoOutListener result;
            if (step % 2 == 0) {
                result = listener;
            } else {
                result = listener;
                int length = ((Object[]) null).length;
            }
            return result;
        }

        // Decodes an obfuscated string constant of the given length
        private static String decode(int[] data, int length) {
            int step = callPhase + 121;
            callCounter = step % 128;
            int parity = step % 2;
            // Holds one 4-char block. Each pair of ints becomes the block's high and low halves.
            char[] block = new char[4];
            // Two chars per int, so 18 ints give 36 chars and 20 ints give 40.
            char[] out = new char[data.length << 1];
            // Each call works on its own copy of decodeKey, so the static table stays as it was
            // whatever transform does with its key argument.
            int[] key = decodeKey.clone();
            int next = callPhase + 111;
            callCounter = next % 128;
            int nextParity = next % 2;
            // Reads data two ints at a time, so data must have an even length or data[i + 1] runs
            // past the end. All arrays passed here have 16, 18 or 20 entries.
            for (int i = 0; i < data.length; i += 2) {
                // The high 16 bits go first, then the low 16 bits, and the same for the second
                // int. This fills block[0..3] in that order.
                block[0] = (char) (data[i] >> 16);
                block[1] = (char) data[i];
                int second = i + 1;
                block[2] = (char) (data[second] >> 16);
                block[3] = (char) data[second];
                // Decrypts the block in place. It runs before the copy below, so out receives the
                // transformed chars.
                XteaCipher.processBlock(block, key, false);
                // Block i/2 starts at char i*2. For example, ints 4 and 5 fill out[8..11].
                int offset = i << 1;
                out[offset] = block[0];
                out[offset + 1] = block[1];
                out[offset + 2] = block[2];
                out[offset + 3] = block[3];
            }
            // Keeps only the first length chars. length must not exceed data.length * 2, so 18
            // ints with length 35 drop the last char.
            return new String(out, 0, length);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Reports interactive ad callbacks and forwards them to the wrapped listener. No piece holds the
     * hidden event names of this listener, so each callback is reported under an empty name.
     */
    class InteractiveAdsHandler implements InteractiveAdsListener, ListenerHolder {
        private static final String EVENT = "";
        private AdEventTracker2 owner = AdEventTracker2.this;
        private InteractiveAdsListener listener;
        private CallContext context;

        InteractiveAdsHandler(InteractiveAdsListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onInteractivelLoadSuccess(int restype) {
            owner.dispatch(this, context, EVENT, Integer.valueOf(restype));
            if (listener != null) {
                listener.onInteractivelLoadSuccess(restype);
            }
        }

        @Override
        public void onInterActiveMaterialLoadSuccess() {
            owner.dispatch(this, context, EVENT);
            if (listener != null) {
                listener.onInterActiveMaterialLoadSuccess();
            }
        }

        @Override
        public void onInteractiveLoadFail(String errorMsg) {
            owner.dispatch(this, context, EVENT, errorMsg);
            if (listener != null) {
                listener.onInteractiveLoadFail(errorMsg);
            }
        }

        @Override
        public void onInteractiveShowSuccess() {
            owner.dispatch(this, context, EVENT);
            if (listener != null) {
                listener.onInteractiveShowSuccess();
            }
        }

        @Override
        public void onInteractiveShowFail(String errorMsg) {
            owner.dispatch(this, context, EVENT, errorMsg);
            if (listener != null) {
                listener.onInteractiveShowFail(errorMsg);
            }
        }

        @Override
        public void onInteractiveClosed() {
            owner.dispatch(this, context, EVENT);
            if (listener != null) {
                listener.onInteractiveClosed();
            }
        }

        @Override
        public void onInteractiveAdClick() {
            owner.dispatch(this, context, EVENT);
            if (listener != null) {
                listener.onInteractiveAdClick();
            }
        }

        @Override
        public void onInteractivePlayingComplete(boolean isComplete) {
            owner.dispatch(this, context, EVENT, Boolean.valueOf(isComplete));
            if (listener != null) {
                listener.onInteractivePlayingComplete(isComplete);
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
