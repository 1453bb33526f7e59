/*
 * Exposes a set of Fyber SDK classes, enum constants and accessors to a script bridge. lookupClass
 * maps symbol strings to Class objects, and createHandlers builds a table of named handlers that a
 * script invokes with a parameter list and a call context. Four proxy classes wrap SDK callbacks
 * so that each event is first passed to dispatch with its creating context and then forwarded to
 * the wrapped callback. Every symbol, handler name and enum name is rebuilt by the static decode
 * from one shared character table filled in the static initializer, so each name is a slice of
 * that table.
 */
package com.dralatec.traceback.ads;

import android.content.Intent;

import com.fyber.Fyber;
import com.fyber.ads.Ad;
import com.fyber.ads.AdFormat;
import com.fyber.ads.internal.Offer;
import com.fyber.ads.interstitials.InterstitialActivity;
import com.fyber.ads.interstitials.InterstitialAd;
import com.fyber.ads.ofw.OfferWallActivity;
import com.fyber.ads.videos.RewardedVideoActivity;
import com.fyber.ads.videos.mediation.TPNVideoEvent;
import com.fyber.ads.videos.mediation.TPNVideoValidationResult;
import com.fyber.cache.OnVideoCachedListener;
import com.fyber.currency.VirtualCurrencyErrorResponse;
import com.fyber.currency.VirtualCurrencyResponse;
import com.fyber.mediation.MediationUserActivityListener;
import com.fyber.reporters.AdvertiserReporter;
import com.fyber.reporters.InstallReporter;
import com.fyber.reporters.Reporter;
import com.fyber.reporters.RewardedActionReporter;
import com.fyber.requesters.AdRequestCallback;
import com.fyber.requesters.RequestCallback;
import com.fyber.requesters.RequestError;
import com.fyber.requesters.VirtualCurrencyCallback;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ScriptBridge subclass whose three overrides supply the class lookup, the handler table and the
 * default name; the inner proxy and handler classes are non-static so they can reach the bridge's
 * dispatch and the static decode.
 */
public final class FyberAdapter extends ScriptBridge {
    
    /**
     * Passes name and agent to ScriptBridge unchanged; the adapter keeps no instance state of its
     * own.
     */
    public FyberAdapter(final String name, final IAgent agent) {
        super(name, agent);
    }

