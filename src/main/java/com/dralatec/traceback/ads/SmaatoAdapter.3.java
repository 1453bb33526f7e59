package com.dralatec.traceback.ads;

import android.net.Uri;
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
import java.util.List;
import java.util.Vector;

// The counters below are stepped on every call; on some of their parities a call
// deliberately fails with a runtime exception.
public final class SmaatoAdapter extends ScriptBridge
{

    /**
     * Both counters always stay within 0 to 127. Every store is a counter plus a small constant,
     * taken modulo 128, so no sum can overflow. Because 128 is even, the modulo keeps the parity
     * that decides whether a call throws.
     */
    private static int counterA;
    /**
     * With this start value, a first call to getRichMediaData computes 1 + 55 = 56 and then 56 +
     * 11 = 67. That sum is odd, so the call returns normally.
     */
    private static int counter = 1;
    private static long key;

    static String getRichMediaData(ReceivedBanner banner) {
        // counterA is counter + 55, and the call throws NullPointerException only when counterA +
        // 11 is even, which happens when counter is even. Example: counter 1 gives 56, then 67, so
        // the value is returned.
        int next = counter + 55;
        counterA = next % 128;
        int parity = next % 2;
        String richMediaData = banner.getRichMediaData();
        int after = counterA + 11;
        counter = after % 128;
        if ((after % 2 == 0 ? 0 : 1) != 0) {
            return richMediaData;
        }
        try {
            ((SmaatoAdapter) null).callSuperHashCode();
            return richMediaData;
        } catch (Throwable e) {
            throw e;
        }
    }

    static AdSettings getAdSettings(BaseView view) {
        // Throws ArithmeticException when counter is even, making counter + 11 odd. The settings
        // are read first either way, and only counterA is updated.
        int next = counter + 11;
        counterA = next % 128;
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
        // Throws NullPointerException when counterA is odd (counterA + 11 even). counter ends as
        // (counterA + 11) % 128.
        int next = counterA + 21;
        counter = next % 128;
        int parity = next % 2;
        long publisherId = settings.getPublisherId();
        int after = counterA + 11;
        counter = after % 128;
        if ((after % 2 == 0 ? 1 : 0) != 1) {
            return publisherId;
        }
        try {
            ((SmaatoAdapter) null).callSuperHashCode();
            return publisherId;
        } catch (Throwable e) {
            throw e;
        }
    }

    static long getAdspaceId(AdSettings settings) {
        // There is no parity check here. counter ends at (counterA + 71) % 128.
        int next = counterA + 49;
        counter = next % 128;
        int parity = next % 2;
        long adspaceId = settings.getAdspaceId();
        int after = counterA + 71;
        counter = after % 128;
        int afterParity = after % 2;
        return adspaceId;
    }

    static AdType getAdType(ReceivedBanner banner) {
        // counter becomes counterA + 93, and the check adds 27, so the call throws
        // ArithmeticException when counterA is odd. Example: counterA 4 gives 97, then 124, which
        // is even, so the value is returned.
        int next = counterA + 93;
        counter = next % 128;
        int parity = next % 2;
        AdType adType = banner.getAdType();
        int after = counter + 27;
        counterA = after % 128;
        if ((after % 2 != 0 ? 0 : 1) != 1) {
            try {
                int trap = 18 / 0;
                return adType;
            } catch (Throwable e) {
                throw e;
            }
        }
        return adType;
    }

    static String getClickUrl(ReceivedBanner banner) {
        // Throws ArithmeticException when counter is even (counter + 113 odd). For an odd counter
        // the later sum counterA + 17 is odd too, so the value is returned. Example: counter 1
        // gives 114, then 131, stored as 3.
        int next = counter + 113;
        counterA = next % 128;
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
        int after = counterA + 17;
        counter = after % 128;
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
        // Throws NullPointerException when counter is even, making counter + 61 odd. counter
        // itself is left unchanged.
        int next = counter + 61;
        counterA = next % 128;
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
        int next = counterA + 77;
        counter = next % 128;
        int parity = next % 2;
        // The listener is set before the parity check, so it is already in place when the call
        // throws. The call throws when counterA is odd on entry: counter becomes counterA + 77,
        // and adding 45 gives counterA + 122, which has the same parity.
        view.setBannerStateListener(listener);
        int after = counter + 45;
        counterA = after % 128;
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
        // There is no parity check here. counterA ends as (counter + 3) % 128, which replaces the
        // earlier counter + 77.
        int next = counter + 77;
        counterA = next % 128;
        int parity = next % 2;
        AlertBannerStateListener alertBannerStateListener = banner.getAlertBannerStateListener();
        int after = counter + 3;
        counterA = after % 128;
        int afterParity = after % 2;
        return alertBannerStateListener;
    }

