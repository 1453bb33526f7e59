/*
 * Adapts the InMobi ads SDK to the ScriptBridge layer. lookupClass turns decoded class names into
 * SDK classes, and createHandlers returns named handlers that script code calls with an argument
 * list and a CallContext. The listener wrappers sit between the SDK and the app's own listener:
 * each callback is first passed to dispatch with a decoded event name, then forwarded. Every name
 * is rebuilt at run time from the static tables and keys below, so the static initializer must
 * finish before any lookup or handler call.
 */
package com.dralatec.traceback.ads;

import com.inmobi.ads.AdContainer;
import com.inmobi.ads.AdUnit;
import com.inmobi.ads.InMobiAdRequest;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.NativeRecyclerViewAdapter;
import com.inmobi.ads.NativeVideoView;
import com.inmobi.ads.ViewableAd;
import com.inmobi.rendering.InMobiAdActivity;
import com.inmobi.sdk.InMobiSdk;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An adapter for InMobi ads
 */
public final class InMobiAdapter2 extends ScriptBridge {
    // Encoded name table and key used by decodeName
    private static char[] encodedNames;
    /**
     * Multiplied by each character's index in decodeName, so the same stored char decodes
     * differently at different positions.
     */
    private static long nameKey;

    // Encoded table and key used by decodeInterstitialEvent
    private static char[] interstitialEventNames = {};
    /**
     * Plays the same role for decodeInterstitialEvent as nameKey does for decodeName.
     */
    private static long interstitialEventKey = 4464792705840786315L;

    // Cipher keys used by decodeBannerEvent
    private static char bannerKey0 = '\ue580';
    /**
     * All four keys are passed, in this fixed order, to CharScrambler.decrypt for every character
     * pair.
     */
    private static char bannerKey1 = '\u0897';
    private static char bannerKey2 = '\u0ab0';
    private static char bannerKey3 = '\u5e3c';