    // Resolves a class from its encoded name; the hash is checked before the full name.
    @Override
    final Class lookupClass(final String symbol) {
        // The integer switch narrows the candidates cheaply, and the equals check confirms the
        // match, since different strings can share a hash; a null symbol throws
        // NullPointerException here before any comparison.
        switch (symbol.hashCode()) {
            case 68348604:
                // Each case rebuilds its expected name from a table slice given as (length, seed,
                // offset); decode(5, '\0', 0) reads entries 0 to 4, and the next slice starts at
                // 5. Every offset equals the previous offset plus its length, for example 5+29=34
                // and 34+20=54, so the names lie back to back.
                if (symbol.equals(decode(5, '\0', 0).intern())) return Fyber.class;
                break;
            case -1218674746:
                if (symbol.equals(decode(29, '\0', 5).intern())) return MediationUserActivityListener.class;
                break;
            case -1704786309:
                if (symbol.equals(decode(20, '\u68a8', 34).intern())) return InterstitialActivity.class;
                break;
            case 1171191775:
                // A second spelling resolves to the same class as the case above;
                // InterstitialActivity, RewardedVideoActivity and OfferWallActivity each have two
                // accepted symbols.
                if (symbol.equals(decode(48, '\ue821', 54).intern())) return InterstitialActivity.class;
                break;
            case -181896420:
                if (symbol.equals(decode(21, '\u1dc5', 102).intern())) return RewardedVideoActivity.class;
                break;
            case -1590466717:
                if (symbol.equals(decode(42, '\0', 123).intern())) return RewardedVideoActivity.class;
                break;
            case 701989717:
                if (symbol.equals(decode(17, '\0', 165).intern())) return OfferWallActivity.class;
                break;
            case -2030618966:
                if (symbol.equals(decode(35, '\0', 182).intern())) return OfferWallActivity.class;
                break;
            case 1419784148:
                if (symbol.equals(decode(15, '\0', 217).intern())) return RequestCallback.class;
                break;
            case -323208911:
                if (symbol.equals(decode(17, '\uac93', 232).intern())) return AdRequestCallback.class;
                break;
            case -1677289343:
                if (symbol.equals(decode(23, '\0', 249).intern())) return VirtualCurrencyCallback.class;
                break;
            case -362395391:
                if (symbol.equals(decode(8, '\0', 272).intern())) return Reporter.class;
                break;
            case 2115:
                if (symbol.equals(decode(2, '\0', 280).intern())) return Ad.class;
                break;
            case 320151695:
                if (symbol.equals(decode(14, '\0', 282).intern())) return InterstitialAd.class;
                break;
            case -2015334886:
                if (symbol.equals(decode(8, '\u4245', 296).intern())) return AdFormat.class;
                break;
            case 489039313:
                if (symbol.equals(decode(13, '\0', 304).intern())) return TPNVideoEvent.class;
                break;
            case 744682079:
                if (symbol.equals(decode(24, '\0', 317).intern())) return TPNVideoValidationResult.class;
                break;
            case 1443529945:
                if (symbol.equals(decode(12, '\0', 341).intern())) return RequestError.class;
                break;
            case -590903476:
                if (symbol.equals(decode(18, '\0', 353).intern())) return AdvertiserReporter.class;
                break;
            case 1059150716:
                if (symbol.equals(decode(15, '\u9c72', 371).intern())) return InstallReporter.class;
                break;
            case 2088355077:
                if (symbol.equals(decode(22, '\u3a35', 386).intern())) return RewardedActionReporter.class;
                break;
            case -1845392259:
                if (symbol.equals(decode(23, '\u11b7', 408).intern())) return VirtualCurrencyResponse.class;
                break;
            case 737393874:
                if (symbol.equals(decode(21, '\uea7c', 431).intern())) return OnVideoCachedListener.class;
                break;
            case 76098108:
                if (symbol.equals(decode(5, '\ua4be', 452).intern())) return Offer.class;
                break;
            case -1069386728:
                // The proxy classes defined below are resolvable too, so a script can name them
                // like any SDK type.
                if (symbol.equals(decode(31, '\uf459', 457).intern())) return ActivityListenerProxy.class;
                break;
            case -201835610:
                if (symbol.equals(decode(17, '\u2adf', 488).intern())) return RequestCallbackProxy.class;
                break;
            case 373332099:
                if (symbol.equals(decode(19, '\0', 505).intern())) return AdRequestCallbackProxy.class;
                break;
            case -196693421:
                if (symbol.equals(decode(25, '\udcf4', 524).intern())) return CurrencyCallbackProxy.class;
                break;
            default:
                break;
        }
        // Unknown symbols fall through to null, including a symbol whose hash matches a case but
        // whose text differs.
        return null;
    }

