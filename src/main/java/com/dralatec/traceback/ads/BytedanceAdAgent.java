package com.dralatec.traceback.ads;

import android.view.SurfaceView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DownloadStatusController;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdManagerFactory;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadInfo;
import com.bytedance.sdk.openadsdk.TTBannerAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTGlobalAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTInteractionAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.bytedance.sdk.openadsdk.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.activity.TTDelegateActivity;
import com.bytedance.sdk.openadsdk.activity.TTFullScreenVideoActivity;
import com.bytedance.sdk.openadsdk.activity.TTLandingPageActivity;
import com.bytedance.sdk.openadsdk.activity.TTRewardVideoActivity;
import com.bytedance.sdk.openadsdk.activity.TTVideoLandingPageActivity;
import com.bytedance.sdk.openadsdk.core.video.nativevideo.NativeVideoTsView;
import com.bytedance.sdk.openadsdk.core.video.renderview.SSRenderTextureView;
import com.bytedance.sdk.openadsdk.core.video.renderview.SSSurfaceView;
import com.bytedance.sdk.openadsdk.core.widget.webview.SSWebView;
import com.bytedance.sdk.openadsdk.downloadnew.core.ExitInstallListener;
import com.bytedance.sdk.openadsdk.multipro.TTMultiProvider;
import com.dralatec.traceback.IAgent;
import com.ss.android.downloadlib.AdWebViewDownloadManagerImpl;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The {@code BytedanceAdAgent} makes a connection between the Bytedance SDK and the agent:
 * it resolves SDK classes by name and wraps SDK listeners so that their callbacks are reported.
 */
public final class BytedanceAdAgent extends ScriptBridge {
    private static int flowCounter = 1;
    private static int flowValue;
    private static char[] stringTable;
    private static long stringKey;

    // Fills the table that the encoded names are decoded from.
    static {
        try {
            char[] chars = new char[1984];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(chars, 0, 1984);
            stringTable = chars;
            stringKey = -2575462490378256060L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public BytedanceAdAgent(String format, IAgent agent) {
        super(format, agent);
    }

    @Override
    public final String getDefaultName() {
        int step = flowCounter + 119;
        flowValue = step % 128;
        String sdkVersion;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            sdkVersion = TTAdSdk.getAdManager().getSDKVersion();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable thrown) {
                throw thrown;
            }
        } else {
            sdkVersion = TTAdSdk.getAdManager().getSDKVersion();
        }
        return sdkVersion;
    }

