/*
 * Connects an ad SDK to a script bridge. lookupClass turns a script-side name into an SDK class,
 * and createHandlers builds the named operations that scripts call with an argument list and a
 * CallContext. Two inner forwarder classes wrap SDK listener and activity-adapter objects; each
 * callback is reported to the owner's dispatch before it reaches the wrapped object. Static step
 * counters are shared by every instance and are advanced modulo 128 in most methods, and their
 * parity decides between alternative branches. Every name used for matching or dispatch comes from
 * a decoder method, not from a literal.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.res.Configuration;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdActivity;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.InterstitialAd;
import com.amazon.device.ads.ModelessInterstitialAd;
import com.amazon.device.ads.SoomlaBridge;
import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AmazonAdsBridge extends ScriptBridge {

    /**
     * Passes the tag and agent unchanged to ScriptBridge.
     */
    public AmazonAdsBridge(String tag, IAgent agent) {
        super(tag, agent);
    }

    /**
     * Derives the name from getName2's SDK version string. The parity of nextStep+123 picks which
     * of two decoded patterns to apply, and a full match returns capture group 1. For example,
     * with nextStep at 1 the step is 124, which is even, so the second pattern (13 chars at offset
     * 0) is used.
     */
    @Override
    public final String getDefaultName() {
        int step = nextStep + 123;
        lastStep2 = step % 128;
        String string;
        Matcher m;

        if (step % 2 != 0) {
            string = getName2();
            m = Pattern.compile(decodeString4(9, (char)  0, 1).intern()).matcher(string);
            if (m.matches()) {
                return m.group(1);
            }
        } else {
            string = getName2();
            m = Pattern.compile(decodeString4(13, (char)  0, 0).intern()).matcher(string);
            if (m.matches()) {
                return m.group(1);
            }
        }

        // When neither pattern matches, the name falls back to the text after the last decoded
        // separator. split drops trailing empty pieces, so a string that ends in a separator still
        // yields its last non-empty piece.
        String nameParts[] = string.split(decodeString4(1, (char)  0, 13).intern());
        String lib = nameParts[nameParts.length - 1];

        step = nextStep + 89;
        lastStep2 = step % 128;
        if (step % 2 != 0) {
            int c = 36 / 0;
        }
        return lib;
    }

    /**
     * Returns the SDK's registration version string and advances nextStep from lastStep2. For
     * example, with lastStep2 at 124 the step is 241, so nextStep becomes 113; that is odd, so the
     * plain branch runs.
     */
    @Override
    public final String getName2() {
        int step = lastStep2 + 117;
        nextStep = step % 128;
        String version;

        if (step % 2 == 0) {
            version = AdRegistration.getVersion();
            ((AmazonAdsBridge) null).superHashCode();
        }
        else {
            version = AdRegistration.getVersion();
        }
        return version;
    }

    /**
     * Maps a script-side name to a class, or returns null when nothing matches. Each case first
     * narrows the choice by hashCode and then confirms with equals, because two different strings
     * can share a hash. name must be non-null, since hashCode is called on it directly.
     */
    @Override
    final Class lookupClass(String name) {
        Class adapterClass = null;
        int step;
        switch (name.hashCode()) {
            case -2007616762:
                // Two different names lead to AdLayout, and two more lead to AdActivity, so
                // several script names can alias one class.
                if (name.equals(decodeString4(30, (char)  0, 64).intern())) {
                    adapterClass = AdLayout.class;
                }
                break;

            case -1856278195:
                if (name.equals(decodeString4(8, '\uA23F', 56).intern())) {
                    adapterClass = AdLayout.class;
                }
                break;

            case -1836618638:
                if (name.equals(decodeString4(10, '\u71C0', 14).intern())) {
                    adapterClass = AdActivity.class;
                    step = lastStep2 + 11;
                    nextStep = step % 128;
                }
                break;

            case -1244093461:
                if (name.equals(decodeString4(32, (char)  0, 24).intern())) {
                    step = nextStep + 117;
                    lastStep2 = step % 128;
                    adapterClass = AdActivity.class;
                    step = lastStep2 + 11;
                    nextStep = step % 128;
                }
                break;

            case 2115:
                if (name.equals(decodeString4(2, '\uE3CB', 94).intern())) {
                    adapterClass = Ad.class;
                }
                break;

            case 297297259:
                if (name.equals(decodeString4(22, '\u324B', 110).intern())) {
                    adapterClass = ModelessInterstitialAd.class;
                }
                break;

            case 320151695:
                if (name.equals(decodeString4(14, '\u8E4D', 96).intern())) {
                    step = nextStep + 57;
                    lastStep2 = step % 128;
                    // This is the only case whose result depends on the counters. For example,
                    // with nextStep at 113 the step is 170, and 170 % 128 is 42, which is even, so
                    // InterstitialAd is returned; an odd step gives Ad instead.
                    adapterClass = step % 2 != 0 ? Ad.class : InterstitialAd.class;
                }
                break;

            case 783849221:
                if (name.equals(decodeString4(12, '\u9345', 191).intern())) {
                    // Returns the inner forwarder types themselves, so scripts can refer to the
                    // wrappers created by the handlers below.
                    adapterClass = AdListenerForwarder.class;
                }
                break;

            case 930237053:
                if (name.equals(decodeString4(17, '\u4993', 174).intern())) {
                    adapterClass = AdActivity.AdActivityAdapter.class;
                }
                break;

            case 1036908700:
                if (name.equals(decodeString4(14, '\u0987', 132).intern())) {
                    adapterClass = AdRegistration.class;
                }
                break;

            case 1165508119:
                if (name.equals(decodeString4(10, (char)  0, 164).intern()))
                    adapterClass = AdListener.class;
                break;

            case 1561344470:
                if (name.equals(decodeString4(12, (char)  0, 146).intern())) {
                    adapterClass = AdProperties.class;
                }
                break;

            case 1626778063:
                if (name.equals(decodeString4(19, '\0', 203).intern())) {
                    step = nextStep + 1;
                    lastStep2 = step % 128;
                    adapterClass = AdActivityForwarder.class;
                }
                break;

            case 1955869213:
                if (name.equals(decodeString4(6, '\0', 158).intern())) {
                    step = lastStep2 + 61;
                    nextStep = step % 128;
                    adapterClass = AdProperties.AdType.class;
                }
                break;

            default:
                break;
        }
        // Stays null both for an unknown hash and for a hash that matches but fails the equals
        // check.
        return  adapterClass;
    }

    @Override
    final Map<String, Handler2> createHandlers() {
        Map<String, Handler2> handlers = new HashMap<>();
        // Captured because, inside the anonymous Handler2 classes, this means the handler. The
        // inner forwarders must be created on the enclosing bridge with bridge.new.
        final AmazonAdsBridge bridge = this;

        // Ignores its arguments and returns the string from the static call on the bridge class in
        // the SDK package.
        handlers.put(decodeString4(15, (char)  0, 222).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                int step = lastStep2 + 47;
                nextStep = step % 128;
                String version = SoomlaBridge.ｋ();
                step = lastStep2 + 15;
                nextStep = step % 128;
                if (step % 2 == 0) {
                    int zero = 73 / 0;
                }
                return version;
            }
        });

        // Turns the first argument, a type name, into an AdProperties.AdType constant. Unknown
        // names fall through to return null.
        handlers.put(decodeString4(13, (char)  0, 237).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context){

                String name = (String) args.get(0);
                int step;

                switch (name.hashCode()) {
                    case -1386349364:
                        if (!name.equals(decodeString4(30, (char)  0, 306).intern()))  break;
                        step = nextStep + 57;
                        lastStep2 = step % 128;
                        // Chosen by parity. For example, with nextStep at 0 the step is 57, which
                        // is odd, so MRAID_1 is returned; an even step returns IMAGE_BANNER.
                        return step % 2 != 0 ? AdProperties.AdType.MRAID_1 : AdProperties.AdType.IMAGE_BANNER;
                    case -751287757:
                        if (!name.equals(decodeString4(39, '\uBBE4', 416).intern())) break;
                        AdProperties.AdType type = AdProperties.AdType.MODELESS_INTERSTITIAL;
                        step = lastStep2 + 111;
                        nextStep = step % 128;
                        return type;
                    case 637293896:
                        if (!name.equals(decodeString4(30, (char)  0, 386).intern()))  break;
                        step = lastStep2 + 13;
                        nextStep = step % 128;
                        return AdProperties.AdType.INTERSTITIAL;
                    case 787808173:
                        if (!name.equals(decodeString4(25, '\uE2AE', 336).intern()))  break;
                        return AdProperties.AdType.MRAID_1;
                    case 787808174:
                        if (!name.equals(decodeString4(25, (char)  0, 361).intern()))  break;
                        return AdProperties.AdType.MRAID_2;
                }

                return  null;
            }
        });

        // Attaches args[1] as the listener of the Ad in args[0] and returns null. The listener can
        // be a forwarder built by the next handler, so that SDK events flow back to the script.
        handlers.put(decodeString4(13, '\uA375', 250).intern(), new Handler2() {
            @Override
            public Object handle(List<Object> args, CallContext context) {
                Ad object = (Ad) args.get(0);
                AdListener listener = (AdListener) args.get(1);

                int step = lastStep2 + 31;
                nextStep = step % 128;
                if (step % 2 == 0)
                {
                    object.setListener(listener);
                    int length = ((Object[]) null).length;
                }
                else
                {
                    object.setListener(listener);
                }

                return null;
            }
        });

        // Wraps the AdListener in args[0], which may be null, in a forwarder tied to this call's
        // context. Later SDK callbacks on the wrapper are dispatched with that same context.
        handlers.put(decodeString4(18, (char)  0, 263).intern(), new Handler2() {

            @Override
            public Object handle(List<Object> args, CallContext context) {
                AdListenerForwarder type  = bridge.new  AdListenerForwarder((AdListener) args.get(0), context);
                int step = nextStep + 43;
                lastStep2 = step % 128;
                if (step % 2 != 0) {
                    ((AmazonAdsBridge) null).superHashCode();
                }
                return type;
            }
        });

        // Wraps the activity adapter in args[0] in a forwarder, in the same way as the listener
        // handler above.
        handlers.put(decodeString4(25, '\u4846', 281).intern(), new Handler2() {

            @Override
            public Object handle(List<Object> args, CallContext context) {
                AdActivityForwarder type = bridge.new AdActivityForwarder((AdActivity.AdActivityAdapter) args.get(0), context);
                int step = nextStep + 97;
                lastStep2 = step % 128;
                return  type;
            }
        });

        int step = nextStep + 47;
        lastStep2 = step % 128;
        return handlers;
    }

    // Step counters shared by the string decoder and the checks above.
    private static int nextStep = 1;
    /**
     * Defaults to 0. Each update adds a small positive number and takes the result modulo 128, so
     * both counters stay in 0..127 and the parity of the sum carries through.
     */
    private static int lastStep2 ;
    private static char[] keyChars = { };
    /**
     * Multiplied by the character index in decodeString4. The long product may wrap, but the char
     * cast keeps only its low 16 bits.
     */
    private static long keySeed = 1790214004107297557L;

    // Decodes an XOR-masked string from keyChars.
    private static String decodeString4(int len, char seed, int offset) {
        int step = nextStep + 85;
        lastStep2 = step % 128;

        char[] chars = new char[len];
        for(int i = 0; i < len ; i++) {
            // Each output char is keyChars[offset+i] XOR the low 16 bits of (i*keySeed XOR seed).
            // At i=0 the product is 0, so only seed is applied to the first char. offset+len must
            // stay within keyChars.
            chars[i] = ((char) (keyChars[i + offset] ^ ((i * keySeed) ^ seed)));
            step = lastStep2 + 51;
            nextStep = step % 128;
        }

        // Callers intern the result, so equal decoded names share one String instance.
        String result = new String(chars);
        step = lastStep2 + 59;
        nextStep = step % 128;
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }


    /**
     * Implements the SDK listener interface for scripts. Each of the five callbacks first calls
     * owner.dispatch with this wrapper, the saved context, an event name and the callback's
     * arguments, and only then forwards to the wrapped listener. The script therefore sees every
     * event before the wrapped listener does.
     */
    class AdListenerForwarder implements AdListener, ListenerHolder {
        /**
         * Refers to the enclosing bridge captured when the object is built, and is used as the
         * target of every dispatch.
         */
        private  AmazonAdsBridge owner = AmazonAdsBridge.this;
        private AdListener listener;
        private CallContext context;
        /**
         * A separate pair of step counters that belongs to this nested class and is not shared
         * with the outer class's counters.
         */
        private static int prevStep= 1;
        private  static int stepIndex ;
        /**
         * Together with keyB, keyC and keyD, these are the four keys that decodeString4a passes to
         * CharScrambler for each pair.
         */
        private static char keyA = '\u705E';
        private static char keyB = '\uB220';
        private static char keyC = '\u541A';
        private static char keyD = '\u0717';

        AdListenerForwarder(AdListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }


        @Override
        public void onAdLoaded(Ad ad, AdProperties adProperties) {
            int step = stepIndex + 41;
            prevStep = step % 128;

            owner.dispatch(this, context, decodeString4a("").intern(), ad, adProperties);
            // A forwarder built around a null listener still reports events to the script; only
            // the forwarding step is skipped.
            if (listener != null)
                listener.onAdLoaded(ad, adProperties);

            step = prevStep + 87;
            stepIndex = step % 128;
            if (step % 2 != 0) {
                ((AdListenerForwarder) null).superHashCode();
            }
        }

        @Override
        public void onAdFailedToLoad(Ad ad, AdError adError) {
            int step = prevStep + 93;
            stepIndex = step % 128;

            owner.dispatch(this, context, decodeString4a("").intern(), ad, adError);
            if (listener != null) {
                listener.onAdFailedToLoad(ad, adError);
            }

            step = prevStep + 101;
            stepIndex = step % 128;
            if (step % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onAdExpanded(Ad ad) {
            int step = stepIndex + 5;
            prevStep = step % 128;

            owner.dispatch(this, context, decodeString4a("").intern(), ad);

            // Here the counter update sits inside the null check, so with no wrapped listener the
            // dispatch is the only work done.
            if (listener != null) {
                step = prevStep + 51;
                stepIndex = step % 128;
                listener.onAdExpanded(ad);
                if (step % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            }
        }

        @Override
        public void onAdCollapsed(Ad ad) {
            int step = stepIndex + 31;
            prevStep = step % 128;
            owner.dispatch(this, context, decodeString4a("").intern(), ad);

            if (listener != null) {
                step = stepIndex + 53;
                prevStep = step % 128;
                listener.onAdCollapsed(ad);
            }

            step = prevStep + 67;
            stepIndex = step % 128;
        }

        @Override
        public void onAdDismissed(Ad ad) {
            // Dispatch runs before any counter update, so the script is told of the dismissal
            // whatever branch follows.
            owner.dispatch(this, context, decodeString4a("").intern(), ad);

            int step;
            if (listener != null) {
                step = stepIndex + 105;
                prevStep = step % 128;

                listener.onAdDismissed(ad);
                if (step % 2 == 0) {
                    ((AdListenerForwarder) null).superHashCode();
                }
            }

            step = stepIndex + 29;
            prevStep = step % 128;
            if (step % 2 == 0) {
                ((AdListenerForwarder) null).superHashCode();
            }
        }

        /**
         * Implements ListenerHolder by handing back the wrapped listener exactly as it was given,
         * which may be null.
         */
        @Override
        public final Object get() {
            int step = prevStep + 77;
            stepIndex = step % 128;

            AdListener obj = listener;
            if (step % 2 != 0) {
                int zero = 93 / 0;
            }

            step = stepIndex + 61;
            prevStep = step % 128;
            return obj;
        }

        // Unscrambles the string two chars at a time; the first char holds the length.
        private static String decodeString4a(String encoded) {
            // chars stays null unless input is given; the loop and the length read below depend on
            // it being set.
            char[] chars = null;
            if (encoded != null) {
                int step = prevStep + 55;
                stepIndex = step % 128;
                chars = encoded.toCharArray();
            }

            char[] chars1 = new char[chars.length];
            char[] chars2 = new char[2];
            int i = 0;

            // Reads chars[i+1] for each pair, so the input length must be even. CharScrambler
            // changes chars2 in place, which is why both elements are copied out after the call.
            while (i < chars.length) {
                chars2[0] = chars[i];
                int i2 = i + 1;
                chars2[1] = chars[i2];
                CharScrambler.scramble(chars2, AdListenerForwarder.keyD, AdListenerForwarder.keyC, AdListenerForwarder.keyA, AdListenerForwarder.keyB);
                chars1[i] = chars2[0];
                chars1[i2] = chars2[1];
                i += 2;
                int step = prevStep + 57;
                stepIndex = step % 128;
            }

            // The first unscrambled char is a count. For example, an unscrambled array {3, 'x',
            // 'y', 'z'} yields the three chars "xyz", starting at index 1.
            String result = new String(chars1, 1, chars1[0]);
            int step = stepIndex + 57;
            prevStep = step % 128;
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

     /**
      * Applies the same dispatch-then-forward pattern to the SDK activity-adapter lifecycle. Each
      * callback reports to owner.dispatch and then calls the wrapped adapter if it is non-null.
      * Its own step counters and key table are separate from the outer class's ones.
      */
     class AdActivityForwarder implements AdActivity.AdActivityAdapter, ListenerHolder {
        private AmazonAdsBridge owner = AmazonAdsBridge.this;
        private AdActivity.AdActivityAdapter adapter;
        private CallContext context;
        private static int stepIndex = 1;
        private static int prevStep;
        private  static char[] keyChars = { };
        /**
         * Multiplied by the index in decodeString7; only the low 16 bits of each result survive
         * the char cast.
         */
        private static long keySeed = 2803393271011088767L;

        AdActivityForwarder(AdActivity.AdActivityAdapter adapter, CallContext context) {
            this.adapter = adapter;
            this.context = context;
        }

        @Override
        public void setActivity(Activity activity) {
            int step = prevStep + 35;
            stepIndex = step % 128;

            // Passes the Activity to the script along with the event, so the script receives the
            // same instance the adapter gets.
            owner.dispatch(this, context, decodeString7(29, (char) 0, 0).intern(), activity);

            if (adapter != null) {
                adapter.setActivity(activity);
                step = stepIndex + 85;
                prevStep = step % 128;
            }

            step = prevStep + 113;
            stepIndex = step % 128;
        }

        @Override
        public void preOnCreate() {
            int step = prevStep + 101;
            stepIndex = step % 128;
            // Parity picks between two decoded event names with different lengths and offsets.
            // Both branches dispatch first and return early when there is no adapter.
            if (step % 2 == 0)
            {
                owner.dispatch(this, context, decodeString7(120, '\u3682', 19).intern());
                if (adapter == null) {
                    return;
                }
            }
            else
            {
                owner.dispatch(this, context, decodeString7(29, '\u3682', 29).intern());
                if (adapter == null) {
                    return;
                }
            }

            adapter.preOnCreate();
            step = prevStep + 53;
            stepIndex = step % 128;
        }

        @Override
        public void onCreate() {
            // Dispatch comes before the adapter check, so the script receives onCreate even
            // without an adapter.
            owner.dispatch(this, context, decodeString7(26, (char) 0, 58).intern());

            if (adapter != null) {
                int step = prevStep + 39;
                stepIndex = step % 128;
                adapter.onCreate();
                step = stepIndex + 103;
                prevStep = step % 128;
            }
        }

        @Override
        public void onPause() {
            // The counter update after the if block runs whether or not an adapter is present.
            owner.dispatch(this, context, decodeString7(25, '\uD7D0', 84).intern());
            int step;
            if (adapter != null) {
                step = stepIndex + 57;
                prevStep = step % 128;
                adapter.onPause();
            }

            step = prevStep + 21;
            stepIndex = step % 128;
        }

        @Override
        public void onResume() {
            owner.dispatch(this, context, decodeString7(26, (char) 0, 109).intern());

            if (adapter != null)
            {
                int step = stepIndex + 11;
                prevStep = step % 128;
                adapter.onResume();
                if (step % 2 != 0) {
                    ((AdActivityForwarder) null).superHashCode();
                }
                step = prevStep + 11;
                stepIndex = step % 128;
            }
        }

        @Override
        public void onWindowFocusChanged() {
            int step = prevStep + 115;
            stepIndex = step % 128;

            // Dispatches before forwarding, the same order as the other lifecycle callbacks.
            owner.dispatch(this, context, decodeString7(38, (char) 0, 135).intern());
            if (adapter != null) {
                step = prevStep + 73;
                stepIndex = step % 128;
                adapter.onWindowFocusChanged();
                if (step % 2 == 0) {
                    ((AdActivityForwarder) null).superHashCode();
                }
            }
        }

        @Override
        public void onStop() {
            owner.dispatch(this, context, decodeString7(24, '\uC09D', 173).intern());
            int step;
            if (adapter != null) {
                step = stepIndex + 25;
                prevStep = step % 128;
                adapter.onStop();
                if (step % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            }

            step = stepIndex + 63;
            prevStep = step % 128;
            if (step % 2 != 0)
            {
                int i = 42 / 0;
            }
        }

        @Override
        public void onDestroy() {
            int step = prevStep + 55;
            stepIndex = step % 128;
            // As in preOnCreate, parity selects which of two decoded names is dispatched. Each
            // branch returns before adapter.onDestroy when the adapter is null.
            if (step % 2 == 0) {
                owner.dispatch(this, context, decodeString7(105, '\0', 13313).intern());
                if (adapter == null) {
                    return;
                }
            }
            else{
                owner.dispatch(this, context, decodeString7(27, '\0', 197).intern());
                if (adapter == null) {
                    return;
                }
            }

            adapter.onDestroy();
            step = prevStep + 123;
            stepIndex = step % 128;
        }

        @Override
        public void onConfigurationChanged(Configuration newConfig) {
            int step = prevStep + 45;
            stepIndex = step % 128;
            // Passes the new Configuration to the script before the adapter sees it.
            owner.dispatch(this, context, decodeString7(40, '\u1073', 224).intern(), newConfig);

            if (adapter != null) {
                step = stepIndex + 93;
                prevStep = step % 128;
                adapter.onConfigurationChanged(newConfig);
                if (step % 2 != 0) {
                    int i = 17 / 0;
                }
            }
        }

        /**
         * Returns the adapter's own answer when one exists. With no adapter it returns false, so
         * the back press is reported as not consumed.
         */
        @Override
        public boolean onBackPressed() {
            owner.dispatch(this, context, decodeString7(31, '\0', 264).intern());

            int step;
            if (adapter != null)
            {
                step = stepIndex + 113;
                prevStep = step % 128;
                boolean handled = adapter.onBackPressed();
                if (step % 2 != 0) {
                    int i = 97 / 0;
                }
                return handled;
            }

            step = stepIndex + 11;
            prevStep = step % 128;
            return false;
        }

        /**
         * Implements ListenerHolder by returning the wrapped adapter as given.
         */
        @Override
        public final Object get() {
            int step = prevStep + 1;
            stepIndex = step % 128;
            AdActivity.AdActivityAdapter ad = adapter;
            if (step % 2 == 0) {
                ((AdActivityForwarder) null).superHashCode();
            }

            step = prevStep + 107;
            stepIndex = step % 128;
            if (step % 2 == 0) {
                ((AdActivityForwarder) null).superHashCode();
            }
            return ad;
        }

        /**
         * Fills a len-char array in one of two ways, chosen once at entry. Inside the loop
         * prevStep is never changed, so every pass has the opposite parity to the entry step. For
         * example, stepIndex 1 gives 114, which is even, so i starts at 0; the loop step is then
         * 115, which is odd, and every index takes the XOR path.
         */
        private static String decodeString7(int len, char seed, int offset) {
            int step = stepIndex + 113;
            prevStep = step % 128;

            char[] chars = new char[len];
            int i = step % 2 == 0 ? 0 : 1;

            while (i < len) {
                step = prevStep + 1;
                stepIndex = step % 128;
                if (step % 2 == 0) {
                    // Reached only when the entry step is odd, so i starts at 1 and offset % i
                    // never divides by zero. Only indexes 1, 17, 33 and so on are written.
                    chars[i] = (char) ((keyChars[offset % i] + (i * keySeed)) * seed);
                    i += 16;
                    continue;
                }
                // The same XOR formula as decodeString4, but applied to this class's key table and
                // seed.
                chars[i] = (char) (keyChars[offset + i] ^ (i * keySeed) ^ seed);
                i++;
            }

            // Indexes the loop skips keep the zero char that new char[] gives them.
            return new String(chars);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