    @Override
    final Map<String, Handler2> createHandlers() {
        // A fresh map is built on each call, keyed by decoded names; if two decoded names were
        // equal, the later put would replace the earlier handler.
        Map<String, Handler2> lookup = new HashMap<>();
        
        // The slices continue the table layout from lookupClass: 524+25 gives 549 here, then
        // 549+11=560 and 560+14=574, so handler names follow the class symbols directly.
        lookup.put(decode(11, '\u755c', 549).intern(), new Fyber_getAdFormat());
        lookup.put(decode(14, '\ub658', 560).intern(), new Fyber_getPlacementId());
        lookup.put(decode(8, '\0', 574).intern(), new Fyber_canStart());
        lookup.put(decode(15, '\0', 582).intern(), new Fyber_valueOf());
        lookup.put(decode(20, '\ud5bd', 597).intern(), new Fyber_valueOf2());
        lookup.put(decode(31, '\ufdee', 617).intern(), new Fyber_valueOf3());
        lookup.put(decode(19, '\0', 648).intern(), new Fyber_valueOf4());
        lookup.put(decode(15, '\ua19f', 667).intern(), new Fyber_getDeltaOfCoins());
        lookup.put(decode(13, '\u43da', 682).intern(), new Fyber_getCurrencyId());
        lookup.put(decode(15, '\u9e74', 695).intern(), new Fyber_getCurrencyName());
        lookup.put(decode(23, '\0', 710).intern(), new Fyber_RequestCallbackProxy());
        lookup.put(decode(25, '\uf22a', 733).intern(), new Fyber_AdRequestCallbackProxy());
        lookup.put(decode(31, '\0', 758).intern(), new Fyber_CurrencyCallbackProxy());
        lookup.put(decode(37, '\u5c99', 789).intern(), new Fyber_ActivityListenerProxy());
        
        return lookup;
    }

    @Override
    public final String getDefaultName() {
        // The default name is the SDK's release version constant, read straight from Fyber.
        return Fyber.RELEASE_VERSION_STRING;
    }

    /**
     * Wraps a RequestCallback so each of its three events is reported to the script first and then
     * forwarded; a null wrapped callback is accepted, in which case only the script receives the
     * events.
     */
    class RequestCallbackProxy implements RequestCallback, ListenerHolder {

        public RequestCallbackProxy(RequestCallback callback, CallContext context) {
            this.callback = callback;
            this.context = context;
        }

        @Override
        public void onAdAvailable(Intent arg0) {
            // Dispatch runs before forwarding, so the script sees the event first; if dispatch
            // throws, the wrapped callback is not reached.
            dispatch(RequestCallbackProxy.this, context, decode(""
).intern(), arg0);
            if (callback != null) callback.onAdAvailable(arg0);
        }

        @Override
        public void onAdNotAvailable(AdFormat arg0) {
            dispatch(RequestCallbackProxy.this, context, decode(""
).intern(), arg0);
            if (callback != null) callback.onAdNotAvailable(arg0);
        }

        @Override
        public void onRequestError(RequestError arg0) {
            dispatch(RequestCallbackProxy.this, context, decode(""
).intern(), arg0);
            if (callback != null) callback.onRequestError(arg0);
        }

        /**
         * Exposes the wrapped callback, possibly null, so the holder can be unwrapped back to the
         * object the SDK caller supplied.
         */
        @Override
        public final Object get() {
            return callback;
        }

        private RequestCallback callback;
        /**
         * The four static key characters are passed to CharScrambler in the order keyC, keyD,
         * keyB, keyA for every pair.
         */
        private static char keyA = '\u01b5';
        private static char keyB = '\ucea4';
        private static char keyC = '\u9ced';
        private static char keyD = '\u9fb5';

        private CallContext context;
        
        // Decodes two characters at a time; the first decoded character holds the length.
        private static String decode(String input) {
            // A null input throws NullPointerException on in.length, because the ternary only
            // defers the failure to the next line.
            char[] in = (input != null) ? input.toCharArray() : null;
            char [] out = new char[in.length];
            char [] block = new char[2];
            
            // The loop steps by two and reads index + 1, so the input must have an even length or
            // the last read goes out of bounds.
            for(int index = 0; index < in.length; index += 2) {
                block[0] = in[index];
                block[1] = in[index + 1];

                CharScrambler.scramble(block, keyC, keyD, keyB, keyA);

                out[index] = block[0];
                out[index + 1] = block[1];
            }
            
            // Position 0 is skipped and out[0] characters are taken from position 1, so the
            // decoded count must not exceed the array length minus one.
            return new String(out, 1, out[0]);
        }
    }

    /**
     * Same forward-after-dispatch wrapper as RequestCallbackProxy, for AdRequestCallback, whose
     * available event carries an Ad instead of an Intent.
     */
    class AdRequestCallbackProxy implements AdRequestCallback, ListenerHolder {

