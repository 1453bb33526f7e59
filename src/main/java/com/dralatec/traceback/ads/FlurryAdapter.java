/*
 * Exposes a fixed set of ad SDK classes, enum constants, getters, setters and listener hooks to
 * the ScriptBridge base class under string keys. lookupClass turns a requested class name into a
 * Class. createHandlers returns a map from key to Handler2, where each handler reads its
 * positional args and either calls one SDK method or wraps a listener in a proxy. On each SDK
 * callback, a proxy first passes an event name and the callback arguments to dispatch, then
 * forwards the call to the wrapped listener if there is one. Every key, class name and event name
 * is built at runtime by private decode helpers from static tables, so the static initializer must
 * fill encodedChars before any lookup runs.
 */
package com.dralatec.traceback.ads;

import com.flurry.android.AdCreative;
import com.flurry.android.FlurryAdSettings;
import com.flurry.android.FlurryAdSize;
import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryAgentListener;
import com.flurry.android.FlurryBrowserActivity;
import com.flurry.android.FlurryFullscreenTakeoverActivity;
import com.flurry.android.FlurryInstallReceiver;
import com.flurry.android.FlurryTileAdActivity;
import com.flurry.android.ads.FlurryAdBanner;
import com.flurry.android.ads.FlurryAdBannerListener;
import com.flurry.android.ads.FlurryAdErrorType;
import com.flurry.android.ads.FlurryAdInterstitial;
import com.flurry.android.ads.FlurryAdInterstitialListener;
import com.flurry.android.ads.FlurryAdNative;
import com.flurry.android.ads.FlurryAdNativeAsset;
import com.flurry.android.ads.FlurryAdNativeAssetType;
import com.flurry.android.ads.FlurryAdNativeListener;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FlurryAdapter extends ScriptBridge {

    /**
     * Table shared by every decodeString call. Each call reads its own contiguous slice, given by
     * offset and length, and the slices used in this class sit end to end. For example, (13, 0) is
     * followed by (32, 13) and then (51, 45), and the last slice, (6, 1031), ends exactly at 1037.
     */
    private static char[] encodedChars;
    /**
     * Long multiplier mixed into each char by its position in the slice. It is set once in the
     * static initializer and only read afterwards.
     */
    private static long charKey;

    static {
        // Runs once at class load. If it throws, the class fails to initialize, and every later
        // use of FlurryAdapter fails as well.
        try {
            char[] chars = new char[1037];
            // asCharBuffer reads two bytes per char in the buffer's default big-endian order, so
            // the byte source must supply at least 2074 bytes. With fewer, get throws
            // BufferUnderflowException instead of leaving part of the table empty.
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(chars, 0, 1037);
            encodedChars = chars;
            charKey = -4907722433333525571L;
        } catch (UnsupportedEncodingException e) {
            // getBytes with a charset name declares the checked UnsupportedEncodingException. The
            // rethrow helper sends it on unchanged, and writing throw in front of the call tells
            // the compiler this path ends here.
            throw rethrow(e);
        }
    }

    public FlurryAdapter(String adapterName, IAgent agent) {
        super(adapterName, agent);
    }

    @Override
    public final String getDefaultName() {
        // The pattern is compiled from a decoded slice on every call and is not cached. matches()
        // must cover the whole release version string, not just a substring, and group 1 is the
        // part returned.
        final Matcher matcher = Pattern.compile(decodeString(13, '\ubfcd', 0).intern()).matcher(getName2());
        if (matcher.matches()) {
            // The pattern needs at least one capturing group, or group(1) throws
            // IndexOutOfBoundsException.
            return matcher.group(1);
        } else return null;
    }

    @Override
    public final String getName2() {
        // The value comes straight from the SDK agent and also feeds the matcher in
        // getDefaultName.
        return FlurryAgent.getReleaseVersion();
    }

    @Override
    final Class lookupClass(final String className) {
        // names are compared by hash first, then by their decoded text
        switch (className.hashCode()) {
            // Each case compares the hash first to narrow the choice, then checks with equals,
            // because different strings can share a hash. This case and the next both resolve to
            // the same activity class, so two spellings are accepted for it. The browser and
            // tile-ad activities below are handled the same way.
            case 14548751:
                if (className.equals(decodeString(32, '\ub52f', 13).intern())) {
                    return FlurryFullscreenTakeoverActivity.class;
                }
                break;

            case -1307213243:
                if (className.equals(decodeString(51, '\0', 45).intern())) {
                    return FlurryFullscreenTakeoverActivity.class;
                }
                break;

            case -460046995:
                if (className.equals(decodeString(21, '7', 96).intern())) {
                    return FlurryBrowserActivity.class;
                }
                break;

            case 909025271:
                if (className.equals(decodeString(40, '\0', 117).intern())) {
                    return FlurryBrowserActivity.class;
                }
                break;

            case 1213505482:
                if (className.equals(decodeString(20, '\u1271', 157).intern())) {
                    return FlurryTileAdActivity.class;
                }
                break;

            case 1811858432:
                if (className.equals(decodeString(39, '\0', 177).intern())) {
                    return FlurryTileAdActivity.class;
                }
                break;

            case 1321485038:
                if (className.equals(decodeString(12, '\uf2f3', 216).intern())) {
                    return FlurryAdSize.class;
                }
                break;

            case 521920656:
                if (className.equals(decodeString(16, '\ud88a', 228).intern())) {
                    return FlurryAdSettings.class;
                }
                break;

            case 1639770386:
                if (className.equals(decodeString(10, '\0', 244).intern())) {
                    return AdCreative.class;
                }
                break;

            case -1857627431:
                if (className.equals(decodeString(14, '\0', 254).intern())) {
                    return FlurryAdBanner.class;
                }
                break;

            case 870718125:
                if (className.equals(decodeString(22, '\0', 268).intern())) {
                    return FlurryAdBannerListener.class;
                }
                break;

            case 2054327577:
                if (className.equals(decodeString(20, '\0', 290).intern())) {
                    return FlurryAdInterstitial.class;
                }
                break;

            case 1750830317:
                if (className.equals(decodeString(28, '\u967e', 310).intern())) {
                    return FlurryAdInterstitialListener.class;
                }
                break;

            case -1513903164:
                if (className.equals(decodeString(14, '\0', 338).intern())) {
                    return FlurryAdNative.class;
                }
                break;

            case -1693513332:
                if (className.equals(decodeString(19, '\ud1eb', 352).intern())) {
                    return FlurryAdNativeAsset.class;
                }
                break;

            case 37709542:
                if (className.equals(decodeString(23, '\u9ce9', 371).intern())) {
                    return FlurryAdNativeAssetType.class;
                }
                break;

            case -1050357608:
                if (className.equals(decodeString(22, '\uafa8', 394).intern())) {
                    return FlurryAdNativeListener.class;
                }
                break;

            case 735472027:
                if (className.equals(decodeString(11, '\u9ab7', 416).intern())) {
                    return FlurryAgent.class;
                }
                break;

            case 1676086208:
                if (className.equals(decodeString(21, '\u1a04', 427).intern())) {
                    return FlurryInstallReceiver.class;
                }
                break;

            case 551798639:
                if (className.equals(decodeString(19, '\0', 448).intern())) {
                    return FlurryAgentListener.class;
                }
                break;

            case 2100296341:
                if (className.equals(decodeString(17, '\0', 467).intern())) {
                    return FlurryAdErrorType.class;
                }
                break;

            case 87195291:
                if (className.equals(decodeString(24, '\0', 484).intern())) {
                    // The last four names map to this class's own inner proxy types, not SDK
                    // types.
                    return BannerListenerProxy.class;
                }
                break;

            case 1201456731:
                if (className.equals(decodeString(30, '\0', 508).intern())) {
                    return InterstitialListenerProxy.class;
                }
                break;

            case -1833880442:
                if (className.equals(decodeString(24, '\uad34', 538).intern())) {
                    return NativeListenerProxy.class;
                }
                break;

            case -87188927:
                if (className.equals(decodeString(21, '\u954e', 562).intern())) {
                    return AgentListenerProxy.class;
                }
                break;
        }
        // Returned for any name whose hash matches no case, or whose hash matches but whose text
        // differs.
        return null;
    }

    @Override
    final Map<String, Handler2> createHandlers() {
        // Inside the anonymous Handler2 bodies, this refers to the handler, so the adapter is
        // captured here to serve as the enclosing instance of the inner proxies.
        final FlurryAdapter _this = this;
        // A new map is built on every call, and every handler object in it is a fresh instance. If
        // two decoded keys were equal, the later put would replace the earlier handler.
        final Map<String, Handler2> handlers = new HashMap<>();

        // Enum-style lookup: args.get(0) must be a String naming one of three ad size constants. A
        // non-String argument throws ClassCastException, a null throws NullPointerException at
        // hashCode, and an unknown name returns null.
        handlers.put(decodeString(19, '\0', 583).intern(), new Handler2() {
            @Override
            public final Object handle(final List<Object> args, final CallContext context) {
                final String name = (String)args.get(0);
                switch (name.hashCode()) {
                    case -545295966:
                        if (name.equals(decodeString(10, '\uf898', 979).intern())) {
                            return FlurryAdSize.BANNER_TOP;
                        }
                        break;
                    case -1860931938:
                        if (name.equals(decodeString(13, '\0', 989).intern())) {
                            return FlurryAdSize.BANNER_BOTTOM;
                        }
                        break;
                    case 595158971:
                        if (name.equals(decodeString(10, '\ua2e9', 1002).intern())) {
                            return FlurryAdSize.FULLSCREEN;
                        }
                        break;
                }
                return null;
            }
        });
        // This and the getter handlers that follow expect the SDK object as args.get(0). Each
        // returns the getter's result directly, so the caller receives whatever the SDK returns,
        // including null.
        handlers.put(decodeString(17, '\0', 602).intern(), new Handler2() {
            @Override
            public final Object handle(final List<Object> args, final CallContext context) {
                final AdCreative adcreative_instance = (AdCreative)args.get(0);
                return adcreative_instance.getFormat();
            }
        });
        handlers.put(decodeString(16, '\0', 619).intern(), new Handler2() {
            @Override
            public final Object handle(final List<Object> args, final CallContext context) {
                final FlurryAdBanner flurryadbanner_instance = (FlurryAdBanner)args.get(0);
                return flurryadbanner_instance.getAdSpace();
            }
        });
        // The setter handlers take the target ad as args.get(0) and the listener as args.get(1),
        // and return null. Passing a proxy built by the factory handlers further below means
        // dispatch sees each event before the original listener does.
        handlers.put(decodeString(17, '\0', 635).intern(), new Handler2() {
            @Override
            public final Object handle(final List<Object> args, final CallContext context) {
                final FlurryAdBanner flurryadbanner_instance = (FlurryAdBanner)args.get(0);
                flurryadbanner_instance.setListener((FlurryAdBannerListener)args.get(1));
                return null;
            }
        });
        handlers.put(decodeString(22, '\u5809', 652).intern(), new Handler2() {
            @Override
            public final Object handle(final List<Object> args, final CallContext context) {
                final FlurryAdInterstitial flurryadinterstitial_instance = (FlurryAdInterstitial)args.get(0);
                return flurryadinterstitial_instance.getAdSpace();
            }
        });
        handlers.put(decodeString(23, '\0', 674).intern(), new Handler2() {
            @Override
            public final Object handle(final List<Object> args, final CallContext context) {
                final FlurryAdInterstitial flurryadinterstitial_instance = (FlurryAdInterstitial)args.get(0);
                flurryadinterstitial_instance.setListener((FlurryAdInterstitialListener)args.get(1));
                return null;
            }
        });
        handlers.put(decodeString(16, '\0', 697).intern(), new Handler2() {
            @Override
            public final Object handle(final List<Object> args, final CallContext context) {
                final FlurryAdNative flurryadnative_instance = (FlurryAdNative)args.get(0);
                return flurryadnative_instance.getAdSpace();
            }
        });
        handlers.put(decodeString(13, '\0', 713).intern(), new Handler2() {
            @Override
            public final Object handle(final List<Object> args, final CallContext context) {
                final FlurryAdNative flurryadnative_instance = (FlurryAdNative)args.get(0);
                // The boolean result is autoboxed to Boolean, because handle returns Object.
                return flurryadnative_instance.isVideoAd();
            }
        });
        handlers.put(decodeString(17, '\u169f', 726).intern(), new Handler2() {
            @Override
            public final Object handle(final List<Object> args, final CallContext context) {
                final FlurryAdNative flurryadnative_instance = (FlurryAdNative)args.get(0);
                flurryadnative_instance.setListener((FlurryAdNativeListener)args.get(1));
                return null;
            }
        });
        handlers.put(decodeString(18, '\0', 743).intern(), new Handler2() {
            @Override
            public final Object handle(final List<Object> args, final CallContext context) {
                final FlurryAdNative flurryadnative_instance = (FlurryAdNative)args.get(0);
                return flurryadnative_instance.getAssetList();
            }
        });
        handlers.put(decodeString(18, '\u5b9e', 761).intern(), new Handler2() {
            @Override
            public final Object handle(final List<Object> args, final CallContext context) {
                final FlurryAdNativeAsset flurryadnativeasset_instance = (FlurryAdNativeAsset)args.get(0);
                return flurryadnativeasset_instance.getName();
            }
        });
        handlers.put(decodeString(19, '\0', 779).intern(), new Handler2() {
            @Override
            public final Object handle(final List<Object> args, final CallContext context) {
                final FlurryAdNativeAsset flurryadnativeasset_instance = (FlurryAdNativeAsset)args.get(0);
                return flurryadnativeasset_instance.getValue();
            }
        });
        handlers.put(decodeString(18, '\ub016', 798).intern(), new Handler2() {
            @Override
            public final Object handle(final List<Object> args, final CallContext context) {
                final FlurryAdNativeAsset flurryadnativeasset_instance = (FlurryAdNativeAsset)args.get(0);
                return flurryadnativeasset_instance.getType();
            }
        });
        // Same hash-then-equals lookup as the ad size handler, but over two asset type constants.
        // Any other name returns null.
        handlers.put(decodeString(22, '\0', 816).intern(), new Handler2() {
            @Override
            public final Object handle(final List<Object> args, final CallContext context) {
                final String name = (String)args.get(0);
                switch (name.hashCode()) {
                    case 69775675:
                        if (name.equals(decodeString(5, '\0', 1012).intern())) {
                            return FlurryAdNativeAssetType.IMAGE;
                        }
                        break;
                    case 2571565:
                        if (name.equals(decodeString(4, '\0', 1017).intern())) {
                            return FlurryAdNativeAssetType.TEXT;
                        }
                        break;
                }
                return null;
            }
        });
        // Maps one of three names to an error type constant. An unmatched name returns null rather
        // than throwing.
        handlers.put(decodeString(18, '\u698a', 838).intern(), new Handler2() {
            @Override
            public final Object handle(final List<Object> args, final CallContext context) {
                final String name = (String)args.get(0);
                switch (name.hashCode()) {
                    case 64212328:
                        if (name.equals(decodeString(5, '\0', 1021).intern())) {
                            return FlurryAdErrorType.CLICK;
                        }
                        break;
                    case 66784922:
                        if (name.equals(decodeString(5, '\u0283', 1026).intern())) {
                            return FlurryAdErrorType.FETCH;
                        }
                        break;
                    case -1881262698:
                        if (name.equals(decodeString(6, '\0', 1031).intern())) {
                            return FlurryAdErrorType.RENDER;
                        }
                        break;
                }
                return null;
            }
        });
        // The four factory handlers wrap args.get(0) in a proxy bound to the CallContext passed to
        // this call. A null listener is accepted, and the proxy then only dispatches.
        handlers.put(decodeString(30, '\0', 856).intern(), new Handler2() {
            @Override
            public final Object handle(final List<Object> args, final CallContext context) {
                final FlurryAdBannerListener listener = (FlurryAdBannerListener)args.get(0);
                // The qualified _this.new makes this adapter the enclosing instance, which is the
                // instance dispatch is called on.
                return _this.new BannerListenerProxy(listener, context);
            }
        });
        handlers.put(decodeString(36, '\ufd1f', 886).intern(), new Handler2() {
            @Override
            public final Object handle(final List<Object> args, final CallContext context) {
                final FlurryAdInterstitialListener listener = (FlurryAdInterstitialListener)args.get(0);
                return _this.new InterstitialListenerProxy(listener, context);
            }
        });
        handlers.put(decodeString(30, '\0', 922).intern(), new Handler2() {
            @Override
            public final Object handle(final List<Object> args, final CallContext context) {
                final FlurryAdNativeListener listener = (FlurryAdNativeListener)args.get(0);
                return _this.new NativeListenerProxy(listener, context);
            }
        });
        handlers.put(decodeString(27, '\0', 952).intern(), new Handler2() {
            @Override
            public final Object handle(final List<Object> args, final CallContext context) {
                final FlurryAgentListener listener = (FlurryAgentListener)args.get(0);
                return _this.new AgentListenerProxy(listener, context);
            }
        });

        // Callers receive the map itself, so changes they make to it are seen by anyone else
        // holding it.
        return handlers;
    }

    // XORs a slice of the encoded table with a position-dependent key
    private static String decodeString(int length, char key, int offset) {
        // The result always has exactly length chars, and offset plus length must not exceed 1037,
        // or the read throws ArrayIndexOutOfBoundsException.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // i * charKey is a long, so the XOR is done in 64 bits and then narrowed to int and
            // then char, keeping only the low 16 bits. At i = 0 the product is zero, so the first
            // char is just the table char XOR key. When key is '\0', only the position term
            // changes the char.
            chars[i] = (char) (int) (encodedChars[offset + i] ^ i * charKey ^ key);
        }
        return new String(chars);
    }

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown unchanged,
        // checked exceptions included. The RuntimeException return type is never actually
        // produced.
        throw (T) thrown;
    }

    /*
     * listener classes
     */

    class BannerListenerProxy implements FlurryAdBannerListener, ListenerHolder {

        /**
         * Fallback delta table. decodeText reads it only when decodeBytes is null.
         */
        private static short[] decodeShorts;
        /**
         * Byte delta table. Because it is not null, decodeText takes the byte branch for both the
         * stored length and each delta.
         */
        private static byte[] decodeBytes = {};
        /**
         * Added to first to give the first char of each decoded text.
         */
        private static int charBase = -1582943573;
        /**
         * Added to the length argument. Every call here passes -50, giving -1, which tells
         * decodeText to read the length from the table.
         */
        private static int lengthOffset = 49;
        /**
         * Added to index to turn each call's large index into a table slot. For example, 420859054
         * plus this value is 0, and 420859086 gives 32.
         */
        private static int indexBase = -420859054;

        /**
         * May be null. Each callback then only dispatches.
         */
        private FlurryAdBannerListener listener;
        private CallContext context;

        public BannerListenerProxy(final FlurryAdBannerListener listener, final CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        /**
         * Returns the wrapped listener, not the proxy, so code holding the proxy can recover the
         * listener it was built from.
         */
        @Override
        public final Object get() {
            return listener;
        }

        @Override
        public void onFetched(final FlurryAdBanner adBanner) {
            // dispatch runs before the wrapped listener. If dispatch throws, the wrapped listener
            // is never called for this event.
            dispatch(this, context, decodeText(420859054, 1582943643, (byte) -86, (short) 0, -50).intern(), adBanner);
            if (listener != null) {
                listener.onFetched(adBanner);
            }
        }
        @Override
        public void onRendered(final FlurryAdBanner adBanner) {
            dispatch(this, context, decodeText(420859086, 1582943643, (byte) 118, (short) 0, -50).intern(), adBanner);
            if (listener != null) {
                listener.onRendered(adBanner);
            }
        }
        @Override
        public void onShowFullscreen(final FlurryAdBanner adBanner) {
            dispatch(this, context, decodeText(420859119, 1582943643, (byte) -9, (short) 0, -50).intern(), adBanner);
            if (listener != null) {
                listener.onShowFullscreen(adBanner);
            }
        }
        @Override
        public void onCloseFullscreen(final FlurryAdBanner adBanner) {
            dispatch(this, context, decodeText(420859158, 1582943643, (byte) -16, (short) 0, -50).intern(), adBanner);
            if (listener != null) {
                listener.onCloseFullscreen(adBanner);
            }
        }
        @Override
        public void onAppExit(final FlurryAdBanner adBanner) {
            dispatch(this, context, decodeText(420859198, 1582943643, (byte) -26, (short) 0, -50).intern(), adBanner);
            if (listener != null) {
                listener.onAppExit(adBanner);
            }
        }
        @Override
        public void onClicked(final FlurryAdBanner adBanner) {
            dispatch(this, context, decodeText(420859230, 1582943643, (byte) -123, (short) 0, -50).intern(), adBanner);
            if (listener != null) {
                listener.onClicked(adBanner);
            }
        }
        @Override
        public void onVideoCompleted(final FlurryAdBanner adBanner) {
            dispatch(this, context, decodeText(420859262, 1582943643, (byte) -105, (short) 0, -50).intern(), adBanner);
            if (listener != null) {
                listener.onVideoCompleted(adBanner);
            }
        }
        @Override
        public void onError(final FlurryAdBanner adBanner, final FlurryAdErrorType errorType, final int errorCode) {
            // The error type and code are passed to dispatch after the ad, in the same order the
            // SDK supplies them.
            dispatch(this, context, decodeText(420859262, 1582943643, (byte) -105, (short) 0, -50).intern(), adBanner, errorType, errorCode);
            if (listener != null) {
                listener.onError(adBanner, errorType, errorCode);
            }
        }

        // builds the text char by char, each one the previous plus a table delta
        private static String decodeText(int index, int first, byte mask, short shift, int length)
        {
            StringBuilder builder = new StringBuilder();
            // With the -50 passed by every caller and a lengthOffset of 49, count is -1. That is
            // the only value that selects the table-stored length.
            int count = length + lengthOffset;
            boolean fromTable = count == -1;
            if (fromTable)
            {
                // the length is stored in the table itself
                byte[] bytes = decodeBytes;
                if (bytes != null)
                {
                    // The stored byte plus lengthOffset is narrowed back to byte, so the sum wraps
                    // if it goes past 127. A count of zero or less yields an empty string.
                    count = (byte) (bytes[indexBase + index] + lengthOffset);
                }
                else
                {
                    count = (short) (decodeShorts[indexBase + index] + lengthOffset);
                }
            }
            if (count > 0)
            {
                // When the length comes from the table, one is added so that the deltas start just
                // after the length slot. For the first call's slot 0, position starts at count -
                // 1, and the loop reads slots count - 1 down to 1, so the deltas are stored in
                // reverse.
                int position = index + count - 2 + indexBase + (fromTable ? 1 : 0);
                // Only the first char comes from an argument. Every later char is the previous one
                // plus a delta, so one wrong delta shifts all the chars after it.
                char c = (char) (first + charBase);
                builder.append(c);
                for (int i = 1; i < count; i++)
                {
                    if (decodeBytes == null)
                    {
                        // The table entry is shifted, XORed with mask, and added to the running
                        // char. Char arithmetic wraps modulo 65536.
                        c += (short) (decodeShorts[position] + shift) ^ mask;
                    }
                    else
                    {
                        c += (byte) (decodeBytes[position] + shift) ^ mask;
                    }
                    // Walks backward through the table, one slot per char after the first.
                    position--;
                    builder.append(c);
                }
            }
            return builder.toString();
        }
    }

    /**
     * Wraps an interstitial listener the same way the banner proxy does. Every callback dispatches
     * an event name decoded by its own pairwise helper, then forwards to the listener if it is not
     * null.
     */
    class InterstitialListenerProxy implements FlurryAdInterstitialListener, ListenerHolder {

        /**
         * These four keys are passed to CharScrambler on every pair, in the order C, D, A, B, not
         * A to D.
         */
        private static char decodeKeyA = '\u5faa';
        private static char decodeKeyB = '\u1ef9';
        private static char decodeKeyC = '\ucf2c';
        private static char decodeKeyD = '\u867b';

        private FlurryAdInterstitialListener listener;
        private CallContext context;

        public InterstitialListenerProxy(final FlurryAdInterstitialListener listener, final CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public final Object get() {
            return listener;
        }

        @Override
        public void onFetched(final FlurryAdInterstitial interstitial) {
            // Same order as the banner proxy: dispatch first, then the wrapped listener.
            dispatch(this, context, decodeText("").intern(), interstitial);
            if (listener != null) {
                listener.onFetched(interstitial);
            }
        }
        @Override
        public void onRendered(final FlurryAdInterstitial interstitial) {
            dispatch(this, context, decodeText("").intern(), interstitial);
            if (listener != null) {
                listener.onRendered(interstitial);
            }
        }
        @Override
        public void onDisplay(final FlurryAdInterstitial interstitial) {
            dispatch(this, context, decodeText("").intern(), interstitial);
            if (listener != null) {
                listener.onDisplay(interstitial);
            }
        }
        @Override
        public void onClose(final FlurryAdInterstitial interstitial) {
            dispatch(this, context, decodeText("").intern(), interstitial);
            if (listener != null) {
                listener.onClose(interstitial);
            }
        }
        @Override
        public void onAppExit(final FlurryAdInterstitial interstitial) {
            dispatch(this, context, decodeText("").intern(), interstitial);
            if (listener != null) {
                listener.onAppExit(interstitial);
            }
        }
        @Override
        public void onClicked(final FlurryAdInterstitial interstitial) {
            dispatch(this, context, decodeText("").intern(), interstitial);
            if (listener != null) {
                listener.onClicked(interstitial);
            }
        }
        @Override
        public void onVideoCompleted(final FlurryAdInterstitial interstitial) {
            dispatch(this, context, decodeText("").intern(), interstitial);
            if (listener != null) {
                listener.onVideoCompleted(interstitial);
            }
        }
        @Override
        public void onError(final FlurryAdInterstitial interstitial, final FlurryAdErrorType errorType, final int errorCode) {
            dispatch(this, context, decodeText("").intern(), interstitial, errorType, errorCode);
            if (listener != null) {
                listener.onError(interstitial, errorType, errorCode);
            }
        }

        /**
         * encoded must not be null, or str.length throws NullPointerException. Its length must
         * also be even, because each step reads str[i + 1].
         */
        private static String decodeText(String encoded)
        {
            char[] str = encoded != null ? encoded.toCharArray() : null;
            char[] buf = new char[str.length];
            // One two-char buffer is reused for every pair. The scramble call must therefore
            // change it in place, since the results are read back from content.
            char[] content = new char[2]; // two chars at a time

            for (int i = 0; i < str.length; i+=2)
            {
                content[0] = str[i];
                content[1] = str[i+1];
                // The key order here must match the order used to produce the encoded text, or the
                // pairs come out wrong.
                CharScrambler.scramble(content, decodeKeyC, decodeKeyD, decodeKeyA, decodeKeyB);
                buf[i] = content[0];
                buf[i+1] = content[1];
            }

            // the first char holds the length of the text that follows
            return new String(buf, 1, buf[0]);
        }
    }

    /**
     * Wraps a native ad listener. Its helper decodes event names by shifting each char, rotating
     * the array and optionally reversing it.
     */
    class NativeListenerProxy implements FlurryAdNativeListener, ListenerHolder {

        private FlurryAdNativeListener listener;
        private CallContext context;

        public NativeListenerProxy(final FlurryAdNativeListener listener, final CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public final Object get() {
            return listener;
        }

        @Override
        public void onFetched(FlurryAdNative ad) {
            // The arguments give the reverse flag, the rotation amount, the number of chars used
            // and the per-char shift. The same dispatch-then-forward order applies as in the other
            // proxies.
            dispatch(this, context, decodeText("", false, 12, 32, 173).intern(), ad);
            if (listener != null) {
                listener.onFetched(ad);
            }
        }
        @Override
        public void onShowFullscreen(FlurryAdNative ad) {
            dispatch(this, context, decodeText("", true, 16, 39, 175).intern(), ad);
            if (listener != null) {
                listener.onShowFullscreen(ad);
            }
        }
        @Override
        public void onCloseFullscreen(FlurryAdNative ad) {
            dispatch(this, context, decodeText("", true, 10, 40, 174).intern(), ad);
            if (listener != null) {
                listener.onCloseFullscreen(ad);
            }
        }
        @Override
        public void onAppExit(FlurryAdNative ad) {
            dispatch(this, context, decodeText("", false, 13, 32, 173).intern(), ad);
            if (listener != null) {
                listener.onAppExit(ad);
            }
        }
        @Override
        public void onClicked(FlurryAdNative ad) {
            dispatch(this, context, decodeText("", false, 28, 32, 173).intern(), ad);
            if (listener != null) {
                listener.onClicked(ad);
            }
        }
        @Override
        public void onImpressionLogged(FlurryAdNative ad) {
            dispatch(this, context, decodeText("", false, 12, 41, 175).intern(), ad);
            if (listener != null) {
                listener.onImpressionLogged(ad);
            }
        }
        @Override
        public void onExpanded(FlurryAdNative ad) {
            dispatch(this, context, decodeText("", false, 13, 33, 174).intern(), ad);
            if (listener != null) {
                listener.onExpanded(ad);
            }
        }
        @Override
        public void onCollapsed(FlurryAdNative ad) {
            dispatch(this, context, decodeText("", true, 1, 34, 174).intern(), ad);
            if (listener != null) {
                listener.onCollapsed(ad);
            }
        }
        @Override
        public void onError(FlurryAdNative ad, FlurryAdErrorType errorType, int errorCode) {
            dispatch(this, context, decodeText("", true, 25, 30, 174).intern(), ad, errorType, errorCode);
            if (listener != null) {
                listener.onError(ad, errorType, errorCode);
            }
        }

        /**
         * str must have at least length chars, or s1[i] throws, and a null str throws
         * NullPointerException. The output always has exactly length chars.
         */
        private static String decodeText(String str, boolean swap, final int swapOffset, final int length, final int swapKey)
        {
            char[] s1 = (str != null ? str.toCharArray() : null);

            char[] ca = new char[length];
            for (int i = 0; i < length; i++)
            {
                ca[i] = s1[i];
                // Adds swapKey and then subtracts decryptKey, a net shift of swapKey - 73. For the
                // first call that is 173 - 73 = 100 added to each char, with wraparound modulo
                // 65536.
                ca[i] += swapKey;
                ca[i] -= decryptKey;
            }

            // This is a left rotation by swapOffset. With length 32 and swapOffset 12, j is 20:
            // chars 12 to 31 move to positions 0 to 19, and chars 0 to 11 move to positions 20 to
            // 31.
            if (swapOffset > 0)
            {
                char[] buffer = new char[length];
                System.arraycopy(ca, 0, buffer, 0, length);
                int j = length - swapOffset;
                System.arraycopy(buffer, 0, ca, j, swapOffset);
                System.arraycopy(buffer, swapOffset, ca, 0, j);
            }

            // Reversing happens after rotating, so swapping these two steps would give a different
            // string whenever both apply.
            if (swap)
            {
                final char[] tmp = new char[length];
                for (int i = 0; i < length; i++)
                {
                    tmp[i] = ca[length - i - 1];
                }
                ca = tmp;
            }

            return new String(ca);
        }

        /**
         * Static and read only inside decodeText. It is assigned during class initialization,
         * before any decodeText call can run.
         */
        private static int decryptKey = 73;
    }

    /**
     * Wraps an agent listener. onSessionStarted is its only callback, and it dispatches before
     * forwarding.
     */
    class AgentListenerProxy implements FlurryAgentListener, ListenerHolder {

        private FlurryAgentListener listener;
        private CallContext context;

        public AgentListenerProxy(final FlurryAgentListener listener, final CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public final Object get() {
            return listener;
        }


        @Override
        public void onSessionStarted() {
            // Passes no extra arguments to dispatch, because the SDK callback carries none. A null
            // encoded string skips the bit step in decodeText.
            dispatch(this, context, decodeText(true, null, new int[] {}).intern());
            if (listener != null) {
                listener.onSessionStarted();
            }
        }


        // desc holds offset, length, subtrahend and rotation
        private static String decodeText(boolean reverse, String encoded, int[] desc)
        {
            byte[] bits;
            try
            {
                // A null encoded string leaves bits null. The decoded text then comes only from
                // descChars plus rotation, reversal and subtraction.
                bits = encoded != null ? encoded.getBytes("") : null;
            }
            catch (UnsupportedEncodingException e)
            {
                throw rethrow(e);
            }
            // desc must hold at least four entries. The offset and length must also fit inside
            // descChars, or arraycopy throws IndexOutOfBoundsException.
            final int offset = desc[0];
            final int length = desc[1];
            final int subtrahend = desc[2];
            final int rotation = desc[3];

            char[] content = new char[length];
            System.arraycopy(descChars, offset, content, 0, length);    // extract content
            if (bits != null)
            {
                char[] buf = new char[length];
                char prev = 0;
                for (int i = 0; i < length; i++)
                {
                    // Each char is the table char doubled, plus the bit, minus the previous
                    // result. For example, 5 with bit 1 and prev 0 gives 11, then 7 with bit 0
                    // gives 14 - 11 = 3. Any byte other than 1 counts as 0, and bits must have at
                    // least length entries.
                    if (bits[i] == 1) // add 1
                    {
                        buf[i] = (char)((content[i] << 1)+1-prev);
                    }
                    else
                        buf[i] = (char)((content[i] << 1)-prev);
                    prev = buf[i];
                }


                content = buf;
            }

            // Same left rotation as in the native proxy's helper. A rotation of zero or less
            // leaves the order unchanged.
            if (rotation > 0)
            {
                char[] copy = new char[length];
                System.arraycopy(content, 0, copy, 0, length);   // array copy
                final int j = length - rotation;
                System.arraycopy(copy, 0, content, j, rotation);
                System.arraycopy(copy, rotation, content, 0, j);   // shuffle the content
            }

            // Reverses after rotating, the same order as the native helper.
            if (reverse)
            {
                final char[] temp = new char[length];
                for (int i = 0; i < length; i++)
                    temp[i] = content[length - i - 1];
                content = temp;
            }

            // The subtraction runs last, after reordering, so it applies the same amount to every
            // char no matter where it ends up. A subtrahend of zero or less is skipped.
            if (subtrahend > 0)
            {
                for (int i = 0; i < length; i++)
                {
                    content[i] -= desc[2];
                }
            }

            return new String(content);
        }

        /**
         * The source table that desc offsets point into. It is shared by every decodeText call of
         * this proxy.
         */
        private static char[] descChars =
                {};


    }
}
