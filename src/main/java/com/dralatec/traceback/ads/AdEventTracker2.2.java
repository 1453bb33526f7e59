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

public final class AdEventTracker2 extends ScriptBridge {
    private static int callCounter;
    private static int counter2 = 1;
    private static long keyBits;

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
            result = InterVideoOutHandler.class;
            break;
        case 94:
            result = InterstitialHandler.class;
            break;
        case 95:
            result = ForwardingListener.class;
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
}