        public AdRequestCallbackProxy(AdRequestCallback callback, CallContext context) {
            this.callback = callback;
            this.context = context;
        }

        @Override
        public void onAdAvailable(Ad arg0) {
            // The arguments are the subtraction key, the output length, and the encoded text,
            // which must hold at least that many characters.
            dispatch(AdRequestCallbackProxy.this, context, decode((byte) 40, 31, 
""
).intern(), arg0);
            if (callback != null) callback.onAdAvailable(arg0);
        }

        @Override
        public void onAdNotAvailable(AdFormat arg0) {
            dispatch(AdRequestCallbackProxy.this, context, decode((byte) 94, 34, 
""
).intern(), arg0);
            if (callback != null) callback.onAdNotAvailable(arg0);
        }

        @Override
        public void onRequestError(RequestError arg0) {
            dispatch(AdRequestCallbackProxy.this, context, decode((byte) 122, 32, 
""
).intern(), arg0);
            if (callback != null) callback.onRequestError(arg0);
        }

        @Override
        public final Object get() {
            return callback;
        }

        private AdRequestCallback callback;
        
        /**
         * keyChar parameterises every CharCodec call, and keyChars is the alphabet indexed by each
         * combined value, so combine must return indexes inside it.
         */
        private static char keyChar = (char)5;
        private static char[] keyChars = new char[] {
        };

        private CallContext context;

        // Decodes character pairs through a key square; an odd trailing character is only shifted.
        private static String decode(byte xorKey, int length, String buff) {
            char[] chars = buff != null ? buff.toCharArray() : null;
            char[] map = keyChars;
            char key = keyChar;
            
            char[] output = new char[length];
            
            // With an odd length the last character is handled alone by subtracting xorKey, and
            // length drops by one so the pair loop covers only the even prefix; for length 31,
            // output[30] comes from chars[30] and the pairs cover 0 to 29.
            if (length % 2 != 0) { 
                length--;
                output[length] = (char) (chars[length] - xorKey);
            }

            // With a length of 0 or 1 no pairs exist, so the result is empty or holds only the
            // shifted trailing character.
            if (length > 1) {
                for(int index = 0; index < length; index += 2) { 
                    char a = chars[index];
                    char b = chars[index + 1];

                    // A pair of equal characters has no distinct grid positions, so both are
                    // shifted by xorKey instead of going through the grid.
                    if (a == b) {
                        output[index] =  (char) (a - xorKey);
                        output[index + 1] = (char) (b - xorKey);
                        continue;
                    }

                    // Each character is placed in the grid by its row and column, and the three
                    // branches below pick the rule by whether the two share a column, share a row,
                    // or neither.
                    int aRow = CharCodec.row(a, key);
                    int aCol = CharCodec.column(a, key);
                    int bRow = CharCodec.row(b, key);
                    int bCol = CharCodec.column(b, key);

                    if (aCol == bCol) {
                        // flip rows
                        aRow = CharCodec.transpose(aRow, key);
                        bRow = CharCodec.transpose(bRow, key);

                        // restored characters
                        int aVal = CharCodec.combine(aRow, aCol, key);
                        int bVal = CharCodec.combine(bRow, bCol, key);
                    
                        output[index] = map[aVal];
                        output[index + 1] = map[bVal];
                    } else if (aRow == bRow) {
                        // flip cols
                        aCol = CharCodec.transpose(aCol, key);
                        bCol = CharCodec.transpose(bCol, key);
                        
                        // restored characters
                        int aVal = CharCodec.combine(aRow, aCol, key);
                        int bVal = CharCodec.combine(bRow, bCol, key);
                    
                        output[index] = map[aVal];
                        output[index + 1] = map[bVal];
                    } else {
                        // In the rectangle case each character keeps its own row and takes the
                        // other's column: a at (r1, c1) and b at (r2, c2) become (r1, c2) and (r2,
                        // c1).
                        int aVal = CharCodec.combine(aRow, bCol, key);
                        int bVal = CharCodec.combine(bRow, aCol, key);
                    
                        output[index] = map[aVal];
                        output[index + 1] = map[bVal];
                    }
                }
            }
            
            // The result always has exactly the requested length, whatever the length of buff.
            return new String(output);
        }
    }