    // Maps an encoded class name to the SDK class it stands for, or null.
    @Override
    final Class lookupClass(String className) {
        int hashCode = className.hashCode();
        int matchMarker = 27;
        int missMarker = 29;
        int index = 0;
        matched: {
            switch (hashCode) {
                case -2080197861:
                    if (className.equals(decode(21, '\0', 180).intern())) {
                        index = 6;
                        break matched;
                    }
                    break;
                case -2015024559:
                    if (className.equals(decode(19, '\u4a82', 1272).intern())) {
                        index = 46;
                        break matched;
                    }
                    break;
                case -1935156672:
                    if ((!className.equals(decode(18, '\0', 1214).intern()) ? 22 : matchMarker) != 22) {
                        index = 43;
                        break matched;
                    }
                    break;
                case -1912632363:
                    if (className.equals(decode(21, '\uc207', 507).intern())) {
                        index = 21;
                        break matched;
                    }
                    break;
                case -1638431156:
                    if (className.equals(decode(18, '\0', 1478).intern())) {
                        index = 54;
                        break matched;
                    }
                    break;
                case -1519949615:
                    if (className.equals(decode(18, '\0', 1496).intern())) {
                        index = 55;
                        break matched;
                    }
                    break;
                case -1463580076:
                    if (className.equals(decode(69, '\0', 1130).intern())) {
                        index = 41;
                        break matched;
                    }
                    break;
                case -1418744020:
                    if (className.equals(decode(29, '\0', 1514).intern())) {
                        index = 56;
                        break matched;
                    }
                    break;
                case -1360683101:
                    if (className.equals(decode(21, '\0', 408).intern())) {
                        index = 16;
                        break matched;
                    }
                    break;
                case -1258012061:
                    if (className.equals(decode(36, '\u3a69', 278).intern())) {
                        index = 9;
                        break matched;
                    }
                    break;
                case -1251725871:
                    if (className.equals(decode(38, '\0', 1315).intern())) {
                        int step = flowValue + 17;
                        flowCounter = step % 128;
                        int parity = step % 2;
                        index = 48;
                        break matched;
                    }
                    break;
                case -1247410699:
                    if (className.equals(decode(23, '\uacc9', 1405).intern())) {
                        index = 51;
                        break matched;
                    }
                    break;
                case -1198366225:
                    if ((className.equals(decode(25, '\uf185', 18).intern()) ? 83 : 74) != 74) {
                        index = 2;
                        break matched;
                    }
                    break;
                case -1156421119:
                    if (className.equals(decode(68, '\u2fc9', 895).intern())) {
                        index = 35;
                        break matched;
                    }
                    break;
                case -1031004297:
                    if (className.equals(decode(17, '\u2477', 748).intern())) {
                        index = 27;
                        break matched;
                    }
                    break;
                case -1011913335:
                    if (className.equals(decode(21, '\0', 387).intern())) {
                        int step = flowCounter + 9;
                        flowValue = step % 128;
                        if (step % 2 != 0) {
                            index = 29;
                            break matched;
                        }
                        index = 15;
                        break matched;
                    }
                    break;
                case -976477695:
                    if (className.equals(decode(58, '\u8e1e', 201).intern())) {
                        index = 7;
                        break matched;
                    }
                    break;
                case -937176233:
                    if (className.equals(decode(25, '\0', 429).intern())) {
                        index = 17;
                        break matched;
                    }
                    break;
                case -898640933:
                    if (className.equals(decode(23, '\ud2d5', 1382).intern())) {
                        index = 50;
                        break matched;
                    }
                    break;
                case -808912197:
                    if (className.equals(decode(58, '\0', 528).intern())) {
                        index = 22;
                        break matched;
                    }
                    break;
                case -780459158:
                    if (className.equals(decode(11, '\u1422', 7).intern())) {
                        index = 1;
                        break matched;
                    }
                    break;
                case -611240996:
                    if (className.equals(decode(63, '\ubcc0', 976).intern())) {
                        index = 37;
                        break matched;
                    }
                    break;
                case -488645006:
                    if (className.equals(decode(13, '\0', 963).intern())) {
                        index = 36;
                        break matched;
                    }
                    break;
                case -426064593:
                    if (className.equals(decode(15, '\0', 314).intern())) {
                        index = 10;
                        break matched;
                    }
                    break;
                case -291162505:
                    if (className.equals(decode(7, '\0', 0).intern())) {
                        int step = flowCounter + 57;
                        flowValue = step % 128;
                        int parity = step % 2;
                        break matched;
                    }
                    break;
                case -283919226:
                    if (className.equals(decode(29, '\0', 1353).intern())) {
                        index = 49;
                        break matched;
                    }
                    break;
                case -251976957:
                    if (className.equals(decode(19, '\u5a01', 259).intern())) {
                        index = 8;
                        break matched;
                    }
                    break;
                case -181326934:
                    if (className.equals(decode(15, '\u59c0', 1199).intern())) {
                        index = 42;
                        break matched;
                    }
                    break;
                case 68374888:
                    if (className.equals(decode(17, '\0', 878).intern())) {
                        index = 34;
                        break matched;
                    }
                    break;
                case 122998362:
                    if ((className.equals(decode(27, '\u96e0', 765).intern()) ? 93 : 39) != 39) {
                        index = 28;
                        break matched;
                    }
                    break;
                case 144567765:
                    if (className.equals(decode(62, '\0', 43).intern())) {
                        index = 3;
                        break matched;
                    }
                    break;
                case 187130137:
                    if (className.equals(decode(47, '\0', 831).intern())) {
                        index = 33;
                        break matched;
                    }
                    break;
                case 230436436:
                    if (className.equals(decode(18, '\0', 675).intern())) {
                        index = 25;
                        break matched;
                    }
                    break;
                case 265037010:
                    if (className.equals(decode(11, '\u94a5', 1039).intern())) {
                        int step = flowValue + 105;
                        flowCounter = step % 128;
                        if ((step % 2 == 0 ? 81 : 82) != 81) {
                            index = 38;
                            break matched;
                        }
                        index = 89;
                        break matched;
                    }
                    break;
                case 281329833:
                    if (className.equals(decode(27, '\u078c', 1428).intern())) {
                        int step = flowCounter + 111;
                        flowValue = step % 128;
                        if (step % 2 != 0) {
                            index = 1;
                        }
                        if (index != 0) {
                            index = 111;
                            break matched;
                        }
                        index = 52;
                        break matched;
                    }
                    break;
                case 568504692:
                    if (!className.equals(decode(63, '\0', 612).intern())) {
                        index = 1;
                    }
                    if (index != 0) {
                        break;
                    }
                    index = 24;
                    break matched;
                case 641108580:
                    if ((className.equals(decode(26, '\0', 1564).intern()) ? 77 : missMarker) != 77) {
                        break;
                    }
                    index = 58;
                    break matched;
                case 884492167:
                    if (!className.equals(decode(12, '\u79fc', 1260).intern())) {
                        index = 1;
                    }
                    if (index != 1) {
                        index = 45;
                        break matched;
                    }
                    break;
                case 1257823156:
                    if (className.equals(decode(27, '\ueda1', 329).intern())) {
                        index = 11;
                        break matched;
                    }
                    break;
                case 1364034533:
                    if ((className.equals(decode(10, '\0', 812).intern()) ? 42 : 93) != 93) {
                        index = 31;
                        break matched;
                    }
                    break;
                case 1387141086:
                    if (className.equals(decode(16, '\uceb6', 475).intern())) {
                        int step = flowCounter + 69;
                        flowValue = step % 128;
                        if (step % 2 != 0) {
                            index = 116;
                            break matched;
                        }
                        index = 19;
                        break matched;
                    }
                    break;
                case 1489489084:
                    if (className.equals(decode(61, '\0', 1050).intern())) {
                        index = 39;
                        break matched;
                    }
                    break;
                case 1505622627:
                    if (className.equals(decode(16, '\u4340', 491).intern())) {
                        index = 20;
                        break matched;
                    }
                    break;
                case 1596007306:
                    if (className.equals(decode(10, '\u41e7', 792).intern())) {
                        index = 29;
                        break matched;
                    }
                    break;
                case 1607560298:
                    if (className.equals(decode(19, '\0', 1111).intern())) {
                        index = 40;
                        break matched;
                    }
                    break;
                case 1608882478:
                    if (className.equals(decode(55, '\0', 693).intern())) {
                        index = 26;
                        break matched;
                    }
                    break;
                case 1640955171:
                    if (className.equals(decode(21, '\0', 1543).intern())) {
                        index = 57;
                        break matched;
                    }
                    break;
                case 1666207930:
                    if (className.equals(decode(10, '\0', 362).intern())) {
                        int step = flowValue + 35;
                        flowCounter = step % 128;
                        int parity = step % 2;
                        index = 13;
                        break matched;
                    }
                    break;
                case 1674205967:
                    if (className.equals(decode(10, '\uc487', 802).intern())) {
                        int step = flowCounter + 25;
                        flowValue = step % 128;
                        if (step % 2 != 0) {
                            index = 1;
                        }
                        if (index != 1) {
                            index = 30;
                            break matched;
                        }
                        index = 49;
                        break matched;
                    }
                    break;
                case 1720043907:
                    if (className.equals(decode(21, '\0', 454).intern())) {
                        int step = flowValue + 13;
                        flowCounter = step % 128;
                        int parity = step % 2;
                        index = 18;
                        break matched;
                    }
                    break;
                case 1725157173:
                    if (className.equals(decode(15, '\0', 372).intern())) {
                        index = 14;
                        break matched;
                    }
                    break;
                case 1777253151:
                    if (className.equals(decode(56, '\u6881', 124).intern())) {
                        index = 5;
                        break matched;
                    }
                    break;
                case 1817629081:
                    if (className.equals(decode(9, '\ue124', 822).intern())) {
                        index = 32;
                        break matched;
                    }
                    break;
                case 1833316309:
                    if (className.equals(decode(23, '\0', 1455).intern())) {
                        index = 53;
                        break matched;
                    }
                    break;
                case 1845366671:
                    if (className.equals(decode(28, '\0', 1232).intern())) {
                        index = 44;
                        break matched;
                    }
                    break;
                case 1887223962:
                    if (className.equals(decode(26, '\0', 586).intern())) {
                        index = 23;
                        break matched;
                    }
                    break;
                case 1955826913:
                    if (className.equals(decode(6, '\0', 356).intern())) {
                        index = 12;
                        break matched;
                    }
                    break;
                case 1987275254:
                    if (className.equals(decode(24, '\0', 1291).intern())) {
                        int step = flowValue + 87;
                        flowCounter = step % 128;
                        int parity = step % 2;
                        index = 47;
                        break matched;
                    }
                    break;
                case 1995098809:
                    if (className.equals(decode(19, '\u6654', 105).intern())) {
                        index = 4;
                        break matched;
                    }
                    break;
                default:
                    break;
            }
            index = -1;
        }
        switch (index) {
            case 0:
                return TTAdSdk.class;
            case 1:
                return TTAdManager.class;
            case 2:
            case 3:
                return TTFullScreenVideoActivity.class;
            case 4:
            case 5:
                return TTBaseVideoActivity.class;
            case 6:
            case 7:
                return TTRewardVideoActivity.class;
            case 8:
                return TTFullScreenVideoAd.class;
            case 9:
                return TTFullScreenVideoAd.FullScreenVideoAdInteractionListener.class;
            case 10:
                return TTRewardVideoAd.class;
            case 11:
                return TTRewardVideoAd.RewardAdInteractionListener.class;
            case 12:
                return AdSlot.class;
            case 13:
                return TTAdNative.class;
            case 14:
                return TTInteractionAd.class;
            case 15:
                return TTAdNative.InteractionAdListener.class;
            case 16:
                return TTInteractionAd.AdInteractionListener.class;
            case 17:
                return TTAdNative.FullScreenVideoAdListener.class;
            case 18:
                return TTAdNative.RewardVideoAdListener.class;
            case 19:
                return TTAdNative.SplashAdListener.class;
            case 20:
                return TTAdNative.BannerAdListener.class;
            case 21:
            case 22:
                return TTLandingPageActivity.class;
            case 23:
            case 24:
                return TTVideoLandingPageActivity.class;
            case 25:
            case 26:
                return TTDelegateActivity.class;
            case 27:
                return TTAppDownloadInfo.class;
            case 28:
                return TTGlobalAppDownloadListener.class;
            case 29:
                return TTSplashAd.class;
            case 30:
                return TTBannerAd.class;
            case 31:
                return TTAdConfig.class;
            case 32:
            case 33:
                return SSWebView.class;
            case 34:
            case 35:
                return NativeVideoTsView.class;
            case 36:
            case 37:
                return SSSurfaceView.class;
            case 38:
            case 39:
                return SurfaceView.class;
            case 40:
            case 41:
                return SSRenderTextureView.class;
            case 42:
                return TTMultiProvider.class;
            case 43:
                return TTAdManagerFactory.class;
            case 44:
                return AdWebViewDownloadManagerImpl.class;
            case 45:
                return TTAdConstant.class;
            case 46:
                return ExitInstallListener.class;
            case 47:
                return DownloadStatusController.class;
            case 48:
                return FullScreenInteractionWrapper.class;
            case 49:
                return RewardAdInteractionWrapper.class;
            case 50:
                return InteractionListenerWrapper.class;
            case 51:
                return InteractionAdWrapper.class;
            case 52:
                return FullScreenAdWrapper.class;
            case 53:
                return RewardVideoAdWrapper.class;
            case 54:
                return SplashAdWrapper.class;
            case 55:
                return BannerAdWrapper.class;
            case 56:
                return GlobalDownloadWrapper.class;
            case 57:
                return ExitInstallWrapper.class;
            case 58:
                return DownloadStatusWrapper.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, Handler2> createHandlers() {
        Map<String, Handler2> handlers = new HashMap<String, Handler2>();
        BytedanceAdAgent self = this;
        handlers.put(decode(16, '\u802a', 1590).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> target2, CallContext callback2) {
                return BytedanceAdAgent.getAppId((TTAdConfig) target2.get(0));
            }
        });
        handlers.put(decode(15, '\uc382', 1606).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> target2, CallContext callback2) {
                return BytedanceAdAgent.getData((TTAdConfig) target2.get(0));
            }
        });
        handlers.put(decode(22, '\ud185', 1621).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> target2, CallContext callback2) {
                return BytedanceAdAgent.getInsertAdImageId();
            }
        });
        handlers.put(decode(44, '\0', 1643).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> target2, CallContext callback2) {
                return BytedanceAdAgent.wrapFullScreenInteraction(self, (TTFullScreenVideoAd.FullScreenVideoAdInteractionListener) target2.get(0), callback2);
            }
        });
        handlers.put(decode(35, '\u94eb', 1687).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> target2, CallContext callback2) {
                return BytedanceAdAgent.wrapRewardInteraction(self, (TTRewardVideoAd.RewardAdInteractionListener) target2.get(0), callback2);
            }
        });
        handlers.put(decode(29, '\u7433', 1722).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> target2, CallContext callback2) {
                return BytedanceAdAgent.wrapInteractionLoad(self, (TTAdNative.InteractionAdListener) target2.get(0), callback2);
            }
        });
        handlers.put(decode(29, '\0', 1751).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> target2, CallContext callback2) {
                return BytedanceAdAgent.wrapInteractionAd(self, (TTInteractionAd.AdInteractionListener) target2.get(0), callback2);
            }
        });
        handlers.put(decode(33, '\u18cf', 1780).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> target2, CallContext callback2) {
                return BytedanceAdAgent.wrapFullScreenLoad(self, (TTAdNative.FullScreenVideoAdListener) target2.get(0), callback2);
            }
        });
        handlers.put(decode(29, '\ufde8', 1813).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> target2, CallContext callback2) {
                return BytedanceAdAgent.wrapRewardVideoLoad(self, (TTAdNative.RewardVideoAdListener) target2.get(0), callback2);
            }
        });
        handlers.put(decode(24, '\0', 1842).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> target2, CallContext callback2) {
                return BytedanceAdAgent.wrapSplash(self, (TTAdNative.SplashAdListener) target2.get(0), callback2);
            }
        });
        handlers.put(decode(24, '\udbf2', 1866).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> target2, CallContext callback2) {
                return BytedanceAdAgent.wrapBanner(self, (TTAdNative.BannerAdListener) target2.get(0), callback2);
            }
        });
        handlers.put(decode(35, '\0', 1890).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> target2, CallContext callback2) {
                return BytedanceAdAgent.wrapGlobalDownload(self, (TTGlobalAppDownloadListener) target2.get(0), callback2);
            }
        });
        handlers.put(decode(27, '\u4009', 1925).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> target2, CallContext callback2) {
                return BytedanceAdAgent.wrapExitInstall(self, (ExitInstallListener) target2.get(0), callback2);
            }
        });
        handlers.put(decode(32, '\0', 1952).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> target2, CallContext callback2) {
                return BytedanceAdAgent.wrapDownloadStatus(self, (DownloadStatusController) target2.get(0), callback2);
            }
        });
        int step = flowValue + 13;
        flowCounter = step % 128;
        int parity = step % 2;
        return handlers;
    }

    static String getAppId(TTAdConfig config) {
        int step = flowValue + 107;
        flowCounter = step % 128;
        String appId;
        if ((step % 2 == 0 ? 96 : 35) != 35) {
            appId = config.getAppId();
            try {
                int quotient = 2 / 0;
            } catch (Throwable thrown) {
                throw thrown;
            }
        } else {
            appId = config.getAppId();
        }
        return appId;
    }

    static String getData(TTAdConfig config) {
        int step = flowValue + 7;
        flowCounter = step % 128;
        String data;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            data = config.getData();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable thrown) {
                throw thrown;
            }
        } else {
            data = config.getData();
        }
        return data;
    }

    static int getInsertAdImageId() {
        int step = flowValue + 81;
        flowCounter = step % 128;
        int parity = step % 2;
        int zero = 0;
        int insertAdImageId;
        if ((parity == 0 ? 1 : 0) != 1) {
            insertAdImageId = com.bytedance.sdk.openadsdk.R.id.tt_insert_ad_img;
        } else {
            insertAdImageId = com.bytedance.sdk.openadsdk.R.id.tt_insert_ad_img;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        int nextStep = flowCounter + 85;
        flowValue = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : zero) != 1) {
            try {
                int length = ((Object[]) null).length;
                return insertAdImageId;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return insertAdImageId;
    }

    static FullScreenInteractionWrapper wrapFullScreenInteraction(BytedanceAdAgent owner, TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener, CallContext context) {
        FullScreenInteractionWrapper wrapper = owner.new FullScreenInteractionWrapper(listener, context);
        int step = flowCounter + 123;
        flowValue = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            return wrapper;
        }
        try {
            int quotient = 9 / 0;
            return wrapper;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    static RewardAdInteractionWrapper wrapRewardInteraction(BytedanceAdAgent owner, TTRewardVideoAd.RewardAdInteractionListener listener, CallContext context) {
        RewardAdInteractionWrapper wrapper = owner.new RewardAdInteractionWrapper(listener, context);
        int step = flowValue + 91;
        flowCounter = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    static InteractionListenerWrapper wrapInteractionLoad(BytedanceAdAgent owner, TTAdNative.InteractionAdListener listener, CallContext context) {
        InteractionListenerWrapper wrapper = owner.new InteractionListenerWrapper(listener, context);
        int step = flowCounter + 31;
        flowValue = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    static InteractionAdWrapper wrapInteractionAd(BytedanceAdAgent owner, TTInteractionAd.AdInteractionListener listener, CallContext context) {
        InteractionAdWrapper wrapper = owner.new InteractionAdWrapper(listener, context);
        int step = flowValue + 95;
        flowCounter = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            try {
                int quotient = 73 / 0;
                return wrapper;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return wrapper;
    }

    static FullScreenAdWrapper wrapFullScreenLoad(BytedanceAdAgent owner, TTAdNative.FullScreenVideoAdListener listener, CallContext context) {
        FullScreenAdWrapper wrapper = owner.new FullScreenAdWrapper(listener, context);
        int step = flowValue + 7;
        flowCounter = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            try {
                ((BytedanceAdAgent) null).superHashCode();
                return wrapper;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return wrapper;
    }

    static RewardVideoAdWrapper wrapRewardVideoLoad(BytedanceAdAgent owner, TTAdNative.RewardVideoAdListener listener, CallContext context) {
        RewardVideoAdWrapper wrapper = owner.new RewardVideoAdWrapper(listener, context);
        int step = flowCounter + 5;
        flowValue = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            return wrapper;
        }
        try {
            int length = ((Object[]) null).length;
            return wrapper;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    static SplashAdWrapper wrapSplash(BytedanceAdAgent owner, TTAdNative.SplashAdListener listener, CallContext context) {
        SplashAdWrapper wrapper = owner.new SplashAdWrapper(listener, context);
        int step = flowCounter + 95;
        flowValue = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return wrapper;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return wrapper;
    }

    static BannerAdWrapper wrapBanner(BytedanceAdAgent owner, TTAdNative.BannerAdListener listener, CallContext context) {
        BannerAdWrapper wrapper = owner.new BannerAdWrapper(listener, context);
        int step = flowValue + 31;
        flowCounter = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    static GlobalDownloadWrapper wrapGlobalDownload(BytedanceAdAgent owner, TTGlobalAppDownloadListener listener, CallContext context) {
        GlobalDownloadWrapper wrapper = owner.new GlobalDownloadWrapper(listener, context);
        int step = flowValue + 51;
        flowCounter = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    static ExitInstallWrapper wrapExitInstall(BytedanceAdAgent owner, ExitInstallListener listener, CallContext context) {
        ExitInstallWrapper wrapper = owner.new ExitInstallWrapper(listener, context);
        int step = flowCounter + 43;
        flowValue = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    static DownloadStatusWrapper wrapDownloadStatus(BytedanceAdAgent owner, DownloadStatusController controller, CallContext context) {
        DownloadStatusWrapper wrapper = owner.new DownloadStatusWrapper(controller, context);
        int step = flowCounter + 77;
        flowValue = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            try {
                int quotient = 44 / 0;
                return wrapper;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return wrapper;
    }

    // Decodes a string of the given length from the table, starting at the offset.
    private static String decode(int length, char key, int offset) {
        int step = flowCounter + 101;
        flowValue = step % 128;
        int parity = step % 2;
        char[] chars = new char[length];
        int nextStep = flowCounter + 67;
        flowValue = nextStep % 128;
        int nextParity = nextStep % 2;
        for (int index = 0; (index < length ? 57 : 38) == 57; index++) {
            chars[index] = (char) (int) (stringTable[offset + index] ^ index * stringKey ^ key);
        }
        return new String(chars);
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    class DownloadStatusWrapper implements DownloadStatusController, ListenerHolder {
        private static int flowValue;
        private static int flowCounter = 1;
        private static char[] decodeTable = {};
        private static long decodeKey = -3099512076938415425L;
        private BytedanceAdAgent owner = BytedanceAdAgent.this;
        private DownloadStatusController delegate;
        private CallContext context;

        DownloadStatusWrapper(DownloadStatusController controller, CallContext callback2) {
            delegate = controller;
            context = callback2;
        }

        @Override
        public void changeDownloadStatus() {
            int step = flowValue + 73;
            flowCounter = step % 128;
            int parity = step % 2;
            owner.dispatch(this, context, decodeString(45, '\0', 0).intern());
            if ((delegate != null ? 31 : 3) != 3) {
                int innerStep = flowCounter + 105;
                flowValue = innerStep % 128;
                int innerParity = innerStep % 2;
                delegate.changeDownloadStatus();
            }
            int exitStep = flowValue + 115;
            flowCounter = exitStep % 128;
            int exitParity = exitStep % 2;
        }

        @Override
        public void cancelDownload() {
            owner.dispatch(this, context, decodeString(39, '\u62f1', 45).intern());
            if ((delegate != null ? 1 : 0) != 0) {
                int step = flowValue + 125;
                flowCounter = step % 128;
                if ((step % 2 == 0 ? 75 : 35) != 75) {
                    delegate.cancelDownload();
                } else {
                    delegate.cancelDownload();
                    try {
                        int quotient = 65 / 0;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
            }
            int exitStep = flowValue + 59;
            flowCounter = exitStep % 128;
            int exitParity = exitStep % 2;
        }

        @Override
        public final Object get() {
            int step = flowValue + 25;
            flowCounter = step % 128;
            int parity = step % 2;
            DownloadStatusController controller = delegate;
            int nextStep = flowCounter + 103;
            flowValue = nextStep % 128;
            if ((nextStep % 2 != 0 ? 61 : 0) != 61) {
                return controller;
            }
            try {
                int length = ((Object[]) null).length;
                return controller;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        private static String decodeString(int length, char key, int offset) {
            char[] chars = new char[length];
            int index = 0;
            while ((index < length ? 57 : 89) != 89) {
                int step = flowCounter + 103;
                flowValue = step % 128;
                if ((step % 2 != 0 ? 7 : 36) != 7) {
                    chars[index] = (char) (int) (decodeTable[offset + index] ^ index * decodeKey ^ key);
                    index++;
                } else {
                    chars[index] = (char) (int) (decodeTable[offset - index] / (index % decodeKey) ^ key);
                    index += 77;
                }
                int nextStep = flowCounter + 15;
                flowValue = nextStep % 128;
                int nextParity = nextStep % 2;
            }
            return new String(chars);
        }
    }

    class ExitInstallWrapper implements ExitInstallListener, ListenerHolder {
        private static int flowCounter = 1;
        private static int flowValue;
        private static int charShift = 238;
        private static char[] decodeTable = {};
        private static boolean useChars = true;
        private static boolean useBytes = true;
        private BytedanceAdAgent owner = BytedanceAdAgent.this;
        private ExitInstallListener delegate;
        private CallContext context;

        ExitInstallWrapper(ExitInstallListener delegate, CallContext callback2) {
            this.delegate = delegate;
            context = callback2;
        }

        @Override
        public void onExitInstall() {
            int step = flowCounter + 125;
            flowValue = step % 128;
            int parity = step % 2;
            BytedanceAdAgent agent = owner;
            CallContext callContext = context;
            String name = decodeString(null, 127, null,
                    "")
                    .intern();
            int zero = 0;
            agent.dispatch(this, callContext, name);
            if ((delegate != null ? 60 : 51) == 60) {
                int nextStep = flowCounter + 23;
                flowValue = nextStep % 128;
                if ((nextStep % 2 != 0 ? 1 : zero) != 1) {
                    delegate.onExitInstall();
                } else {
                    delegate.onExitInstall();
                    try {
                        ((ExitInstallWrapper) null).superHashCode();
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
            }
        }

        @Override
        public final Object get() {
            int step = flowValue + 105;
            flowCounter = step % 128;
            int parity = step % 2;
            ExitInstallListener listener = this.delegate;
            int nextStep = flowCounter + 103;
            flowValue = nextStep % 128;
            if ((nextStep % 2 != 0 ? 70 : 92) != 92) {
                try {
                    int length = ((Object[]) null).length;
                    return listener;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return listener;
        }

        private static String decodeString(String text, int base, int[] codes, String data) {
            int index = 0;
            byte[] bytes;
            try {
                bytes = (byte[]) ((data != null ? 1 : 0) != 0 ? data.getBytes("") : data);
            } catch (UnsupportedEncodingException thrown) {
                throw rethrow(thrown);
            }
            char[] chars = (char[]) ((text != null ? 0 : 1) == 0 ? text.toCharArray() : text);
            char[] table = decodeTable;
            int shift = charShift;
            if ((useBytes ? 14 : 42) != 42) {
                int length = bytes.length;
                char[] result = new char[length];
                for (; index < length; index++) {
                    int step = flowValue + 19;
                    flowCounter = step % 128;
                    int parity = step % 2;
                    result[index] = (char) (table[bytes[length - 1 - index] + base] - shift);
                }
                return new String(result);
            }
            if (useChars) {
                int length = chars.length;
                char[] result = new char[length];
                int step = flowCounter + 95;
                flowValue = step % 128;
                int parity = step % 2;
                int position = 0;
                while ((position < length ? 0 : 1) != 1) {
                    int loopStep = flowCounter + 95;
                    flowValue = loopStep % 128;
                    if (loopStep % 2 != 0) {
                        result[position] = (char) (table[chars[length / 0 << position] % base] % shift);
                        position += 46;
                        continue;
                    }
                    result[position] = (char) (table[chars[length - 1 - position] - base] - shift);
                    position++;
                }
                return new String(result);
            }
            int length = codes.length;
            char[] result = new char[length];
            for (; index < length; index++) {
                result[index] = (char) (table[codes[length - 1 - index] - base] - shift);
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class GlobalDownloadWrapper implements TTGlobalAppDownloadListener, ListenerHolder {
        private static int flowCounter = 1;
        private static int flowValue;
        private static long decodeKey = -1209380131906203428L;
        private BytedanceAdAgent owner = BytedanceAdAgent.this;
        private TTGlobalAppDownloadListener delegate;
        private CallContext context;

        GlobalDownloadWrapper(TTGlobalAppDownloadListener delegate, CallContext callback2) {
            this.delegate = delegate;
            context = callback2;
        }

        @Override
        public void onDownloadActive(TTAppDownloadInfo info) {
            owner.dispatch(this, context,
                    decodeString("")
                    .intern(), info);
            if ((delegate != null ? 0 : 1) == 0) {
                int step = flowCounter + 89;
                flowValue = step % 128;
                int parity = step % 2;
                delegate.onDownloadActive(info);
                int nextStep = flowCounter + 79;
                flowValue = nextStep % 128;
                if (nextStep % 2 != 0) {}
            }
        }

        @Override
        public void onDownloadPaused(TTAppDownloadInfo info) {
            int step = flowValue + 91;
            flowCounter = step % 128;
            int parity = step % 2;
            owner.dispatch(this, context,
                    decodeString("")
                    .intern(), info);
            if ((delegate != null ? 94 : 3) == 94) {
                delegate.onDownloadPaused(info);
                int nextStep = flowValue + 3;
                flowCounter = nextStep % 128;
                int nextParity = nextStep % 2;
            }
        }

        @Override
        public void onDownloadFinished(TTAppDownloadInfo info) {
            int step = flowCounter + 27;
            flowValue = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 0) {
                owner.dispatch(this, context,
                        decodeString("")
                        .intern(), info);
                if (delegate == null) {
                    return;
                }
            } else {
                owner.dispatch(this, context,
                        decodeString("")
                        .intern(), info);
                if ((delegate != null ? 82 : 16) == 16) {
                    return;
                }
            }
            int nextStep = flowValue + 41;
            flowCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            delegate.onDownloadFinished(info);
        }

        @Override
        public void onInstalled(String path, String name, long downloadId, int status) {
            int step = flowValue + 69;
            flowCounter = step % 128;
            int parity = step % 2;
            owner.dispatch(this, context,
                    decodeString("")
                    .intern(), path, name, Long.valueOf(downloadId), Integer.valueOf(status));
            if ((delegate != null ? 65 : 11) != 11) {
                int nextStep = flowValue + 11;
                flowCounter = nextStep % 128;
                int nextParity = nextStep % 2;
                delegate.onInstalled(path, name, downloadId, status);
                int exitStep = flowValue + 1;
                flowCounter = exitStep % 128;
                int exitParity = exitStep % 2;
            }
        }

        @Override
        public void onDownloadFailed(TTAppDownloadInfo info) {
            owner.dispatch(this, context,
                    decodeString("")
                    .intern(), info);
            if ((delegate == null ? 0 : 1) != 0) {
                int step = flowCounter + 21;
                flowValue = step % 128;
                int parity = step % 2;
                delegate.onDownloadFailed(info);
                int nextStep = flowValue + 43;
                flowCounter = nextStep % 128;
                int nextParity = nextStep % 2;
            }
        }

        @Override
        public final Object get() {
            int step = flowValue + 11;
            flowCounter = step % 128;
            int parity = step % 2;
            TTGlobalAppDownloadListener listener = this.delegate;
            int nextStep = flowValue + 21;
            flowCounter = nextStep % 128;
            if ((nextStep % 2 == 0 ? 76 : 2) != 76) {
                return listener;
            }
            try {
                int quotient = 84 / 0;
                return listener;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        private static String decodeString(String text) {
            Object source = text;
            int step = flowValue + 91;
            flowCounter = step % 128;
            converted: {
                if (step % 2 == 0) {
                    int marker;
                    try {
                        ((GlobalDownloadWrapper) null).superHashCode();
                        marker = text != null ? 35 : 82;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                    if (marker == 82) {
                        break converted;
                    }
                } else if (text == null) {
                    break converted;
                }
                int innerStep = flowCounter + 29;
                flowValue = innerStep % 128;
                int innerParity = innerStep % 2;
                source = text.toCharArray();
            }
            char[] chars = (char[]) source;
            char seed = chars[0];
            char[] result = new char[chars.length - 1];
            int index = 1;
            while ((index < chars.length ? 0 : 1) != 1) {
                int loopStep = flowValue + 97;
                flowCounter = loopStep % 128;
                int loopParity = loopStep % 2;
                result[index - 1] = (char) (int) (chars[index] ^ index * seed ^ decodeKey);
                index++;
                int exitStep = flowCounter + 33;
                flowValue = exitStep % 128;
                if (exitStep % 2 != 0) {}
            }
            String decoded = new String(result);
            int finalStep = flowCounter + 121;
            flowValue = finalStep % 128;
            int finalParity = finalStep % 2;
            return decoded;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class BannerAdWrapper implements TTAdNative.BannerAdListener, ListenerHolder {
        private static int flowCounter = 1;
        private static int flowValue;
        private static int[] decodeKeys = {};
        private BytedanceAdAgent owner = BytedanceAdAgent.this;
        private TTAdNative.BannerAdListener delegate;
        private CallContext context;

        BannerAdWrapper(TTAdNative.BannerAdListener delegate, CallContext callback2) {
            this.delegate = delegate;
            context = callback2;
        }

        @Override
        public void onError(int errCode, String errMsg) {
            int step = flowValue + 59;
            flowCounter = step % 128;
            int parity = step % 2;
            BytedanceAdAgent agent = owner;
            CallContext callContext = context;
            int evenMarker = 12;
            agent.dispatch(this, callContext,
                    decodeString(new int[]{}, 24).intern(), Integer.valueOf(errCode), errMsg);
            if ((delegate != null ? 51 : 96) == 51) {
                int nextStep = flowValue + 33;
                flowCounter = nextStep % 128;
                if ((nextStep % 2 != 0 ? 38 : evenMarker) != 38) {
                    delegate.onError(errCode, errMsg);
                    try {
                        int quotient = 62 / 0;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    delegate.onError(errCode, errMsg);
                }
            }
        }

        @Override
        public void onBannerAdLoad(TTBannerAd ad) {
            owner.dispatch(this, context,
                    decodeString(new int[]{}, 31).intern(), ad);
            if ((delegate != null ? 51 : 17) == 51) {
                int step = flowCounter + 53;
                flowValue = step % 128;
                int parity = step % 2;
                delegate.onBannerAdLoad(ad);
                int nextStep = flowCounter + 95;
                flowValue = nextStep % 128;
                if (nextStep % 2 != 0) {}
            }
        }

        @Override
        public final Object get() {
            int step = flowValue + 123;
            flowCounter = step % 128;
            int parity = step % 2;
            TTAdNative.BannerAdListener listener = this.delegate;
            int nextStep = flowCounter + 113;
            flowValue = nextStep % 128;
            int nextParity = nextStep % 2;
            return listener;
        }

        private static String decodeString(int[] codes, int length) {
            int step = flowCounter + 45;
            flowValue = step % 128;
            char[] block;
            int size;
            if ((step % 2 != 0 ? 0 : 1) != 0) {
                block = new char[4];
                size = codes.length << 1;
            } else {
                block = new char[3];
                size = codes.length - 1;
            }
            char[] result = new char[size];
            int[] keys = (int[]) decodeKeys.clone();
            for (int index = 0; index < codes.length; index += 2) {
                block[0] = (char) (codes[index] >> 16);
                block[1] = (char) codes[index];
                int nextIndex = index + 1;
                block[2] = (char) (codes[nextIndex] >> 16);
                block[3] = (char) codes[nextIndex];
                XteaCipher.processBlock(block, keys, false);
                int target = index << 1;
                result[target] = block[0];
                result[target + 1] = block[1];
                result[target + 2] = block[2];
                result[target + 3] = block[3];
            }
            String decoded = new String(result, 0, length);
            int exitStep = flowValue + 43;
            flowCounter = exitStep % 128;
            if ((exitStep % 2 == 0 ? 17 : 35) != 17) {
                return decoded;
            }
            try {
                ((BannerAdWrapper) null).superHashCode();
                return decoded;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class SplashAdWrapper implements TTAdNative.SplashAdListener, ListenerHolder {
        private static int flowCounter = 1;
        private static long decodeKey = 7951146390120213339L;
        private static int flowValue;
        private BytedanceAdAgent owner = BytedanceAdAgent.this;
        private TTAdNative.SplashAdListener delegate;
        private CallContext context;

        SplashAdWrapper(TTAdNative.SplashAdListener listener, CallContext callback2) {
            delegate = listener;
            this.context = callback2;
        }

        @Override
        public void onError(int errCode, String errMsg) {
            int step = flowCounter + 23;
            flowValue = step % 128;
            int parity = step % 2;
            owner.dispatch(this, context,
                    decodeString("")
                    .intern(), Integer.valueOf(errCode), errMsg);
            if ((delegate != null ? 91 : 65) == 91) {
                delegate.onError(errCode, errMsg);
                int nextStep = flowCounter + 69;
                flowValue = nextStep % 128;
                int nextParity = nextStep % 2;
            }
        }

        @Override
        public void onTimeout() {
            int step = flowCounter + 57;
            flowValue = step % 128;
            int parity = step % 2;
            owner.dispatch(this, context,
                    decodeString("")
                    .intern());
            if ((delegate != null ? 86 : 75) != 75) {
                int nextStep = flowCounter + 89;
                flowValue = nextStep % 128;
                int nextParity = nextStep % 2;
                delegate.onTimeout();
                int exitStep = flowCounter + 17;
                flowValue = exitStep % 128;
                if (exitStep % 2 != 0) {}
            }
        }

        @Override
        public void onSplashAdLoad(TTSplashAd ad) {
            owner.dispatch(this, context,
                    decodeString("")
                    .intern(), ad);
            if ((delegate != null ? 70 : 97) != 97) {
                int step = flowCounter + 43;
                flowValue = step % 128;
                int parity = step % 2;
                delegate.onSplashAdLoad(ad);
                int nextStep = flowValue + 37;
                flowCounter = nextStep % 128;
                int nextParity = nextStep % 2;
            }
        }

        @Override
        public final Object get() {
            int step = flowCounter + 5;
            flowValue = step % 128;
            TTAdNative.SplashAdListener listener;
            if ((step % 2 != 0 ? 12 : 59) != 59) {
                listener = delegate;
                try {
                    ((SplashAdWrapper) null).superHashCode();
                } catch (Throwable thrown) {
                    throw thrown;
                }
            } else {
                listener = delegate;
            }
            int nextStep = flowCounter + 13;
            flowValue = nextStep % 128;
            if ((nextStep % 2 != 0 ? 1 : 0) != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return listener;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return listener;
        }

        private static String decodeString(String text) {
            Object source = text;
            int step = flowValue + 9;
            flowCounter = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((text != null ? 0 : 31) != 31) {
                int nextStep = flowValue + 87;
                flowCounter = nextStep % 128;
                if ((nextStep % 2 == 0 ? 1 : zero) != 0) {
                    source = text.toCharArray();
                    try {
                        ((SplashAdWrapper) null).superHashCode();
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    source = text.toCharArray();
                }
            }
            char[] chars = (char[]) source;
            char[] decoded = CharTransform.decode(decodeKey, chars);
            for (int index = 4; index < decoded.length; index++) {
                decoded[index] = (char) (int) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * decodeKey);
            }
            return new String(decoded, 4, decoded.length - 4);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class RewardVideoAdWrapper implements TTAdNative.RewardVideoAdListener, ListenerHolder {
        private static int flowCounter = 1;
        private static char keyThree = '\u0fd8';
        private static char keyFour = '\ua19c';
        private static int flowValue;
        private static char keyTwo = '\u503e';
        private static char keyOne = '\uae33';
        private BytedanceAdAgent owner = BytedanceAdAgent.this;
        private TTAdNative.RewardVideoAdListener delegate;
        private CallContext context;

        RewardVideoAdWrapper(TTAdNative.RewardVideoAdListener listener, CallContext callback2) {
            delegate = listener;
            this.context = callback2;
        }

        @Override
        public void onError(int errCode, String errMsg) {
            int step = flowValue + 71;
            flowCounter = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity == 0 ? 1 : 0) != 1) {
                owner.dispatch(this, this.context,
                        decodeString("")
                        .intern(), Integer.valueOf(errCode), errMsg);
                if ((delegate != null ? 0 : 1) == 1) {
                    return;
                }
            } else {
                BytedanceAdAgent agent = owner;
                CallContext callContext = this.context;
                String name = decodeString("")
                        .intern();
                Object[] args = new Object[2];
                args[0] = errCode;
                args[1] = errMsg;
                agent.dispatch(this, callContext, name, args);
                if (delegate == null) {
                    return;
                }
            }
            int nextStep = flowValue + 123;
            flowCounter = nextStep % 128;
            if ((nextStep % 2 != 0 ? 1 : zero) != 1) {
                delegate.onError(errCode, errMsg);
                try {
                    ((RewardVideoAdWrapper) null).superHashCode();
                } catch (Throwable thrown) {
                    throw thrown;
                }
            } else {
                delegate.onError(errCode, errMsg);
            }
        }

        @Override
        public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
            int step = flowValue + 23;
            flowCounter = step % 128;
            if ((step % 2 == 0 ? 59 : 22) != 22) {
                BytedanceAdAgent agent = owner;
                CallContext callContext = this.context;
                String name = decodeString("")
                        .intern();
                Object[] args = new Object[1];
                args[0] = ad;
                agent.dispatch(this, callContext, name, args);
                if (delegate == null) {
                    return;
                }
            } else {
                owner.dispatch(this, this.context,
                        decodeString("")
                        .intern(), ad);
                if ((delegate != null ? 83 : 41) == 41) {
                    return;
                }
            }
            delegate.onRewardVideoAdLoad(ad);
            int nextStep = flowCounter + 65;
            flowValue = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public void onRewardVideoCached() {
            int step = flowValue + 19;
            flowCounter = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity == 0 ? 0 : 1) != 0) {
                owner.dispatch(this, context,
                        decodeString("")
                        .intern());
                if ((delegate != null ? 1 : zero) != 1) {
                    return;
                }
            } else {
                owner.dispatch(this, context,
                        decodeString("")
                        .intern());
                if ((delegate != null ? 14 : 52) != 14) {
                    return;
                }
            }
            delegate.onRewardVideoCached();
            int nextStep = flowValue + 59;
            flowCounter = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public final Object get() {
            int step = flowValue + 57;
            flowCounter = step % 128;
            TTAdNative.RewardVideoAdListener listener;
            if ((step % 2 == 0 ? 1 : 0) != 0) {
                listener = delegate;
                try {
                    ((RewardVideoAdWrapper) null).superHashCode();
                } catch (Throwable thrown) {
                    throw thrown;
                }
            } else {
                listener = delegate;
            }
            return listener;
        }

        private static String decodeString(String text) {
            Object source = text;
            int step = flowValue + 29;
            flowCounter = step % 128;
            int parity = step % 2;
            if ((text != null ? 73 : 82) == 73) {
                int nextStep = flowCounter + 123;
                flowValue = nextStep % 128;
                if (nextStep % 2 != 0) {
                    source = text.toCharArray();
                    try {
                        ((RewardVideoAdWrapper) null).superHashCode();
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    source = text.toCharArray();
                }
            }
            char[] chars = (char[]) source;
            char[] result = new char[chars.length];
            char[] pair = new char[2];
            for (int index = 0; (index < chars.length ? 1 : 0) != 0; index += 2) {
                int loopStep = flowCounter + 105;
                flowValue = loopStep % 128;
                int loopParity = loopStep % 2;
                pair[0] = chars[index];
                int nextIndex = index + 1;
                pair[1] = chars[nextIndex];
                CharScrambler.decodePair(pair, keyOne, keyTwo, keyThree, keyFour);
                result[index] = pair[0];
                result[nextIndex] = pair[1];
            }
            // The first decoded char holds the length of the text.
            char length = result[0];
            return new String(result, 1, length);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class FullScreenAdWrapper implements TTAdNative.FullScreenVideoAdListener, ListenerHolder {
        private static char keyThree = '\uaa39';
        private static int flowCounter = 1;
        private static char keyFour = '\uaaa2';
        private static int flowValue;
        private static char keyOne = '\ub2dd';
        private static char keyTwo = '\u4b69';
        private BytedanceAdAgent owner = BytedanceAdAgent.this;
        private TTAdNative.FullScreenVideoAdListener delegate;
        private CallContext context;

        FullScreenAdWrapper(TTAdNative.FullScreenVideoAdListener listener, CallContext callback2) {
            delegate = listener;
            context = callback2;
        }

        @Override
        public void onError(int errCode, String errMsg) {
            BytedanceAdAgent agent = owner;
            CallContext callContext = context;
            String name = decodeString("")
                    .intern();
            Object[] args = new Object[2];
            args[0] = errCode;
            int one = 1;
            args[1] = errMsg;
            agent.dispatch(this, callContext, name, args);
            if ((delegate != null ? 1 : 0) != 0) {
                int step = flowCounter + 119;
                flowValue = step % 128;
                if ((step % 2 == 0 ? 0 : one) != 0) {
                    delegate.onError(errCode, errMsg);
                    try {
                        int quotient = 49 / 0;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    delegate.onError(errCode, errMsg);
                }
                int nextStep = flowValue + 69;
                flowCounter = nextStep % 128;
                int nextParity = nextStep % 2;
            }
        }

        @Override
        public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
            owner.dispatch(this, context,
                    decodeString("")
                    .intern(), ad);
            if ((delegate != null ? 25 : 74) != 74) {
                int step = flowCounter + 41;
                flowValue = step % 128;
                int parity = step % 2;
                delegate.onFullScreenVideoAdLoad(ad);
            }
            int exitStep = flowCounter + 13;
            flowValue = exitStep % 128;
            if ((exitStep % 2 != 0 ? 56 : 60) != 60) {
                try {
                    int quotient = 25 / 0;
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public void onFullScreenVideoCached() {
            owner.dispatch(this, context,
                    decodeString("")
                    .intern());
            if ((delegate != null ? 0 : 1) != 1) {
                int step = flowValue + 41;
                flowCounter = step % 128;
                if ((step % 2 == 0 ? 61 : 58) != 58) {
                    delegate.onFullScreenVideoCached();
                    try {
                        int quotient = 44 / 0;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    delegate.onFullScreenVideoCached();
                }
            }
            int exitStep = flowValue + 17;
            flowCounter = exitStep % 128;
            if (exitStep % 2 == 0) {
                try {
                    ((FullScreenAdWrapper) null).superHashCode();
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public final Object get() {
            int step = flowCounter + 25;
            flowValue = step % 128;
            int parity = step % 2;
            TTAdNative.FullScreenVideoAdListener listener = delegate;
            int nextStep = flowValue + 9;
            flowCounter = nextStep % 128;
            if ((nextStep % 2 == 0 ? 23 : 70) != 23) {
                return listener;
            }
            try {
                int length = ((Object[]) null).length;
                return listener;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        private static String decodeString(String text) {
            char[] chars = (char[]) ((text != null ? 12 : 28) == 12 ? text.toCharArray() : text);
            char[] result = new char[chars.length];
            char[] pair = new char[2];
            int step = flowCounter + 19;
            flowValue = step % 128;
            int parity = step % 2;
            for (int index = 0; (index < chars.length ? 20 : 67) != 67; index += 2) {
                int loopStep = flowValue + 75;
                flowCounter = loopStep % 128;
                int loopParity = loopStep % 2;
                pair[0] = chars[index];
                int nextIndex = index + 1;
                pair[1] = chars[nextIndex];
                CharScrambler.decodePair(pair, keyOne, keyTwo, keyThree, keyFour);
                result[index] = pair[0];
                result[nextIndex] = pair[1];
            }
            // The first decoded char holds the length of the text.
            char length = result[0];
            String decoded = new String(result, 1, length);
            int exitStep = flowValue + 63;
            flowCounter = exitStep % 128;
            int exitParity = exitStep % 2;
            return decoded;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class InteractionAdWrapper implements TTInteractionAd.AdInteractionListener, ListenerHolder {
        private static int flowCounter = 1;
        private static int flowValue;
        private static char[] decodeBuffer = {};
        private static long decodeKey = 4758461970022633961L;
        private BytedanceAdAgent owner = BytedanceAdAgent.this;
        private TTInteractionAd.AdInteractionListener delegate;
        private CallContext context;

        InteractionAdWrapper(TTInteractionAd.AdInteractionListener listener, CallContext callback2) {
            delegate = listener;
            context = callback2;
        }

        @Override
        public void onAdClicked() {
            owner.dispatch(this, context, decodeString(33, '\u678d', 0).intern());
            if ((delegate != null ? 1 : 0) != 0) {
                int step = flowCounter + 115;
                flowValue = step % 128;
                int parity = step % 2;
                delegate.onAdClicked();
                int nextStep = flowValue + 19;
                flowCounter = nextStep % 128;
                if (nextStep % 2 == 0) {}
            }
            int exitStep = flowCounter + 59;
            flowValue = exitStep % 128;
            int exitParity = exitStep % 2;
        }

        @Override
        public void onAdShow() {
            int step = flowValue + 39;
            flowCounter = step % 128;
            int marker = step % 2 == 0 ? 53 : 92;
            int zero = 0;
            if (marker != 53) {
                owner.dispatch(this, context, decodeString(30, '\u1b11', 33).intern());
                if (delegate != null) {
                    delegate.onAdShow();
                }
            } else {
                owner.dispatch(this, context, decodeString(42, '\u1b11', 13).intern());
                if ((delegate != null ? 1 : zero) != 0) {
                    delegate.onAdShow();
                }
            }
            int exitStep = flowCounter + 115;
            flowValue = exitStep % 128;
            int exitParity = exitStep % 2;
        }

        @Override
        public void onAdDismiss() {
            int step = flowValue + 39;
            flowCounter = step % 128;
            int parity = step % 2;
            int zero = 0;
            forward: {
                if (parity == 0) {
                    owner.dispatch(this, context, decodeString(111, '\0', 52).intern());
                    if ((delegate != null ? 26 : 38) != 26) {
                        break forward;
                    }
                } else {
                    owner.dispatch(this, context, decodeString(33, '\0', 63).intern());
                    if ((delegate != null ? 1 : zero) == 0) {
                        break forward;
                    }
                }
                int nextStep = flowValue + 125;
                flowCounter = nextStep % 128;
                if (nextStep % 2 == 0) {
                    delegate.onAdDismiss();
                    try {
                        ((InteractionAdWrapper) null).superHashCode();
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    delegate.onAdDismiss();
                }
            }
            int exitStep = flowValue + 85;
            flowCounter = exitStep % 128;
            if ((exitStep % 2 == 0 ? 70 : 4) != 4) {
                try {
                    ((InteractionAdWrapper) null).superHashCode();
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public final Object get() {
            int step = flowValue + 15;
            flowCounter = step % 128;
            TTInteractionAd.AdInteractionListener listener;
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                listener = delegate;
            } else {
                listener = delegate;
                try {
                    ((InteractionAdWrapper) null).superHashCode();
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            int nextStep = flowValue + 81;
            flowCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            return listener;
        }

        private static String decodeString(int length, char key, int offset) {
            int step = flowCounter + 125;
            flowValue = step % 128;
            int parity = step % 2;
            int index = 0;
            char[] chars = new char[length];
            while (true) {
                if ((index < length ? 28 : 35) != 28) {
                    String decoded = new String(chars);
                    int exitStep = flowValue + 19;
                    flowCounter = exitStep % 128;
                    if ((exitStep % 2 == 0 ? 42 : 57) != 42) {
                        return decoded;
                    }
                    try {
                        ((InteractionAdWrapper) null).superHashCode();
                        return decoded;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
                int loopStep = flowValue + 27;
                flowCounter = loopStep % 128;
                int loopParity = loopStep % 2;
                chars[index] = (char) (int) (decodeBuffer[offset + index] ^ index * decodeKey ^ key);
                index++;
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class InteractionListenerWrapper implements TTAdNative.InteractionAdListener, ListenerHolder {
        private static int flowCounter = 1;
        private static int flowValue;
        private static char decodeChar = '\u0004';
        private static char[] decodeBuffer = {};
        private BytedanceAdAgent owner = BytedanceAdAgent.this;
        private TTAdNative.InteractionAdListener delegate;
        private CallContext context;

        InteractionListenerWrapper(TTAdNative.InteractionAdListener listener, CallContext callback2) {
            delegate = listener;
            context = callback2;
        }

        @Override
        public void onError(int errCode, String errMsg) {
            owner.dispatch(this, context,
                    decodeString((byte) 83, 29,
                    "")
                    .intern(), Integer.valueOf(errCode), errMsg);
            if ((delegate != null ? 51 : 77) != 77) {
                int step = flowValue + 73;
                flowCounter = step % 128;
                int parity = step % 2;
                delegate.onError(errCode, errMsg);
                int nextStep = flowCounter + 103;
                flowValue = nextStep % 128;
                if (nextStep % 2 != 0) {}
            }
        }

        @Override
        public void onInteractionAdLoad(TTInteractionAd ad) {
            owner.dispatch(this, context,
                    decodeString((byte) 45, 41,
                    "")
                    .intern(), ad);
            if ((delegate != null ? 1 : 0) == 1) {
                int step = flowCounter + 69;
                flowValue = step % 128;
                if (step % 2 != 0) {
                    delegate.onInteractionAdLoad(ad);
                    try {
                        ((InteractionListenerWrapper) null).superHashCode();
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    delegate.onInteractionAdLoad(ad);
                }
                int nextStep = flowValue + 25;
                flowCounter = nextStep % 128;
                if (nextStep % 2 == 0) {}
            }
            int exitStep = flowValue + 47;
            flowCounter = exitStep % 128;
            int exitParity = exitStep % 2;
        }

        @Override
        public final Object get() {
            int step = flowCounter + 109;
            flowValue = step % 128;
            int parity = step % 2;
            TTAdNative.InteractionAdListener listener = delegate;
            int nextStep = flowValue + 61;
            flowCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            return listener;
        }

        // Decodes pairs of chars through a grid: same column, same row or rectangle.
        private static String decodeString(byte offset, int length, String data) {
            int step = flowValue + 5;
            flowCounter = step % 128;
            int parity = step % 2;
            char[] chars = (char[]) ((data != null ? 1 : 0) != 0 ? data.toCharArray() : data);
            char[] original = InteractionListenerWrapper.decodeBuffer;
            char key = decodeChar;
            char[] decrypted = new char[length];
            if (length % 2 != 0) {
                int oddStep = flowCounter + 33;
                flowValue = oddStep % 128;
                int oddParity = oddStep % 2;
                length--;
                decrypted[length] = (char) (chars[length] - offset);
            }
            if (length > 1) {
                int pairStep = flowValue + 45;
                flowCounter = pairStep % 128;
                int index;
                if (pairStep % 2 == 0) {
                    index = 1;
                } else {
                    index = 0;
                }
                for (; (index < length ? 42 : 20) == 42; index += 2) {
                    char first = chars[index];
                    int nextIndex = index + 1;
                    char second = chars[nextIndex];
                    if ((first == second ? 1 : 0) != 0) {
                        decrypted[index] = (char) (first - offset);
                        decrypted[nextIndex] = (char) (second - offset);
                    } else {
                        int firstRow = CharCodec.rowOf(first, key);
                        int firstColumn = CharCodec.columnOf(first, key);
                        int secondRow = CharCodec.rowOf(second, key);
                        int secondColumn = CharCodec.columnOf(second, key);
                        if (firstColumn == secondColumn) {
                            int shiftedFirst = CharCodec.shift(firstRow, key);
                            int shiftedSecond = CharCodec.shift(secondRow, key);
                            int firstCell = CharCodec.cellIndex(shiftedFirst, firstColumn, key);
                            int secondCell = CharCodec.cellIndex(shiftedSecond, secondColumn, key);
                            decrypted[index] = original[firstCell];
                            decrypted[nextIndex] = original[secondCell];
                        } else if ((firstRow == secondRow ? 0 : 1) != 0) {
                            int firstCell = CharCodec.cellIndex(firstRow, secondColumn, key);
                            int secondCell = CharCodec.cellIndex(secondRow, firstColumn, key);
                            decrypted[index] = original[firstCell];
                            decrypted[nextIndex] = original[secondCell];
                        } else {
                            int shiftedFirst = CharCodec.shift(firstColumn, key);
                            int shiftedSecond = CharCodec.shift(secondColumn, key);
                            int firstCell = CharCodec.cellIndex(firstRow, shiftedFirst, key);
                            int secondCell = CharCodec.cellIndex(secondRow, shiftedSecond, key);
                            decrypted[index] = original[firstCell];
                            decrypted[nextIndex] = original[secondCell];
                        }
                    }
                }
            }
            return new String(decrypted);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class RewardAdInteractionWrapper implements TTRewardVideoAd.RewardAdInteractionListener, ListenerHolder {
        private static char keyFour = '\uc9fc';
        private static int flowValue;
        private static int flowCounter = 1;
        private static char keyThree = '\u9f95';
        private static char keyOne = '\u3a81';
        private static char keyTwo = '\uc62a';
        private BytedanceAdAgent owner = BytedanceAdAgent.this;
        private TTRewardVideoAd.RewardAdInteractionListener delegate;
        private CallContext context;

        RewardAdInteractionWrapper(TTRewardVideoAd.RewardAdInteractionListener delegate, CallContext callback2) {
            this.delegate = delegate;
            this.context = callback2;
        }

        @Override
        public void onAdShow() {
            int step = flowCounter + 25;
            flowValue = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity != 0 ? 0 : 1) != 0) {
                owner.dispatch(this, context,
                        decodeString("")
                        .intern());
                if ((delegate != null ? 3 : 16) != 3) {
                    return;
                }
            } else {
                owner.dispatch(this, context,
                        decodeString("")
                        .intern());
                if ((delegate != null ? 77 : 12) == 12) {
                    return;
                }
            }
            int nextStep = flowValue + 65;
            flowCounter = nextStep % 128;
            if ((nextStep % 2 == 0 ? 1 : zero) != 1) {
                delegate.onAdShow();
            } else {
                delegate.onAdShow();
                try {
                    ((RewardAdInteractionWrapper) null).superHashCode();
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public void onAdVideoBarClick() {
            int step = flowValue + 105;
            flowCounter = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity == 0 ? 1 : 0) != 1) {
                owner.dispatch(this, context,
                        decodeString("")
                        .intern());
                if ((delegate == null ? 1 : zero) != 1) {
                    delegate.onAdVideoBarClick();
                }
            } else {
                owner.dispatch(this, context,
                        decodeString("")
                        .intern());
                if ((delegate != null ? 1 : zero) == 1) {
                    delegate.onAdVideoBarClick();
                }
            }
            int nextStep = flowCounter + 95;
            flowValue = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public void onAdClose() {
            int step = flowCounter + 65;
            flowValue = step % 128;
            if (step % 2 != 0) {
                owner.dispatch(this, context,
                        decodeString("")
                        .intern(), new Object[1]);
                if ((delegate != null ? 89 : 7) == 89) {
                    delegate.onAdClose();
                }
            } else {
                owner.dispatch(this, context,
                        decodeString("")
                        .intern());
                if ((delegate != null ? 39 : 60) == 39) {
                    delegate.onAdClose();
                }
            }
            int nextStep = flowCounter + 9;
            flowValue = nextStep % 128;
            if ((nextStep % 2 != 0 ? 63 : 23) != 23) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public void onVideoComplete() {
            int step = flowValue + 101;
            flowCounter = step % 128;
            if ((step % 2 == 0 ? 15 : 51) != 51) {
                owner.dispatch(this, context,
                        decodeString("")
                        .intern(), new Object[1]);
                if (delegate == null) {
                    return;
                }
            } else {
                owner.dispatch(this, context,
                        decodeString("")
                        .intern());
                if ((delegate != null ? 67 : 29) == 29) {
                    return;
                }
            }
            delegate.onVideoComplete();
            int nextStep = flowValue + 125;
            flowCounter = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public void onVideoError() {
            int step = flowCounter + 17;
            flowValue = step % 128;
            int parity = step % 2;
            owner.dispatch(this, context,
                    decodeString("")
                    .intern());
            if ((delegate != null ? 57 : 97) == 57) {
                int nextStep = flowCounter + 91;
                flowValue = nextStep % 128;
                int nextParity = nextStep % 2;
                delegate.onVideoError();
            }
        }

        @Override
        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
            owner.dispatch(this, context,
                    decodeString("")
                    .intern(), Boolean.valueOf(rewardVerify), Integer.valueOf(rewardAmount), rewardName);
            if ((delegate != null ? 0 : 1) != 1) {
                int step = flowCounter + 109;
                flowValue = step % 128;
                int parity = step % 2;
                delegate.onRewardVerify(rewardVerify, rewardAmount, rewardName);
                int nextStep = flowValue + 7;
                flowCounter = nextStep % 128;
                if (nextStep % 2 == 0) {}
            }
        }

        @Override
        public void onSkippedVideo() {
            int step = flowValue + 101;
            flowCounter = step % 128;
            int parity = step % 2;
            owner.dispatch(this, context,
                    decodeString("")
                    .intern());
            if ((delegate != null ? 0 : 1) != 1) {
                delegate.onSkippedVideo();
            }
            int nextStep = flowValue + 55;
            flowCounter = nextStep % 128;
            if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
                return;
            }
            try {
                int quotient = 83 / 0;
                return;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        @Override
        public final Object get() {
            int step = flowCounter + 47;
            flowValue = step % 128;
            int parity = step % 2;
            TTRewardVideoAd.RewardAdInteractionListener listener = delegate;
            int nextStep = flowValue + 17;
            flowCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            return listener;
        }

        private static String decodeString(String data2) {
            Object source = data2;
            int step = flowCounter + 103;
            flowValue = step % 128;
            int parity = step % 2;
            if ((data2 != null ? 1 : 0) != 0) {
                int nextStep = flowValue + 27;
                flowCounter = nextStep % 128;
                int nextParity = nextStep % 2;
                source = data2.toCharArray();
            }
            char[] encrypted = (char[]) source;
            char[] original = new char[encrypted.length];
            char[] buffer = new char[2];
            int index = 0;
            while ((index < encrypted.length ? 57 : 51) != 51) {
                int loopStep = flowValue + 67;
                flowCounter = loopStep % 128;
                int loopParity = loopStep % 2;
                buffer[0] = encrypted[index];
                int nextIndex = index + 1;
                buffer[1] = encrypted[nextIndex];
                CharScrambler.decodePair(buffer, keyOne, keyTwo, keyThree, keyFour);
                original[index] = buffer[0];
                original[nextIndex] = buffer[1];
                index += 2;
                int exitStep = flowValue + 31;
                flowCounter = exitStep % 128;
                int exitParity = exitStep % 2;
            }
            // The first decoded char holds the length of the text.
            char size = original[0];
            return new String(original, 1, size);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class FullScreenInteractionWrapper implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener, ListenerHolder {
        private static int flowCounter = 1;
        private static int flowValue;
        private static char[] decodeBuffer = {};
        private BytedanceAdAgent owner = BytedanceAdAgent.this;
        private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener delegate;
        private CallContext context;

        FullScreenInteractionWrapper(TTFullScreenVideoAd.FullScreenVideoAdInteractionListener delegate, CallContext callback2) {
            this.delegate = delegate;
            this.context = callback2;
        }

        @Override
        public void onAdShow() {
            int step = flowCounter + 57;
            flowValue = step % 128;
            int parity = step % 2;
            int one = 1;
            if ((parity != 0 ? 0 : 1) != 1) {
                owner.dispatch(this, context,
                        decodeString(false,
                        "",
                        new int[]{}).intern());
                if (delegate != null) {
                    delegate.onAdShow();
                }
            } else {
                owner.dispatch(this, context,
                        decodeString(true,
                        "",
                        new int[]{}).intern());
                if ((delegate == null ? 0 : one) != 0) {
                    delegate.onAdShow();
                }
            }
            int nextStep = flowValue + 89;
            flowCounter = nextStep % 128;
            if ((nextStep % 2 == 0 ? 27 : 16) != 16) {
                try {
                    ((FullScreenInteractionWrapper) null).superHashCode();
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public void onAdVideoBarClick() {
            int step = flowValue + 97;
            flowCounter = step % 128;
            if ((step % 2 == 0 ? 20 : 7) != 7) {
                owner.dispatch(this, context,
                        decodeString(true,
                        "",
                        new int[]{}).intern(), new Object[1]);
                if ((delegate != null ? 69 : 59) == 59) {
                    return;
                }
            } else {
                owner.dispatch(this, context,
                        decodeString(true,
                        "",
                        new int[]{}).intern());
                if ((delegate != null ? 4 : 16) != 4) {
                    return;
                }
            }
            int nextStep = flowCounter + 39;
            flowValue = nextStep % 128;
            int nextParity = nextStep % 2;
            delegate.onAdVideoBarClick();
        }

        @Override
        public void onAdClose() {
            owner.dispatch(this, context,
                    decodeString(false,
                    "",
                    new int[]{}).intern());
            if ((delegate != null ? 14 : 11) == 14) {
                int step = flowCounter + 51;
                flowValue = step % 128;
                int parity = step % 2;
                delegate.onAdClose();
                int nextStep = flowCounter + 25;
                flowValue = nextStep % 128;
                int nextParity = nextStep % 2;
            }
            int exitStep = flowValue + 35;
            flowCounter = exitStep % 128;
            if ((exitStep % 2 == 0 ? 1 : 69) != 69) {
                try {
                    ((FullScreenInteractionWrapper) null).superHashCode();
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public void onVideoComplete() {
            owner.dispatch(this, context,
                    decodeString(false,
                    "",
                    new int[]{}).intern());
            if ((delegate != null ? 0 : 1) == 0) {
                int step = flowCounter + 97;
                flowValue = step % 128;
                if ((step % 2 != 0 ? 0 : 1) != 1) {
                    delegate.onVideoComplete();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    delegate.onVideoComplete();
                }
                int nextStep = flowValue + 41;
                flowCounter = nextStep % 128;
                if (nextStep % 2 == 0) {}
            }
        }

        @Override
        public void onSkippedVideo() {
            BytedanceAdAgent agent = owner;
            CallContext callContext = context;
            int one = 1;
            agent.dispatch(this, callContext,
                    decodeString(true,
                    "",
                    new int[]{}).intern());
            if ((delegate != null ? 5 : 40) == 5) {
                int step = flowCounter + 101;
                flowValue = step % 128;
                int parity = step % 2;
                delegate.onSkippedVideo();
            }
            int exitStep = flowCounter + 87;
            flowValue = exitStep % 128;
            if ((exitStep % 2 == 0 ? 0 : one) != 0) {
                try {
                    int quotient = 88 / 0;
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public final Object get() {
            int step = flowCounter + 115;
            flowValue = step % 128;
            int parity = step % 2;
            TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener = this.delegate;
            int nextStep = flowCounter + 1;
            flowValue = nextStep % 128;
            int nextParity = nextStep % 2;
            return listener;
        }

        // indices: start in the buffer, length, value to subtract, rotation.
        private static String decodeString(boolean lc, String data4, int[] indices) {
            int step = flowCounter + 29;
            flowValue = step % 128;
            int parity = step % 2;
            byte[] bytes;
            try {
                bytes = (byte[]) ((data4 != null ? 0 : 1) != 1 ? data4.getBytes("") : data4);
            } catch (UnsupportedEncodingException thrown) {
                throw rethrow(thrown);
            }
            int start = indices[0];
            int length = indices[1];
            int subtract = indices[2];
            int three = 3;
            int rotation = indices[3];
            char[] buffer = decodeBuffer;
            char[] copied = new char[length];
            System.arraycopy(buffer, start, copied, 0, length);
            char[] chars;
            if (bytes != null) {
                chars = new char[length];
                char prevChar = '\0';
                for (int k = 0; k < length; k++) {
                    if ((bytes[k] == 1 ? 1 : 0) != 0) {
                        chars[k] = (char) ((copied[k] << 1) + 1 - prevChar);
                    } else {
                        chars[k] = (char) ((copied[k] << 1) - prevChar);
                    }
                    prevChar = chars[k];
                }
                int bitStep = flowCounter + 19;
                flowValue = bitStep % 128;
                int bitParity = bitStep % 2;
            } else {
                chars = copied;
            }
            if (rotation > 0) {
                int rotateStep = flowValue + 77;
                flowCounter = rotateStep % 128;
                char[] tempChars;
                int remaining;
                if ((rotateStep % 2 != 0 ? 84 : three) != 84) {
                    tempChars = new char[length];
                    System.arraycopy(chars, 1, tempChars, 1, length);
                    System.arraycopy(tempChars, 1, chars, length >> rotation, rotation);
                    remaining = length % rotation;
                } else {
                    tempChars = new char[length];
                    System.arraycopy(chars, 0, tempChars, 0, length);
                    remaining = length - rotation;
                    System.arraycopy(tempChars, 0, chars, remaining, rotation);
                }
                System.arraycopy(tempChars, rotation, chars, 0, remaining);
            }
            char[] reversed;
            if (lc) {
                reversed = new char[length];
                for (int k = 0; k < length; k++) {
                    int reverseStep = flowCounter + 7;
                    flowValue = reverseStep % 128;
                    int reverseParity = reverseStep % 2;
                    reversed[k] = chars[length - k - 1];
                }
            } else {
                reversed = chars;
            }
            if (subtract > 0) {
                int subtractStep = flowCounter + 41;
                flowValue = subtractStep % 128;
                int subtractParity = subtractStep % 2;
                for (int i = 0; (i < length ? 0 : 1) == 0; i++) {
                    reversed[i] -= indices[2];
                }
            }
            return new String(reversed);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