    static void setAlertBannerStateListener(FullScreenBanner banner, AlertBannerStateListener listener) {
        int next = counter + 89;
        counterA = next % 128;
        // Throws NullPointerException when counter is even, because counter + 89 is then odd. The
        // listener is stored in both branches, so it stays set even when the call fails.
        if ((next % 2 != 0 ? 42 : 47) != 42) {
            banner.setAlertBannerStateListener(listener);
        } else {
            banner.setAlertBannerStateListener(listener);
            try {
                ((SmaatoAdapter) null).callSuperHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    static AdSettings getAdSettings(Interstitial interstitial) {
        // Throws NullPointerException when counterA is odd (counterA + 91 even).
        int next = counterA + 91;
        counter = next % 128;
        AdSettings adSettings;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            adSettings = interstitial.getAdSettings();
        } else {
            adSettings = interstitial.getAdSettings();
            try {
                ((SmaatoAdapter) null).callSuperHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return adSettings;
    }

    static AdSettings getAdSettings(Video video) {
        // Throws NullPointerException when counterA is odd (counterA + 89 even).
        int next = counterA + 89;
        counter = next % 128;
        AdSettings adSettings;
        if ((next % 2 == 0 ? 79 : 71) != 71) {
            adSettings = video.getAdSettings();
            try {
                ((SmaatoAdapter) null).callSuperHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            adSettings = video.getAdSettings();
        }
        return adSettings;
    }

    static AdSettings getAdSettings(RewardedVideo video) {
        int next = counterA + 81;
        counter = next % 128;
        int parity = next % 2;
        AdSettings adSettings = video.getAdSettings();
        int after = counterA + 63;
        counter = after % 128;
        int afterParity = after % 2;
        return adSettings;
    }

    static AdSettings getAdSettings(BannerView view) {
        int next = counterA + 17;
        counter = next % 128;
        int parity = next % 2;
        AdSettings adSettings = view.getAdSettings();
        int after = counter + 113;
        counterA = after % 128;
        int afterParity = after % 2;
        return adSettings;
    }

    static AdSettings getAdSettings(ToasterBanner banner) {
        // Throws NullPointerException when counterA is odd (counterA + 73 even).
        int next = counterA + 73;
        counter = next % 128;
        AdSettings adSettings;
        if ((next % 2 == 0 ? 59 : 69) != 59) {
            adSettings = banner.getAdSettings();
        } else {
            adSettings = banner.getAdSettings();
            try {
                ((SmaatoAdapter) null).callSuperHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return adSettings;
    }

    static boolean isRewardedVideo(VASTView view) {
        // Throws ArithmeticException when counterA is odd. counter becomes counterA + 31 and the
        // check adds 89, a total of 120 on top of counterA, so parity is unchanged.
        int next = counterA + 31;
        counter = next % 128;
        int parity = next % 2;
        boolean rewardedVideo = view.isRewardedVideo();
        int after = counter + 89;
        counterA = after % 128;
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
        int next = counterA + 61;
        counter = next % 128;
        int parity = next % 2;
        VASTAd vastAd = view.getVastAd();
        int after = counterA + 43;
        counter = after % 128;
        int afterParity = after % 2;
        return vastAd;
    }

    static String getVideoClickThrough(VASTAd ad) {
        int next = counter + 99;
        counterA = next % 128;
        int parity = next % 2;
        String videoClickThrough = ad.getVideoClickThrough();
        int after = counterA + 19;
        counter = after % 128;
        int afterParity = after % 2;
        return videoClickThrough;
    }

    static SentryClient getSentryClient() {
        // Throws NullPointerException when counterA is odd (counterA + 111 even), after the
        // instance has been fetched.
        int next = counterA + 111;
        counter = next % 128;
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
        int after = counter + 5;
        counterA = after % 128;
        int afterParity = after % 2;
        return instance;
    }

    static String getPublisherId(SentryClient client) {
        int next = counterA + 79;
        counter = next % 128;
        int parity = next % 2;
        // Reads the public field directly, with no parity check.
        String publisherId = client.publisherId;
        int after = counterA + 17;
        counter = after % 128;
        int afterParity = after % 2;
        return publisherId;
    }

    static void setVastAdListener(VASTView view, VASTAdListener listener) {
        int next = counterA + 95;
        counter = next % 128;
        // Throws ArithmeticException when counterA is odd (counterA + 95 even), after the listener
        // has been set. With counterA even, the second check sees counterA + 83, which is odd, so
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
        int after = counterA + 83;
        counter = after % 128;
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
        // Throws NullPointerException when counter is even (counter + 15 odd).
        int next = counter + 15;
        counterA = next % 128;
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
        int after = counterA + 89;
        counter = after % 128;
        int afterParity = after % 2;
        return companionAd;
    }

    static Uri getVideoUrl(VASTAd ad) {
        // Throws ArithmeticException when counter is even (counter + 17 odd). With an odd counter
        // the second sum, counter + 48, is odd as well, so the value is returned.
        int next = counter + 17;
        counterA = next % 128;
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
        int after = counterA + 31;
        counter = after % 128;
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
        int next = counter + 17;
        counterA = next % 128;
        int parity = next % 2;
        // The Vector is returned as a plain List, and this call has no parity check.
        Vector videoClickTracking = ad.getVideoClickTracking();
        int after = counter + 23;
        counterA = after % 128;
        int afterParity = after % 2;
        return videoClickTracking;
    }

    static List getImpressionTracker(VASTAd ad) {
        int next = counterA + 21;
        counter = next % 128;
        int parity = next % 2;
        Vector impressionTracker = ad.getImpressionTracker();
        int after = counter + 97;
        counterA = after % 128;
        int afterParity = after % 2;
        return impressionTracker;
    }

    static String getCompanionClickThrough(CompanionAd ad) {
        // Throws NullPointerException when counter is even (counter + 41 odd).
        int next = counter + 41;
        counterA = next % 128;
        String companionClickThrough;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            companionClickThrough = ad.getCompanionClickThrough();
            try {
                ((SmaatoAdapter) null).callSuperHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            companionClickThrough = ad.getCompanionClickThrough();
        }
        int after = counterA + 101;
        counter = after % 128;
        int afterParity = after % 2;
        return companionClickThrough;
    }

    static String getStaticResource(CompanionAd ad) {
        // Throws NullPointerException when counter is even (counter + 21 odd). Only counterA
        // changes.
        int next = counter + 21;
        counterA = next % 128;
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
        int next = counter + 79;
        counterA = next % 128;
        int parity = next % 2;
        Vector events = ad.getEvents();
        int after = counterA + 21;
        counter = after % 128;
        int afterParity = after % 2;
        return events;
    }

    static String getHtmlResource(CompanionAd ad) {
        // Throws NullPointerException when counterA is odd (counterA + 113 even).
        int next = counterA + 113;
        counter = next % 128;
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
                    int next = counter + 1;
                    counterA = next % 128;
                    // Both parities give index 2. This branch only steps counterA.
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
                    int next = counter + 9;
                    counterA = next % 128;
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

    static SmaatoAdapter.AlertBannerStateListenerWrapper newAlertBannerStateListenerWrapper(SmaatoAdapter adapter, AlertBannerStateListener listener, ListenerContext context) {
        // The qualified creation needs a non-null adapter. The wrapper is built before the parity
        // check, so a call that throws (counter even, making counter + 47 odd) drops a wrapper
        // that was already constructed.
        SmaatoAdapter.AlertBannerStateListenerWrapper wrapper = adapter.new AlertBannerStateListenerWrapper(listener, context);
        int next = counter + 47;
        counterA = next % 128;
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

    static BannerStateListenerWrapper newBannerStateListenerWrapper(SmaatoAdapter adapter, BannerStateListener listener, ListenerContext context) {
        BannerStateListenerWrapper wrapper = adapter.new BannerStateListenerWrapper(listener, context);
        // There is no parity check here. counterA becomes (counter + 45) % 128.
        int next = counter + 45;
        counterA = next % 128;
        int parity = next % 2;
        return wrapper;
    }

    static InterstitialAdListenerWrapper newInterstitialAdListenerWrapper(SmaatoAdapter adapter, InterstitialAdListener listener, ListenerContext context) {
        InterstitialAdListenerWrapper wrapper = adapter.new InterstitialAdListenerWrapper(listener, context);
        int next = counterA + 99;
        counter = next % 128;
        int parity = next % 2;
        return wrapper;
    }

    static VastAdListenerWrapper newVastAdListenerWrapper(SmaatoAdapter adapter, VASTAdListener listener, ListenerContext context) {
        VastAdListenerWrapper wrapper = adapter.new VastAdListenerWrapper(listener, context);
        int next = counterA + 3;
        counter = next % 128;
        int parity = next % 2;
        return wrapper;
    }

    static AdListenerWrapper newAdListenerWrapper(SmaatoAdapter adapter, AdListenerInterface listener, ListenerContext context) {
        // Throws NullPointerException when counter is even (counter + 113 odd), after the wrapper
        // has been built.
        AdListenerWrapper wrapper = adapter.new AdListenerWrapper(listener, context);
        int next = counter + 113;
        counterA = next % 128;
        if ((next % 2 != 0 ? 60 : 59) != 59) {
            try {
                ((SmaatoAdapter) null).callSuperHashCode();
                return wrapper;
            } catch (Throwable e) {
                throw e;
            }
        }
        return wrapper;
    }

    static RewardedVideoListenerWrapper newRewardedVideoListenerWrapper(SmaatoAdapter adapter, RewardedVideoListener listener, ListenerContext context) {
        RewardedVideoListenerWrapper wrapper = adapter.new RewardedVideoListenerWrapper(listener, context);
        int next = counter + 105;
        counterA = next % 128;
        int parity = next % 2;
        return wrapper;
    }

    static VideoListenerWrapper newVideoListenerWrapper(SmaatoAdapter adapter, VideoListener listener, ListenerContext context) {
        VideoListenerWrapper wrapper = adapter.new VideoListenerWrapper(listener, context);
        // Throws NullPointerException when counterA is odd (counterA + 99 even), after the wrapper
        // has been built.
        int next = counterA + 99;
        counter = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            try {
                ((SmaatoAdapter) null).callSuperHashCode();
                return wrapper;
            } catch (Throwable e) {
                throw e;
            }
        }
        return wrapper;
    }

}