    /**
     * Same dispatch-then-forward wrapper for VirtualCurrencyCallback, covering its error,
     * request-error and success events.
     */
    class CurrencyCallbackProxy implements VirtualCurrencyCallback, ListenerHolder {

        public CurrencyCallbackProxy(VirtualCurrencyCallback callback, CallContext context) {
            this.callback = callback;
            this.context = context;
        }

        @Override
        public void onError(VirtualCurrencyErrorResponse arg0) {
            dispatch(CurrencyCallbackProxy.this, context, decode("", "", -982699234, '\u3c21', 
""
).intern(), arg0);
            if (callback != null) callback.onError(arg0);
        }

        @Override
        public void onRequestError(RequestError arg0) {
            dispatch(CurrencyCallbackProxy.this, context, decode("", "", 0, '\0', 
""
).intern(), arg0);
            if (callback != null) callback.onRequestError(arg0);
        }

        @Override
        public void onSuccess(VirtualCurrencyResponse arg0) {
            dispatch(CurrencyCallbackProxy.this, context, decode("", "", -1765209015, '\0', 
""
).intern(), arg0);
            if (callback != null) callback.onSuccess(arg0);
        }

        @Override
        public final Object get() {
            return callback;
        }

        private VirtualCurrencyCallback callback;
        private CallContext context;
        
        private static char keyChar;
        private static int flowIndex;
        /**
         * These three statics are folded into every output character of decode alongside the
         * per-position salt.
         */
        private static long xorKey = -758661111833884779L;
        
        // Decodes the content with a key stream mixed from the two key strings.
        private static String decode(String str, String tag, int len, char sub, String subAlpha) {
            char[] salts = subAlpha != null ? subAlpha.toCharArray() : null;
            char[] keys = tag != null ? tag.toCharArray() : null;
            char[] content = str != null ? str.toCharArray() : null;

            // Before mixing, sub is XORed into the first salt character and len is added to the
            // third key character, so calls with the same strings but different numbers produce
            // different streams; tag needs at least three characters.
            char[] buffs = salts.clone();
            char[] buffk = keys.clone();
            
            buffs[0] ^= sub;
            buffk[2] += len;

            char[] output = new char[content.length];
            
            for(int index = 0; index < output.length; index++) {
                // CharMixer.mix updates both working arrays for each position before that
                // position's character is produced, so the stream depends on the index.
                CharMixer.mix(buffs, buffk, index);
                
                // (index + 3) % 4 picks salt slot 3, 0, 1, 2 for indexes 0 to 3, so subAlpha needs
                // at least four characters. The long operands widen the expression, and the cast
                // keeps its low 16 bits.
                output[index] = (char) (content[index] ^ buffs[(index + 3) % 4] ^ xorKey ^ flowIndex ^ keyChar);
            }
            
            return new String(output);
        }

    }
    /**
     * Wraps a MediationUserActivityListener so back-press and user-left events are reported to the
     * script before the listener sees them.
     */
    class ActivityListenerProxy implements MediationUserActivityListener, ListenerHolder {