    static {
        // String.getBytes(charsetName) declares the checked UnsupportedEncodingException, so every
        // failure is rethrown through sneakyThrow and class initialization fails.
        try {
            // asCharBuffer reads two bytes per char, so at least 1286 bytes are needed; fewer
            // makes get throw BufferUnderflowException.
            char[] chars = new char[643];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(chars, 0, 643);
            encodedNames = chars;
            // nameKey is assigned only after the table is filled, so a failed load leaves neither
            // value set.
            nameKey = -2906959322249089517L;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Both values are passed unchanged to ScriptBridge.
     */
    public InMobiAdapter2(String sdkId, IAgent agent) {
        super(sdkId, agent);
    }

    /**
     * Compares the name against each decoded entry in turn and returns the first match. Null is
     * returned when nothing matches, and a null className throws NullPointerException at the first
     * equals. Some entries map to the same class, such as the two pairs that resolve to the
     * InMobiAdActivity types.
     */
    @Override
    final Class lookupClass(String className) {
        // decodeName(length, mask, offset) reads length table chars starting at offset, so this
        // entry uses slots 260 to 268. All names are decoded again on every call.
        if (className.equals(decodeName(9, '\u4a0f', 260).intern()))
            return InMobiSdk.class;

        //Interstitial Classes
        if (className.equals(decodeName(18, '\ubfbc', 219).intern()))
            return InMobiInterstitial.class;
        if (className.equals(decodeName(23, '\0', 237).intern()))
            return InMobiInterstitial.InterstitialAdListener2.class;

        //Banner Classes
        if (className.equals(decodeName(12, '\u9f56', 191).intern()))
            return InMobiBanner.class;
        if (className.equals(decodeName(16, '\0', 203).intern()))
            return InMobiBanner.BannerAdListener.class;

        //Request Classes
        if (className.equals(decodeName(15, '\ub304', 269).intern()))
            return InMobiAdRequest.class;

        //Ad Structure Classes
        if (className.equals(decodeName(6, '\ue6f4', 294).intern()))
            return AdUnit.class;
        if (className.equals(decodeName(11, '\uda4d', 139).intern()))
            return AdContainer.class;
        if (className.equals(decodeName(9, '\0', 182).intern()))
            return AdContainer.EventType.class;
        if (className.equals(decodeName(19, '\0', 150).intern()))
            return AdContainer.RenderingProperties.class;
        if (className.equals(decodeName(18, '\0', 53).intern()))
            return com.inmobi.ads.rendering.InMobiAdActivity.class;
        if (className.equals(decodeName(41, '\0', 71).intern()))
            return com.inmobi.ads.rendering.InMobiAdActivity.class;
        if (className.equals(decodeName(16, '\u36f6', 0).intern()))
            return InMobiAdActivity.class;
        if (className.equals(decodeName(37, '\0', 16).intern()))
            return InMobiAdActivity.class;
        if (className.equals(decodeName(12, '\uddca', 127).intern()))
            return AdUnit.AdMarkupType.class;
        if (className.equals(decodeName(13, '\u5689', 169).intern()))
            return AdContainer.RenderingProperties.PlacementType.class;


        if (className.equals(decodeName(10, '\0', 284).intern()))
            return ViewableAd.class;

        //Native Classes
        if (className.equals(decodeName(15, '\0', 112).intern()))
            return NativeVideoView.class;
        if (className.equals(decodeName(25, '\u7454', 300).intern()))
            return NativeRecyclerViewAdapter.class;

        return null;
    }

    /*
     * Instance-Creator functions.
     */

    final class InterstitialListener implements InMobiInterstitial.InterstitialAdListener2, ListenerHolder {

        /**
         * Captured when the handler builds the wrapper and passed to every dispatch, so events are
         * tied to the call that made the wrapper.
         */
        private CallContext context;
        /**
         * May be null; every callback checks for null before forwarding.
         */
        private InMobiInterstitial.InterstitialAdListener2 listener;

        InterstitialListener(InMobiInterstitial.InterstitialAdListener2 actualListener, CallContext ch) {
            listener = actualListener;
            context = ch;
        }

        @Override
        public void onAdLoadSucceeded(InMobiInterstitial inMobiInterstitial) {
            // dispatch runs before the app listener, so script code sees each event first. If
            // dispatch throws, the app listener is not called.
            dispatch(this, context, decodeInterstitialEvent(41, '\ue2db', 74).intern(), inMobiInterstitial);
            if (listener != null) listener.onAdLoadSucceeded(inMobiInterstitial);
        }

        @Override
        public void onAdLoadFailed(InMobiInterstitial inMobiInterstitial, InMobiAdRequestStatus inMobiAdRequestStatus) {
            dispatch(this, context, decodeInterstitialEvent(38, '\0', 0).intern(), inMobiInterstitial, inMobiAdRequestStatus);
            if (listener != null) listener.onAdLoadFailed(inMobiInterstitial, inMobiAdRequestStatus);
        }

        @Override
        public void onAdReceived(InMobiInterstitial inMobiInterstitial) {
            dispatch(this, context, decodeInterstitialEvent(36, '\0', 38).intern(), inMobiInterstitial);
            if (listener != null) listener.onAdReceived(inMobiInterstitial);
        }

        @Override
        public void onAdRewardActionCompleted(InMobiInterstitial inMobiInterstitial, Map<Object, Object> map) {
            dispatch(this, context, decodeInterstitialEvent(49, '\u7a58', 115).intern(), inMobiInterstitial, map);
            if (listener != null) listener.onAdRewardActionCompleted(inMobiInterstitial, map);
        }

        @Override
        public void onAdDisplayFailed(InMobiInterstitial inMobiInterstitial) {
            dispatch(this, context, decodeInterstitialEvent(41, '\0', 164).intern(), inMobiInterstitial);
            if (listener != null) listener.onAdDisplayFailed(inMobiInterstitial);
        }

        @Override
        public void onAdWillDisplay(InMobiInterstitial inMobiInterstitial) {
            dispatch(this, context, decodeInterstitialEvent(39, '\uda7f', 205).intern(), inMobiInterstitial);
            if (listener != null) listener.onAdWillDisplay(inMobiInterstitial);
        }

        @Override
        public void onAdDisplayed(InMobiInterstitial inMobiInterstitial) {
            dispatch(this, context, decodeInterstitialEvent(37, '\ua843', 244).intern(), inMobiInterstitial);
            if (listener != null) listener.onAdDisplayed(inMobiInterstitial);
        }

        @Override
        public void onAdInteraction(InMobiInterstitial inMobiInterstitial, Map<Object, Object> map) {
            dispatch(this, context, decodeInterstitialEvent(39, '\0', 281).intern(), inMobiInterstitial, map);
            if (listener != null) listener.onAdInteraction(inMobiInterstitial, map);
        }

        @Override
        public void onAdDismissed(InMobiInterstitial inMobiInterstitial) {
            dispatch(this, context, decodeInterstitialEvent(37, '\u2cfe', 320).intern(), inMobiInterstitial);
            if (listener != null) listener.onAdDismissed(inMobiInterstitial);
        }

        @Override
        public void onUserLeftApplication(InMobiInterstitial inMobiInterstitial) {
            dispatch(this, context, decodeInterstitialEvent(45, '\uf9d2', 357).intern(), inMobiInterstitial);
            if (listener != null) listener.onUserLeftApplication(inMobiInterstitial);
        }

        /**
         * Exposes the wrapped app listener through ListenerHolder, not the wrapper itself.
         */
        @Override
        public Object get() {
            return listener;
        }
    }

    /**
     * Follows the same dispatch-then-forward pattern as InterstitialListener for banner callbacks.
     */
    final class BannerListener implements InMobiBanner.BannerAdListener, ListenerHolder {
        private CallContext context;
        private InMobiBanner.BannerAdListener listener;

        BannerListener(InMobiBanner.BannerAdListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }


        @Override
        public void onAdLoadSucceeded(InMobiBanner ad) {
            // The event name is decrypted again on each callback. decodeBannerEvent fails if the
            // decoded length char exceeds the decrypted text.
            dispatch(this, context, decodeBannerEvent("").intern(), ad);
            if (listener != null) listener.onAdLoadSucceeded(ad);
        }

        @Override
        public void onAdLoadFailed(InMobiBanner ad, InMobiAdRequestStatus status) {
            dispatch(this, context, decodeBannerEvent("").intern(), ad, status);
            if (listener != null) listener.onAdLoadFailed(ad, status);
        }

        @Override
        public void onAdDisplayed(InMobiBanner ad) {
            dispatch(this, context, decodeBannerEvent("").intern(), ad);
            if (listener != null) listener.onAdDisplayed(ad);
        }

        @Override
        public void onAdDismissed(InMobiBanner ad) {
            dispatch(this, context, decodeBannerEvent("").intern(), ad);
            if (listener != null) listener.onAdDismissed(ad);
        }

        @Override
        public void onAdInteraction(InMobiBanner ad, Map<Object, Object> map) {
            dispatch(this, context, decodeBannerEvent("").intern(), ad, map);
            if (listener != null) listener.onAdInteraction(ad, map);
        }

        @Override
        public void onUserLeftApplication(InMobiBanner ad) {
            dispatch(this, context, decodeBannerEvent("").intern(), ad);
            if (listener != null) listener.onUserLeftApplication(ad);
        }

        @Override
        public void onAdRewardActionCompleted(InMobiBanner inMobiBanner, Map<Object, Object> map) {
            dispatch(this, context, decodeBannerEvent("").intern(), inMobiBanner, map);
            if (listener != null) listener.onAdRewardActionCompleted(inMobiBanner, map);
        }

        @Override
        public Object get() {
            return listener;
        }
    }


    /**
     * @return A map of handlers, keyed by name. A handler receives the list of call arguments and
     * the call context.
     */
    @Override
    final Map<String, Handler2> createHandlers() {
        // Keys are decoded names; if two decoded to the same string, the later put would replace
        // the earlier handler.
        Map<String, Handler2> handlerMap = new HashMap<>();

        handlerMap.put(decodeName(12, '\u8e30', 325).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext ch) {
                // Ignores args and the context.
                return resolveSdkId();
            }
        });

        //
        // Interstitial functions.
        //
        handlerMap.put(decodeName(30, '\0', 337).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext ch) {
                // The first argument must be an InterstitialAdListener2 or null, otherwise
                // ClassCastException. An empty list throws IndexOutOfBoundsException.
                return new InterstitialListener((InMobiInterstitial.InterstitialAdListener2) args.get(0), ch);
            }
        });

        //
        // Banner functions.
        //

        handlerMap.put(decodeName(24, '\u9d96', 367).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext ch) {
                // Same argument rules as the interstitial handler, but for a BannerAdListener.
                return new BannerListener((InMobiBanner.BannerAdListener)args.get(0), ch);
            }
        });

        //
        // Ad functions.
        //

        handlerMap.put(decodeName(20, '\u4af8', 391).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext ch) {
                // A null placement throws NullPointerException at the first equals.
                String placement = (String) args.get(0);
                if (placement.equals(decodeName(21, '\0', 459).intern()))
                    return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_INLINE;
                if (placement.equals(decodeName(25, '\0', 480).intern()))
                    return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_FULLSCREEN;
                // Any name that matches neither decoded value yields null rather than an error.
                return null;
            }
        });

        handlerMap.put(decodeName(19, '\u4034', 411).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext ch) {
                // Maps one of three decoded names to an AdMarkupType constant, with the same null
                // rules as the placement handler.
                String markupType = (String) args.get(0);
                if (markupType.equals(decodeName(23, '\u21da', 505).intern()))
                    return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_HTML;
                if (markupType.equals(decodeName(23, '\uc085', 528).intern()))
                    return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_JSON;
                if (markupType.equals(decodeName(22, '\uefa3', 551).intern()))
                    return AdUnit.AdMarkupType.AD_MARKUP_TYPE_UNKNOWN;
                return null;
            }
        });

        handlerMap.put(decodeName(12, '\0', 430).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext ch) {
                // The first argument must be an AdContainer; its data model is returned unchanged.
                return ((AdContainer) args.get(0)).getDataModel();
            }
        });

        handlerMap.put(decodeName(17, '\uc6ed', 442).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext ch) {
                // Works like the markup handler, but maps names to AdCreativeType constants.
                String creativeType = (String) args.get(0);
                if (creativeType.equals(decodeName(24, '\ue2f6', 573).intern()))
                    return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_UNSUPPORTED_OR_UNKNOWN;
                if (creativeType.equals(decodeName(22, '\0', 597).intern()))
                    return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_VIDEO;
                if (creativeType.equals(decodeName(24, '\0', 619).intern()))
                    return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_DISPLAY;
                return null;
            }
        });

        return handlerMap;
    }


    /**
     * Tries up to four SDK accessors in order and returns the first usable result. Only a
     * NoSuchMethodError from the first one moves straight to the second. Any other Throwable from
     * the first two lands in the outer catch, which tries the third accessor and then the fourth.
     * A Throwable from the fourth propagates to the caller.
     */
    private static String resolveSdkId() {

        try {
            try {
                String r = com.inmobi.commons.a.a.d();
                // The test is false only for null, so a null from the first accessor falls through
                // to the second.
                if (r instanceof String)
                    return r.toString();
            } catch (NoSuchMethodError ex) {
                // try the next accessor
            }
            String r = com.inmobi.commons.a.a.e();
            return r;
        }
        catch (Throwable e) {
            try {
              String r = com.inmobi.hw.e();
              return r;
            } catch (Throwable t) {
                String r = com.inmobi.hx.f();
                return r;
            }
        }
    }


    /**
     * @return The version of the InMobi SDK.
     */
    @Override
    public final String getDefaultName() {
        // Overrides getDefaultName with the SDK's version string rather than the sdkId passed to
        // the constructor.
        return InMobiSdk.getVersion();
    }

    // Decodes an entry of the encoded name table.
    private static String decodeName(int length, char mask, int offset) {
        // offset plus length must not exceed 643. For example, decodeName(24, '\0', 619) reads
        // slots 619 to 642, the last valid one.
        char[] decoded = new char[length];
        for (int i = 0; i < length; i++) {
            // Multiplication binds tighter than XOR, so the key is scaled by i in long arithmetic
            // and the cast keeps the low 16 bits. At i = 0 the key term is 0, so the first char is
            // just the table char XOR mask. With mask '\0' only the key term applies.
            decoded[i] = (char) (encodedNames[offset + i] ^ i * nameKey ^ mask);
        }
        return new String(decoded);
    }

    // Decodes an entry of the interstitial event table.
    private static String decodeInterstitialEvent(int length, char mask, int offset) {
        char[] decoded = new char[length];
        for (int i = 0; i < length; i++) {
            // Same formula as decodeName, but over the interstitial table and key. An offset plus
            // length beyond that table's size throws ArrayIndexOutOfBoundsException.
            decoded[i] = (char) (interstitialEventNames[offset + i] ^ i * interstitialEventKey ^ mask);
        }
        return new String(decoded);
    }

    // Decrypts the string two chars at a time; the first decoded char holds the length.
    private static String decodeBannerEvent(String encoded) {
        // The input must have even length; an odd length makes chars[i + 1] throw on the last
        // pair.
        char[] chars = encoded.toCharArray();
        char[] decoded = new char[chars.length];
        // One two-char buffer is reused for every pair. Its contents are read back after decrypt,
        // so the result depends on decrypt writing into the array.
        char[] pair = new char[2];
        for (int i = 0; i < chars.length; i += 2) {
            pair[0] = chars[i];
            pair[1] = chars[i + 1];
            CharScrambler.decrypt(pair, bannerKey0, bannerKey1, bannerKey2, bannerKey3);
            decoded[i] = pair[0];
            decoded[i + 1] = pair[1];
        }
        // The first decrypted char gives the length of the text that follows, so it must be at
        // most decoded.length - 1 or the String constructor throws.
        return new String(decoded, 1, decoded[0]);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so any Throwable, including a checked one, is
        // rethrown without being declared. The RuntimeException return type lets callers write
        // throw sneakyThrow(t).
        throw (T) thrown;
    }
}