        public ActivityListenerProxy(MediationUserActivityListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public boolean notifyOnBackPressed() {
            dispatch(ActivityListenerProxy.this, context, decode(""
).intern());
            // Whatever dispatch returns is ignored; the answer is false when no listener is
            // wrapped, otherwise the listener's own answer.
            return listener != null && listener.notifyOnBackPressed();
        }

        @Override
        public void notifyOnUserLeft() {
            dispatch(ActivityListenerProxy.this, context, decode(""
).intern());
            if (listener != null) listener.notifyOnUserLeft();
        }

        @Override
        public final Object get() {
            return listener;
        }

        private MediationUserActivityListener listener;
        private static long xorKey = 880655904081217760L;

        private CallContext context;
        
        // The first four transformed characters are the key of the rest.
        private static String decode(String str) {
            char[] key = str != null ? str.toCharArray() : null;
            // CharTransform turns the input into a working array keyed by xorKey; at least four
            // characters must come out for the slice below.
            char[] temp = CharTransform.transform(xorKey, key);
            
            for (int index = 4; index < temp.length; ++index) {
                // Each later character is XORed with one of the first four and with its offset
                // times xorKey; index 6, for example, uses temp[2] and 2 * xorKey, and the cast
                // keeps the low 16 bits.
                temp[index] = (char) (temp[index] ^ temp[index % 4] ^ (index - 4) * xorKey);
            }
            
            return new String(temp, 4, temp.length - 4);
        }
    }

    /**
     * Each accessor handler casts params.get(0) without checks: an empty list throws
     * IndexOutOfBoundsException, a wrong type throws ClassCastException, and null throws
     * NullPointerException on the call. The context argument is not used.
     */
    class Fyber_getAdFormat extends Handler2 {
        @Override
        public Object handle(List<Object> params, CallContext context) {
            final Ad ad = (Ad) params.get(0);
            return ad.getAdFormat();
        }
    }

    class Fyber_getPlacementId extends Handler2 {
        @Override
        public Object handle(List<Object> params, CallContext context) {
            final Ad ad = (Ad) params.get(0);
            return ad.getPlacementId();
        }
    }

    class Fyber_canStart extends Handler2 {
        @Override
        public Object handle(List<Object> params, CallContext context) {
            final Ad ad = (Ad) params.get(0);
            // The boolean result is autoboxed so it can be returned as Object.
            return ad.canStart();
        }
    }

    /**
     * Maps a constant name to an AdFormat value by hash then equals, returning null for any other
     * string; a null name throws NullPointerException at hashCode.
     */
    class Fyber_valueOf extends Handler2 {
        @Override
        public Object handle(List<Object> params, CallContext context) {
            final String type = (String) params.get(0);
            switch (type.hashCode()) {
                case 1152290329:
                    // Enum-name slices continue the table after the handler names: 789+37 gives
                    // 826 here, then 846, 870, 892 and 908.
                    if (type.equals(decode(20, '\0', 826).intern())) return AdFormat.OFFER_WALL;
                    break;
                case -987206890:
                    if (type.equals(decode(24, '\u08a9', 846).intern())) return AdFormat.REWARDED_VIDEO;
                    break;
                case 684612696:
                    if (type.equals(decode(22, '\u4396', 870).intern())) return AdFormat.INTERSTITIAL;
                    break;
                case -1985425064:
                    if (type.equals(decode(16, '\0', 892).intern())) return AdFormat.BANNER;
                    break;
                case -1366515842:
                    if (type.equals(decode(17, '\u9d04', 908).intern())) return AdFormat.UNKNOWN;
                    break;
            }
            return null;
        }
    }

    /**
     * Same name-to-constant lookup for TPNVideoEvent, covering seven constants and returning null
     * otherwise.
     */
    class Fyber_valueOf2 extends Handler2 {
        @Override
        public Object handle(List<Object> params, CallContext context) {
            final String type = (String) params.get(0);
            switch (type.hashCode()) {
                case 1174898360:
                    if (type.equals(decode(19, '\0', 925).intern())) return TPNVideoEvent.Started;
                    break;
                case 1877305862:
                    if (type.equals(decode(19, '\0', 944).intern())) return TPNVideoEvent.Aborted;
                    break;
                case 71647483:
                    if (type.equals(decode(20, '\u01d6', 963).intern())) return TPNVideoEvent.Finished;
                    break;
                case -1396968395:
                    if (type.equals(decode(18, '\0', 983).intern())) return TPNVideoEvent.Closed;
                    break;
                case -1637284634:
                    if (type.equals(decode(20, '\ufa77', 1001).intern())) return TPNVideoEvent.NoVideo;
                    break;
                case 1758172056:
                    if (type.equals(decode(19, '\0', 1021).intern())) return TPNVideoEvent.Timeout;
                    break;
                case 954188344:
                    if (type.equals(decode(34, '\0', 1040).intern())) return TPNVideoEvent.AdapterNotIntegrated;
                    break;
            }
            return null;
        }
    }

    /**
     * Same lookup for TPNVideoValidationResult, seven constants, null for anything else.
     */
    class Fyber_valueOf3 extends Handler2 {
        @Override
        public Object handle(List<Object> params, CallContext context) {
            final String type = (String) params.get(0);
            switch (type.hashCode()) {
                case -377623057:
                    if (type.equals(decode(46, '\0', 1074).intern())) return TPNVideoValidationResult.AdapterNotIntegrated;
                    break;
                case -655102755:
                    if (type.equals(decode(32, '\0', 1120).intern())) return TPNVideoValidationResult.NoVideoAvailable;
                    break;
                case 265834689:
                    if (type.equals(decode(31, '\u955b', 1152).intern())) return TPNVideoValidationResult.Timeout;
                    break;
                case -1110132745:
                    if (type.equals(decode(37, '\ua389', 1183).intern())) return TPNVideoValidationResult.NetworkError;
                    break;
                case 1751068998:
                    if (type.equals(decode(34, '\u3743', 1220).intern())) return TPNVideoValidationResult.DiskError;
                    break;
                case -1220005528:
                    if (type.equals(decode(29, '\u9965', 1254).intern())) return TPNVideoValidationResult.Error;
                    break;
                case -287423645:
                    if (type.equals(decode(31, '\uf3b3', 1283).intern())) return TPNVideoValidationResult.Success;
                    break;
            }
            return null;
        }
    }

    /**
     * Same lookup for RequestError, nine constants, null for anything else.
     */
    class Fyber_valueOf4 extends Handler2 {
        @Override
        public Object handle(List<Object> params, CallContext context) {
            final String type = (String) params.get(0);
            switch (type.hashCode()) {
                case -497103456:
                    if (type.equals(decode(34, '\u4285', 1314).intern())) return RequestError.DEVICE_NOT_SUPPORTED;
                    break;
                case -1867337074:
                    if (type.equals(decode(30, '\u18ca', 1348).intern())) return RequestError.CONNECTION_ERROR;
                    break;
                case -355081812:
                    if (type.equals(decode(27, '\u4e39', 1378).intern())) return RequestError.UNKNOWN_ERROR;
                    break;
                case -1295214583:
                    if (type.equals(decode(29, '\u28a6', 1405).intern())) return RequestError.SDK_NOT_STARTED;
                    break;
                case -1678999990:
                    if (type.equals(decode(36, '\0', 1434).intern())) return RequestError.MISMATCH_CALLBACK_TYPE;
                    break;
                case 199389130:
                    if (type.equals(decode(36, '\0', 1470).intern())) return RequestError.NULL_CONTEXT_REFERENCE;
                    break;
                case -831771059:
                    if (type.equals(decode(41, '\0', 1506).intern())) return RequestError.SECURITY_TOKEN_NOT_PROVIDED;
                    break;
                case -2128444862:
                    if (type.equals(decode(34, '\0', 1547).intern())) return RequestError.ERROR_REQUESTING_ADS;
                    break;
                case 653067361:
                    // This is the last slice, 1581+35 = 1616, which equals the table size, so
                    // every slice lies within stringTable.
                    if (type.equals(decode(35, '\0', 1581).intern())) return RequestError.UNABLE_TO_REQUEST_ADS;
                    break;
            }
            return null;
        }
    }

    /**
     * The three currency accessors read from a VirtualCurrencyResponse passed as the first
     * parameter and return the SDK value unchanged.
     */
    class Fyber_getDeltaOfCoins extends Handler2 {
        @Override
        public Object handle(List<Object> params, CallContext context) {
            final VirtualCurrencyResponse currency = (VirtualCurrencyResponse) params.get(0);
            return currency.getDeltaOfCoins();
        }
    }

    class Fyber_getCurrencyId extends Handler2 {
        @Override
        public Object handle(List<Object> params, CallContext context) {
            final VirtualCurrencyResponse currency = (VirtualCurrencyResponse) params.get(0);
            return currency.getCurrencyId();
        }
    }

    class Fyber_getCurrencyName extends Handler2 {
        @Override
        public Object handle(List<Object> params, CallContext context) {
            final VirtualCurrencyResponse currency = (VirtualCurrencyResponse) params.get(0);
            return currency.getCurrencyName();
        }
    }

    /**
     * The four proxy handlers wrap the first parameter together with this call's context, so
     * events the SDK later delivers to the proxy are dispatched with the context of the call that
     * created it.
     */
    class Fyber_RequestCallbackProxy extends Handler2 {
        @Override
        public Object handle(List<Object> params, CallContext context) {
            final RequestCallback current = (RequestCallback) params.get(0);
            // A null first parameter passes the cast and yields a proxy that only dispatches,
            // because each forward checks for null.
            return new RequestCallbackProxy(current, context);
        }
    }

    class Fyber_AdRequestCallbackProxy extends Handler2 {
        @Override
        public Object handle(List<Object> params, CallContext context) {
            final AdRequestCallback current = (AdRequestCallback) params.get(0);
            return new AdRequestCallbackProxy(current, context);
        }
    }

    class Fyber_CurrencyCallbackProxy extends Handler2 {
        @Override
        public Object handle(List<Object> params, CallContext context) {
            // The fully qualified name refers to the same VirtualCurrencyCallback type that is
            // imported above.
            final com.fyber.requesters.VirtualCurrencyCallback current = (com.fyber.requesters.VirtualCurrencyCallback) params.get(0);
            return new CurrencyCallbackProxy(current, context);
        }
    }

    class Fyber_ActivityListenerProxy extends Handler2 {
        @Override
        public Object handle(List<Object> params, CallContext context) {
            final MediationUserActivityListener current = (MediationUserActivityListener) params.get(0);
            return new ActivityListenerProxy(current, context);
        }
    }

    /**
     * Shared by every call to the outer decode; it is filled once during class initialization and
     * only read afterwards.
     */
    private static char[] stringTable;
    private static long xorKey2;

    static {
        try {
            // 1616 characters are the full span of all slices, so every offset-plus-length used in
            // this class stays within it.
            char[] buffer = new char[1616];

            // asCharBuffer reads the bytes as big-endian UTF-16, the ByteBuffer default, so two
            // bytes form each character; fewer than 3232 bytes makes get throw
            // BufferUnderflowException.
            java.nio.ByteBuffer
                .wrap("".getBytes(""))
                .asCharBuffer().get(buffer, 0, 1616);

            stringTable = buffer;
            xorKey2 = -3940770152274326933L;
        } catch (Throwable ex) {
            // Any failure, checked or not, is rethrown unchanged, so class initialization fails
            // and no decode can run on a partly filled table.
            throw rethrow(ex);
        }
    }

    // Decodes length characters of the string table, starting at offset.
    private static String decode(int length, char xorSeed, int offset) {
        char[] array = new char[length];
        int loop = 0;

        while (loop < length) {
            // Each character is the table entry XORed with its position times xorKey2 and with the
            // seed, keeping the low 16 bits; at position 0 only the seed applies, so with seed
            // '\0' the first character equals the table entry.
            array[loop] = (char) ((stringTable[loop + offset]) ^ (loop * xorKey2) ^ xorSeed);
            loop++;
        }

        return new String(array);
    }

    /**
     * The unchecked cast to T is erased, so a checked exception leaves without being declared; it
     * never returns normally, and the RuntimeException return type lets callers write throw
     * rethrow(ex) to satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        throw (T) ex;
    }
}
