/*
 * Resolves lookup keys to HyprMX SDK classes and to named handlers for the agent through
 * ScriptBridge. The handlers either read fields from SDK objects or wrap SDK listeners. Keys are
 * kept as packed text and rebuilt at run time by the decode helpers before they are compared or
 * used as map keys. lookupClass confirms a key by its hash and then by equals. The two final
 * subclasses try their own keys first and then fall back to the base lookup, and their
 * createHandlers add entries to the base map. The listener wrappers pass each callback to the
 * bridge's dispatch first and then to the listener they wrap, which get() returns. Most helpers
 * also advance static counters modulo 128 that every object of their class shares.
 */
package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.hyprmx.android.BuildConfig;
import com.hyprmx.android.sdk.HyprMXHelper;
import com.hyprmx.android.sdk.activity.HyprMXBaseViewController;
import com.hyprmx.android.sdk.activity.HyprMXMraidViewController;
import com.hyprmx.android.sdk.activity.HyprMXNoOffersActivity;
import com.hyprmx.android.sdk.activity.HyprMXOfferViewerActivity;
import com.hyprmx.android.sdk.activity.HyprMXOfferWebViewController;
import com.hyprmx.android.sdk.activity.HyprMXRequiredInformationActivity;
import com.hyprmx.android.sdk.activity.HyprMXVastViewController;
import com.hyprmx.android.sdk.activity.HyprMXWebTrafficViewController;
import com.hyprmx.android.sdk.activity.HyprMXWebView;
import com.hyprmx.android.sdk.activity.HyprMXWebViewClient;
import com.hyprmx.android.sdk.activity.OfferViewerHandler;
import com.hyprmx.android.sdk.api.data.Ad;
import com.hyprmx.android.sdk.api.data.Offer;
import com.hyprmx.android.sdk.api.data.OfferCacheEntity;
import com.hyprmx.android.sdk.api.data.DralatecBridge;
import com.hyprmx.android.sdk.api.data.WebTrafficObject;
import com.hyprmx.android.sdk.core.DependencyHolder;
import com.hyprmx.android.sdk.core.HyprMXController;
import com.hyprmx.android.sdk.graphics.HyprMXLearnMoreController;
import com.hyprmx.android.sdk.graphics.HyprMXSkipController;
import com.hyprmx.android.sdk.graphics.HyprMXWebViewWithClosableNavBar;
import com.hyprmx.android.sdk.model.PreloadedVastData;
import com.hyprmx.android.sdk.placement.PlacementController;
import com.hyprmx.android.sdk.placement.PlacementType;
import com.hyprmx.android.sdk.utility.HyprMXProperties;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Resolves HyprMX SDK classes by lookup key and exposes accessors and
 * listener wrappers for them to the agent.
 */
public abstract class HyprMXBridge extends ScriptBridge {

    /**
     * Package-private, so only code in this package, such as the nested subclasses, can extend it.
     * The name and agent are handed unchanged to ScriptBridge.
     */
    HyprMXBridge(String name, IAgent agent) {
        super(name, agent);
    }

    /**
     * Reads a static String field of the SDK's BuildConfig by reflection and picks one of two
     * packed field names by the parity of sequence + 27. get(null) needs that field to be static.
     * If the lookup or the read throws anything, the agent's getFirstString is asked for a third
     * packed name on the same class. If that also throws, the result is null, so callers must
     * accept a null default name.
     */
    @Override
    public final String getDefaultName() {
        // 27 is odd, so turn is odd exactly when sequence is even. offset keeps turn modulo 128,
        // and because every counter step stores a non-negative sum modulo 128, both counters stay
        // between 0 and 127.
        int turn = sequence + 27;
        offset = turn % 128;
        // mode is 1 for an odd turn and 93 for an even one. The ternary below picks the first
        // packed field name when mode is not 93.
        int mode = turn % 2 != 0 ? 1 : 93;
        int zero = 0;
        String value;
        try {
            value = (String) (mode != 93 ? BuildConfig.class.getDeclaredField(decode(93, '\0', 1).intern())
                    : BuildConfig.class.getDeclaredField(decode(12, '\0', 0).intern())).get(null);
        } catch (Exception e) {
            try {
                // This fallback is reached for any failure of the reflective read: a missing
                // field, an inaccessible field, a wrong type in the String cast, or a non-static
                // field given a null receiver.
                return getAgent().getFirstString(BuildConfig.class, decode(12, '\u66ee', 12).intern());
            } catch (Exception e1) {
                return null;
            }
        }
        // A second counter step follows a successful read. When check lands on an even value, the
        // field value is returned at once.
        int check = sequence + 49;
        offset = check % 128;
        if ((check % 2 != 0 ? 1 : zero) != 1) {
            return value;
        }
        try {
            ((HyprMXBridge) null).superHashCode();
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Resolves a key in two steps. The first switch turns the key's String.hashCode into a slot
     * number, checking equals against the packed key because different strings can share a hash.
     * The second switch maps the slot to a class. A hash that is not listed, or a name that fails
     * the equals check, ends with slot -1 and gives null, so callers must handle null. A null name
     * throws NullPointerException at hashCode.
     */
    @Override
    Class lookupClass(String name) {
        int hashCode = name.hashCode();
        // matchMarker and missMarker are constant ints that serve only as one side of the ternary
        // comparisons below. They carry no other meaning.
        int matchMarker = 33;
        int missMarker = 22;
        // slot starts at 0, which the second switch maps to HyprMXProperties. The one hash case
        // that breaks without assigning a slot keeps this value on a match.
        int slot = 0;
        switch (hashCode) {
            case -2115661176:
                if (name.equals(decode(30, '\u33ea', 438).intern())) {
                    slot = 11;
                    break;
                }
                slot = -1;
                break;
            case -2082076211:
                // slot is set to 1 only on a mismatch. A match leaves 0 and so reaches slot 24,
                // the skip controller Listener, while a mismatch ends at -1.
                if (!name.equals(decode(28, '\u2621', 720).intern())) {
                    slot = 1;
                }
                if (slot != 0) {
                    slot = -1;
                    break;
                }
                slot = 24;
                break;
            case -1983556162:
                // Most cases follow this plain shape: equals confirms the key and sets a slot, and
                // a mismatch under the same hash sets -1.
                if (name.equals(decode(28, '\u34a6', 748).intern())) {
                    slot = 25;
                    break;
                }
                slot = -1;
                break;
            case -1783324338:
                if (name.equals(decode(54, '\ua276', 156).intern())) {
                    slot = 4;
                    break;
                }
                slot = -1;
                break;
            case -1711062568:
                if (name.equals(decode(31, '\0', 40).intern())) {
                    slot = 1;
                    break;
                }
                slot = -1;
                break;
            case -1632261541:
                if (name.equals(decode(13, '\0', 591).intern())) {
                    slot = 18;
                    break;
                }
                slot = -1;
                break;
            case -1625751435:
                if (name.equals(decode(65, '\u799c', 325).intern())) {
                    int turn = sequence + 93;
                    offset = turn % 128;
                    if (turn % 2 != 0) {
                        slot = 107;
                        break;
                    }
                    slot = 8;
                    break;
                }
                slot = -1;
                break;
            case -1531986516:
                // The ternary compares two constants, so it is just the equals result: a match
                // gives 83, which differs from 54 and enters the block.
                if ((name.equals(decode(29, '\0', 776).intern()) ? 83 : 54) != 54) {
                    int turn = offset + 53;
                    sequence = turn % 128;
                    if (turn % 2 == 0) {
                        slot = 102;
                        break;
                    }
                    slot = 26;
                    break;
                }
                slot = -1;
                break;
            case -1429076201:
                // A match sets slot to 1, and any nonzero slot is then replaced by 17, the offer
                // web view controller. A mismatch leaves 0 and ends at -1.
                if (name.equals(decode(28, '\u4ce3', 563).intern())) {
                    slot = 1;
                }
                if (slot != 0) {
                    slot = 17;
                    break;
                }
                slot = -1;
                break;
            case -1345825871:
                // A match breaks with slot still 0, so this key resolves to HyprMXProperties.
                if (name.equals(decode(16, '\0', 24).intern())) {
                    break;
                }
                slot = -1;
                break;
            case -1289932600:
                if (name.equals(decode(16, '\u8753', 484).intern())) {
                    slot = 13;
                    break;
                }
                slot = -1;
                break;
            case -1102538544:
                // 89 stands for a mismatch. The block therefore runs only on a match and picks
                // slot 22, the OfferViewerHandler listener interface.
                if ((!name.equals(decode(26, '\0', 674).intern()) ? 89 : matchMarker) != 89) {
                    slot = 22;
                    break;
                }
                slot = -1;
                break;
            case -1056910325:
                // A mismatch yields missMarker (22), which differs from 24 and sends slot to -1. A
                // match gives slot 2, the closable nav bar web view.
                if ((name.equals(decode(63, '\0', 71).intern()) ? 24 : missMarker) != 24) {
                    slot = -1;
                    break;
                }
                slot = 2;
                break;
            case -793729563:
                // A match gives 69, which is not 9, so slot 3 selects the no-offers activity.
                if ((name.equals(decode(22, '\0', 134).intern()) ? 69 : 9) != 9) {
                    slot = 3;
                    break;
                }
                slot = -1;
                break;
            case -684201479:
                // The logic is inverted compared with the case above it: a mismatch sets slot to 1
                // and ends at -1. A match keeps 0, which differs from 1, and selects 23,
                // HyprMXSkipController.
                if (!name.equals(decode(20, '\u8626', 700).intern())) {
                    slot = 1;
                }
                if (slot != 1) {
                    slot = 23;
                    break;
                }
                slot = -1;
                break;
            case -411143178:
                if (name.equals(decode(57, '\u84ac', 235).intern())) {
                    slot = 6;
                    break;
                }
                slot = -1;
                break;
            case -58290677:
                if (name.equals(decode(24, '\0', 414).intern())) {
                    slot = 10;
                    break;
                }
                slot = -1;
                break;
            case -48720897:
                if (name.equals(decode(25, '\0', 210).intern())) {
                    slot = 5;
                    break;
                }
                slot = -1;
                break;
            case 9755866:
                if (name.equals(decode(27, '\u6fc0', 623).intern())) {
                    slot = 20;
                    break;
                }
                slot = -1;
                break;
            case 748493318:
                if (name.equals(decode(19, '\u0a71', 604).intern())) {
                    slot = 19;
                    break;
                }
                slot = -1;
                break;
            case 902272186:
                if (name.equals(decode(25, '\0', 538).intern())) {
                    // In these cases a match reads the parity of a counter sum to choose the slot
                    // number. The counter update happens only after equals has succeeded.
                    int turn = sequence + 125;
                    offset = turn % 128;
                    if (turn % 2 != 0) {
                        slot = 72;
                        break;
                    }
                    slot = 16;
                    break;
                }
                slot = -1;
                break;
            case 1056638846:
                if (name.equals(decode(33, '\u30b6', 292).intern())) {
                    slot = 7;
                    break;
                }
                slot = -1;
                break;
            case 1527993897:
                if (name.equals(decode(16, '\u2cb0', 468).intern())) {
                    slot = 12;
                    break;
                }
                slot = -1;
                break;
            case 1564846544:
                if (name.equals(decode(24, '\u9c8a', 390).intern())) {
                    slot = 9;
                    break;
                }
                slot = -1;
                break;
            case 1575934042:
                if (name.equals(decode(24, '\0', 650).intern())) {
                    slot = 21;
                    break;
                }
                slot = -1;
                break;
            case 1663517499:
                if (name.equals(decode(30, '\u0e23', 805).intern())) {
                    int turn = sequence + 77;
                    offset = turn % 128;
                    // An even turn sets slot to 1 here, and that nonzero value is then turned into
                    // 27, the skip listener wrapper.
                    if (turn % 2 == 0) {
                        slot = 1;
                    }
                    if (slot != 0) {
                        slot = 27;
                        break;
                    }
                    slot = 67;
                    break;
                }
                slot = -1;
                break;
            case 1775126662:
                if (name.equals(decode(13, '\ub287', 500).intern())) {
                    int turn = sequence + 9;
                    offset = turn % 128;
                    if (turn % 2 != 0) {
                        slot = 42;
                        break;
                    }
                    slot = 14;
                    break;
                }
                slot = -1;
                break;
            case 1872662391:
                if (name.equals(decode(25, '\u17fc', 513).intern())) {
                    int turn = offset + 33;
                    sequence = turn % 128;
                    if ((turn % 2 == 0 ? 48 : 65) != 65) {
                        slot = 82;
                        break;
                    }
                    slot = 15;
                    break;
                }
                slot = -1;
                break;
            default:
                slot = -1;
                break;
        }
        // Several pairs of slots, such as 1 and 2 or 5 and 6, share one class, because two
        // different keys resolve to the same type.
        switch (slot) {
            case 0:
                return HyprMXProperties.class;
            case 1:
            case 2:
                return HyprMXWebViewWithClosableNavBar.class;
            case 3:
            case 4:
                return HyprMXNoOffersActivity.class;
            case 5:
            case 6:
                return HyprMXOfferViewerActivity.class;
            case 7:
            case 8:
                return HyprMXRequiredInformationActivity.class;
            case 9:
                return HyprMXBaseViewController.class;
            case 10:
                return HyprMXVastViewController.class;
            case 11:
                return HyprMXWebTrafficViewController.class;
            case 12:
                return OfferCacheEntity.class;
            case 13:
                return WebTrafficObject.class;
            case 14:
                {
                    // This is the nested URL class of WebTrafficObject. An odd turn (offset + 3)
                    // returns it directly.
                    Class urlClass = WebTrafficObject.WebTrafficURL.class;
                    int turn = offset + 3;
                    sequence = turn % 128;
                    if ((turn % 2 == 0 ? 35 : 55) != 35) {
                        return urlClass;
                    }
                    try {
                        int length = ((Object[]) null).length;
                        return urlClass;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            case 15:
                return HyprMXLearnMoreController.class;
            case 16:
                return HyprMXMraidViewController.class;
            case 17:
                return HyprMXOfferWebViewController.class;
            case 18:
                return HyprMXWebView.class;
            case 19:
                return HyprMXWebViewClient.class;
            case 20:
                return HyprMXWebViewClient.HyprMXWebViewClientListener.class;
            case 21:
                return OfferViewerHandler.class;
            case 22:
                return OfferViewerHandler.OfferViewerHandlerListener.class;
            case 23:
                return HyprMXSkipController.class;
            case 24:
                return HyprMXSkipController.Listener.class;
            case 25:
                // Slots 25 to 27 return this bridge's own wrapper classes, so those resolve by key
                // just as the SDK types do.
                return OfferHandlerWrapper.class;
            case 26:
                return WebViewClientWrapper.class;
            case 27:
                return SkipListenerWrapper.class;
            // Any slot without a case returns null, including -1 from an unknown or mismatched
            // key.
            default:
                return null;
        }
    }

    /**
     * Builds a new HashMap on every call, mapping packed handler names to Handler2 callbacks. Each
     * callback casts args.get(0) to the type its helper expects. A wrong argument type throws
     * ClassCastException, and an empty argument list throws IndexOutOfBoundsException. Both
     * subclasses call this first and put their own entries into the returned map.
     */
    @Override
    Map<String, ScriptBridge.Handler2> createHandlers() {
        Map<String, ScriptBridge.Handler2> handlers = new HashMap<>();
        // bridge captures this for the three wrap handlers, because each wrapper is an inner class
        // and needs an enclosing bridge to be created.
        HyprMXBridge bridge = this;

        // Returns the urls field of a WebTrafficObject argument, with no copy made.
        handlers.put(decode(23, '\u67dc', 835).intern(), new ScriptBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                return HyprMXBridge.urlsOf((WebTrafficObject) args.get(0));
            }
        });
        // Returns the clickThroughUrl field of an OfferCacheEntity argument.
        handlers.put(decode(28, '\ub476', 858).intern(), new ScriptBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                return HyprMXBridge.clickThroughUrlOf((OfferCacheEntity) args.get(0));
            }
        });
        // Each of the three wrap handlers takes the SDK listener plus the call's CallContext. It
        // returns a wrapper that reports every callback before forwarding it.
        handlers.put(decode(34, '\0', 886).intern(), new ScriptBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                return HyprMXBridge.wrapOfferViewerListener(bridge, (OfferViewerHandler.OfferViewerHandlerListener) args.get(0), ctx);
            }
        });
        handlers.put(decode(35, '\0', 920).intern(), new ScriptBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                return HyprMXBridge.wrapWebViewClientListener(bridge, (HyprMXWebViewClient.HyprMXWebViewClientListener) args.get(0), ctx);
            }
        });
        handlers.put(decode(36, '\0', 955).intern(), new ScriptBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                return HyprMXBridge.wrapSkipListener(bridge, (HyprMXSkipController.Listener) args.get(0), ctx);
            }
        });
        // This counter step comes after all five puts and does not change the map that is
        // returned.
        int turn = sequence + 27;
        offset = turn % 128;
        int parity = turn % 2;
        return handlers;
    }

    /**
     * Returns the urls field itself and not a copy, so changes made through the list reach the
     * WebTrafficObject. A null argument throws NullPointerException. The two counter steps around
     * the read do not affect the result.
     */
    static List urlsOf(WebTrafficObject trafficObject) {
        int turn = offset + 103;
        sequence = turn % 128;
        int parity = turn % 2;
        List urls = trafficObject.urls;
        int nextTurn = sequence + 81;
        offset = nextTurn % 128;
        int nextParity = nextTurn % 2;
        return urls;
    }

    /**
     * Both parity branches read the same clickThroughUrl field. A null entity throws
     * NullPointerException at that read.
     */
    static String clickThroughUrlOf(OfferCacheEntity entity) {
        int turn = offset + 33;
        sequence = turn % 128;
        String clickThroughUrl;
        if ((turn % 2 == 0 ? 53 : 70) != 70) {
            clickThroughUrl = entity.clickThroughUrl;
            try {
                ((HyprMXBridge) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            clickThroughUrl = entity.clickThroughUrl;
        }
        return clickThroughUrl;
    }

    /**
     * The wrapper is made as an inner instance of the given bridge (bridge.new), so its outer
     * field and its dispatch target are that bridge, not necessarily this one. An even turn
     * returns it.
     */
    static OfferHandlerWrapper wrapOfferViewerListener(HyprMXBridge bridge, OfferViewerHandler.OfferViewerHandlerListener listener, CallContext context) {
        OfferHandlerWrapper wrapper = bridge.new OfferHandlerWrapper(listener, context);
        int turn = sequence + 35;
        offset = turn % 128;
        if ((turn % 2 != 0 ? 90 : 49) != 90) {
            return wrapper;
        }
        try {
            int trap = 40 / 0;
            return wrapper;
        } catch (Throwable e) {
            throw e;
        }
    }

    static WebViewClientWrapper wrapWebViewClientListener(HyprMXBridge bridge, HyprMXWebViewClient.HyprMXWebViewClientListener listener, CallContext context) {
        WebViewClientWrapper wrapper = bridge.new WebViewClientWrapper(listener, context);
        int turn = sequence + 65;
        offset = turn % 128;
        // (turn % 2 != 0 ? 5 : 21) != 5 holds for even turns, and those return the wrapper
        // directly.
        if ((turn % 2 != 0 ? 5 : 21) != 5) {
            return wrapper;
        }
        try {
            ((HyprMXBridge) null).superHashCode();
            return wrapper;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The same pattern without a parity branch: the wrapper is built and returned after a single
     * counter step on offset.
     */
    static SkipListenerWrapper wrapSkipListener(HyprMXBridge bridge, HyprMXSkipController.Listener listener, CallContext context) {
        SkipListenerWrapper wrapper = bridge.new SkipListenerWrapper(listener, context);
        int turn = offset + 93;
        sequence = turn % 128;
        int parity = turn % 2;
        return wrapper;
    }

    /**
     * sequence and offset are private to HyprMXBridge and shared by all its objects. Each step
     * writes one of them from the other plus a constant, so any call to decode or to a helper
     * changes the parity that later branches read.
     */
    private static int sequence = 1;
    private static int offset;
    /**
     * charTable holds the packed chars read by decode, and mask is the multiplier mixed in at each
     * position of a run.
     */
    private static char[] charTable;
    private static long mask;

    static {
        // Fills the 991-char table once, when the class loads. Any failure is passed to
        // sneakyThrow, so class loading fails instead of leaving charTable null for later decode
        // calls.
        try {
            // asCharBuffer combines two bytes into each char in the ByteBuffer default big-endian
            // order. Filling 991 chars therefore takes 1982 bytes, and fewer bytes make get throw
            // BufferUnderflowException.
            char[] chars = new char[991];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(chars, 0, 991);
            charTable = chars;
            mask = 2425848180057688872L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a run of the packed character table.
    private static String decode(int length, char key, int index) {
        // Each output char is charTable[index + i] XOR (i * mask) XOR key, cut to 16 bits by the
        // cast. For i = 0 the mask term is zero, so the first char is just the table char XOR key.
        // The run has to lie inside the table: the last handler key, 36 chars from 955, ends
        // exactly at 991. The callers intern the result, so repeated keys share one String.
        char[] chars = new char[length];
        for (int i = 0; (i < length ? 0 : 1) == 0; i++) {
            // This counter update inside the loop runs once per char and has no effect on the
            // chars produced.
            int turn = sequence + 61;
            offset = turn % 128;
            int parity = turn % 2;
            chars[i] = (char) (int) (charTable[index + i] ^ i * mask ^ key);
        }
        String decoded = new String(chars);
        int nextTurn = offset + 97;
        sequence = nextTurn % 128;
        int nextParity = nextTurn % 2;
        return decoded;
    }

    /**
     * Throws any Throwable, checked or not, without declaring it. The cast to the type variable T
     * is erased, so nothing is checked at run time. Callers write throw sneakyThrow(...) only to
     * satisfy the compiler, because this method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Reports the timeout to the agent before passing it on to the wrapped listener.
    class OfferHandlerWrapper implements OfferViewerHandler.OfferViewerHandlerListener, ListenerHolder {
        /**
         * offerCycle and offerRound are this wrapper class's own counters, shared by all its
         * instances. longSalt is mixed into every char that decrypt produces, and only its low 16
         * bits survive the char cast.
         */
        private static int offerCycle = 1;
        private static char charSalt;
        private static int offerRound;
        private static int intSalt;
        private static long longSalt = 9199335953616562242L;
        /**
         * outer is the enclosing bridge, fixed at construction. Every event goes through
         * outer.dispatch together with this wrapper and the stored context.
         */
        private HyprMXBridge outer;
        private OfferViewerHandler.OfferViewerHandlerListener listener;
        private CallContext context;

        OfferHandlerWrapper(OfferViewerHandler.OfferViewerHandlerListener listener, CallContext context) {
            this.outer = HyprMXBridge.this;
            this.listener = listener;
            this.context = context;
        }

        /**
         * The agent is told first, through dispatch with this wrapper, the stored CallContext and
         * a decrypted event name. Only then is the wrapped listener called, and only if there is
         * one. With a null listener the event is still reported but not forwarded.
         */
        @Override
        public void onHandleMessageTimeOut() {
            outer.dispatch(this, context,
                    decrypt("",
                    "", -128744985, '\0', "").intern());
            OfferViewerHandler.OfferViewerHandlerListener current = listener;
            int one = 1;
            // (current != null ? 0 : 1) != 1 is true exactly when a listener is present.
            if ((current != null ? 0 : 1) != 1) {
                int step = offerCycle + 73;
                offerRound = step % 128;
                if ((step % 2 != 0 ? 0 : one) != 0) {
                    listener.onHandleMessageTimeOut();
                } else {
                    listener.onHandleMessageTimeOut();
                    try {
                        int trap = 67 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            // This counter step runs whether or not a listener was called. An odd next simply lets
            // the method return.
            int next = offerRound + 119;
            offerCycle = next % 128;
            if (next % 2 == 0) {
                try {
                    ((OfferHandlerWrapper) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        /**
         * Returns the listener given to the constructor, which may be null. An even step reads it
         * on the plain path.
         */
        @Override
        public final Object get() {
            int step = offerCycle + 69;
            offerRound = step % 128;
            OfferViewerHandler.OfferViewerHandlerListener current;
            if ((step % 2 != 0 ? 0 : 1) != 0) {
                current = listener;
            } else {
                current = listener;
                try {
                    int trap = 73 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return current;
        }

        /**
         * Turns key, seed and data into char arrays and works on fresh clones of key and seed for
         * each call. Before the loop, the first key char is XORed with keyMask and seedShift is
         * added to the third seed char, so key needs at least one char and seed at least three.
         * For every data position, CharMixer.advance is called with both state arrays and the
         * index, and then one output char is made.
         */
        private static String decrypt(String data, String seed, int seedShift, char keyMask, String key) {
            Object keySource = key;
            Object seedSource = seed;
            Object dataSource = data;
            if (key != null) {
                int step = offerCycle + 43;
                offerRound = step % 128;
                if (step % 2 != 0) {
                    keySource = key.toCharArray();
                    try {
                        ((OfferHandlerWrapper) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    keySource = key.toCharArray();
                }
            }
            char[] keyChars = (char[]) keySource;
            if ((seed != null ? 74 : 77) == 74) {
                int step = offerRound + 81;
                offerCycle = step % 128;
                int parity = step % 2;
                seedSource = seed.toCharArray();
            }
            char[] seedChars = (char[]) seedSource;
            // Data is converted to a char array only when it is not null. Otherwise the original
            // reference is cast and used as it is.
            char[] dataChars = (char[]) ((data != null ? 38 : 87) == 38 ? data.toCharArray() : dataSource);
            char[] keyState = (char[]) keyChars.clone();
            char[] seedState = (char[]) seedChars.clone();
            int i = 0;
            keyState[0] = (char) (keyMask ^ keyState[0]);
            // Adding the int shift to a char wraps modulo 65536 because of the compound
            // assignment's implicit cast.
            seedState[2] += (char) seedShift;
            int length = dataChars.length;
            char[] result = new char[length];
            for (; i < length; i++) {
                int step = offerRound + 29;
                offerCycle = step % 128;
                int parity = step % 2;
                CharMixer.advance(keyState, seedState, i);
                // The output char is the data char XOR keyState[(i + 3) % 4] XOR the three salts,
                // so keyState needs four or more chars. For example, i = 0 uses key slot 3, i = 1
                // uses slot 0 and i = 2 uses slot 1.
                result[i] = (char) (int) (dataChars[i] ^ keyState[(i + 3) % 4] ^ longSalt ^ intSalt ^ charSalt);
            }
            return new String(result);
        }

        /**
         * The superclass here is Object, so this returns the identity-based hashCode of the
         * wrapper and ignores any override.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Reports web view client callbacks to the agent before passing them on to the wrapped listener.
    class WebViewClientWrapper implements HyprMXWebViewClient.HyprMXWebViewClientListener, ListenerHolder {
        /**
         * charShift, alphabet and the two flags drive decodeIndexed. They are private, and nothing
         * in this class reassigns useBytes, so decodeIndexed always takes its byte path.
         */
        private static int webCycle = 1;
        private static int webRound;
        private static int charShift = 110;
        private static char[] alphabet = {};
        private static boolean useChars = true;
        private static boolean useBytes = true;
        private HyprMXBridge outer;
        private HyprMXWebViewClient.HyprMXWebViewClientListener listener;
        private CallContext context;

        /**
         * All four callbacks below use the same bridge and CallContext that were given to the
         * constructor. The bridge is the one that created the wrapper.
         */
        WebViewClientWrapper(HyprMXWebViewClient.HyprMXWebViewClientListener listener, CallContext context) {
            this.outer = HyprMXBridge.this;
            this.listener = listener;
            this.context = context;
        }

        /**
         * Reports the page-finished event with view and url as dispatch arguments, then forwards
         * it to the wrapped listener when one is set.
         */
        @Override
        public void onWebViewClientPageFinished(WebView view, String url) {
            int step = webCycle + 43;
            webRound = step % 128;
            int parity = step % 2;
            outer.dispatch(this, context,
                    decodeIndexed(null, 127, null,
                    "")
                    .intern(), view, url);
            // (listener == null ? 1 : 0) == 0 is the non-null test. Dispatch has already run
            // before this check.
            if ((listener == null ? 1 : 0) == 0) {
                int next = webCycle + 99;
                webRound = next % 128;
                if ((next % 2 != 0 ? 51 : 5) != 51) {
                    listener.onWebViewClientPageFinished(view, url);
                } else {
                    listener.onWebViewClientPageFinished(view, url);
                    try {
                        ((WebViewClientWrapper) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        /**
         * Packs the four callback values into an Object[] for dispatch's varargs, with errorCode
         * boxed to Integer. The wrapped listener is called afterwards, and only when it is set.
         */
        @Override
        public void onWebViewClientReceivedError(WebView view, int errorCode, String description, String url) {
            int step = webCycle + 47;
            webRound = step % 128;
            int parity = step % 2;
            HyprMXBridge bridge = this.outer;
            CallContext callContext = context;
            String name = decodeIndexed(null, 127, null,
                    "")
                    .intern();
            Object[] arguments = new Object[4];
            int zero = 0;
            arguments[0] = view;
            arguments[1] = errorCode;
            arguments[2] = description;
            arguments[3] = url;
            bridge.dispatch(this, callContext, name, arguments);
            // The ternary yields 77 exactly when listener is not null.
            if ((listener != null ? 77 : 69) == 77) {
                int next = webRound + 53;
                webCycle = next % 128;
                if ((next % 2 == 0 ? 1 : zero) != 0) {
                    listener.onWebViewClientReceivedError(view, errorCode, description, url);
                    try {
                        ((WebViewClientWrapper) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onWebViewClientReceivedError(view, errorCode, description, url);
                }
            }
        }

        /**
         * Either parity branch dispatches the event first and then returns the wrapped listener's
         * decision. Without a listener, control falls through to the final false.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            int step = webRound + 113;
            webCycle = step % 128;
            if ((step % 2 == 0 ? 85 : 13) != 85) {
                this.outer.dispatch(this, context,
                        decodeIndexed(null, 127, null,
                        "")
                        .intern(), view, url);
                if ((listener != null ? 88 : 97) != 97) {
                    return listener.shouldOverrideUrlLoading(view, url);
                }
            } else {
                HyprMXBridge bridge = this.outer;
                CallContext callContext = context;
                String name = decodeIndexed(null, 113, null,
                        "")
                        .intern();
                Object[] arguments = new Object[2];
                arguments[1] = view;
                arguments[0] = url;
                bridge.dispatch(this, callContext, name, arguments);
                if (listener != null) {
                    return listener.shouldOverrideUrlLoading(view, url);
                }
            }
            int next = webRound + 67;
            webCycle = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 1) {
                try {
                    ((WebViewClientWrapper) null).superHashCode();
                    return false;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // This false is the result whenever no listener is set.
            return false;
        }

        /**
         * Dispatches view, url and favicon together, then forwards the same three values to the
         * wrapped listener if there is one.
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            outer.dispatch(this, context,
                    decodeIndexed(null, 127, null,
                    "")
                    .intern(), view, url, favicon);
            // 39 means a listener is present, so the forward below runs only in that case.
            if ((listener != null ? 39 : 8) != 8) {
                int step = webRound + 17;
                webCycle = step % 128;
                if ((step % 2 == 0 ? 19 : 73) != 73) {
                    listener.onPageStarted(view, url, favicon);
                    try {
                        ((WebViewClientWrapper) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onPageStarted(view, url, favicon);
                }
            }
            int next = webCycle + 47;
            webRound = next % 128;
            if ((next % 2 != 0 ? 47 : 50) != 47) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Returns the listener given to the constructor, which may be null. A step of webCycle +
         * 125 that comes out even reads it on the plain path.
         */
        @Override
        public final Object get() {
            int step = webCycle + 125;
            webRound = step % 128;
            HyprMXWebViewClient.HyprMXWebViewClientListener current;
            if ((step % 2 != 0 ? 50 : 13) != 50) {
                current = listener;
            } else {
                current = listener;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return current;
        }

        /**
         * Builds a string from one of three sources chosen by the static flags. With useBytes set,
         * byteSource is turned into bytes, and each output char is alphabet[byte + base] - shift,
         * with the bytes taken from the end so the text comes out reversed. For three bytes,
         * result[0] uses bytes[2] and result[2] uses bytes[0]. Java bytes run from -128 to 127, so
         * a base of 127 maps them to indices 0 to 254.
         */
        private static String decodeIndexed(String charSource, int base, int[] indices, String byteSource) {
            Object bytesSource = byteSource;
            Object charsSource = charSource;
            if ((byteSource != null ? 47 : 78) == 47) {
                int step = webRound + 121;
                webCycle = step % 128;
                int parity = step % 2;
                try {
                    bytesSource = byteSource.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw sneakyThrow(e);
                }
            }
            byte[] bytes = (byte[]) bytesSource;
            if (charSource != null) {
                int step = webCycle + 51;
                webRound = step % 128;
                int parity = step % 2;
                charsSource = charSource.toCharArray();
            }
            char[] chars = (char[]) charsSource;
            char[] table = alphabet;
            int shift = charShift;
            // mode is 63 when useBytes is set and 35 otherwise. Only 35 skips the byte path.
            int mode = useBytes ? 63 : 35;
            int i = 0;
            if (mode != 35) {
                int length = bytes.length;
                char[] result = new char[length];
                for (; (i < length ? 91 : 47) == 91; i++) {
                    result[i] = (char) (table[bytes[length - 1 - i] + base] - shift);
                }
                return new String(result);
            }
            // The char path runs only when useBytes is false and useChars is true. It also reads
            // its source from the end and subtracts base before the alphabet lookup.
            if (useChars) {
                int length = chars.length;
                char[] result = new char[length];
                while ((i < length ? 6 : 29) != 29) {
                    int step = webRound + 63;
                    webCycle = step % 128;
                    if ((step % 2 == 0 ? 53 : 59) != 59) {
                        result[i] = (char) (table[chars[length % 0 + i] << base] + shift);
                        i += 20;
                        continue;
                    }
                    result[i] = (char) (table[chars[length - 1 - i] - base] - shift);
                    i++;
                }
                return new String(result);
            }
            // The last path maps an int index array, again from its end. Output position k comes
            // from indices[length - 1 - k] - base.
            int length = indices.length;
            char[] result = new char[length];
            for (int k = 0; (k < length ? 1 : 0) == 1; k++) {
                result[k] = (char) (table[indices[length - 1 - k] - base] - shift);
            }
            return new String(result);
        }

        /**
         * The superclass here is Object, so this is the wrapper's identity hashCode.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Reports the skip offset to the agent before passing it on to the wrapped listener.
    class SkipListenerWrapper implements HyprMXSkipController.Listener, ListenerHolder {
        /**
         * skipRound and skipCycle are this class's own counters. The four key chars are fixed
         * inputs that unscramble passes to CharScrambler.scramble for every pair.
         */
        private static int skipRound;
        private static int skipCycle = 1;
        private static char upperKey = '\ud801';
        private static char lowerKey = '\ub041';
        private static char leftKey = '\u6e6a';
        private static char rightKey = '\ud121';
        private HyprMXBridge outer;
        private HyprMXSkipController.Listener listener;
        private CallContext context;

        SkipListenerWrapper(HyprMXSkipController.Listener listener, CallContext context) {
            this.outer = HyprMXBridge.this;
            this.listener = listener;
            this.context = context;
        }

        /**
         * Reports the event to dispatch with no extra arguments, then forwards it to the wrapped
         * listener if present. Dispatch runs even when there is no listener.
         */
        @Override
        public void onSkipOffsetReached() {
            HyprMXBridge bridge = outer;
            CallContext callContext = this.context;
            String name = unscramble("")
                    .intern();
            int zero = 0;
            bridge.dispatch(this, callContext, name);
            // 96 means the listener is not null. The counter step inside only records progress and
            // does not affect the call.
            if ((listener != null ? 96 : 76) == 96) {
                int step = skipRound + 9;
                skipCycle = step % 128;
                int parity = step % 2;
                listener.onSkipOffsetReached();
            }
            // This counter step runs after forwarding. An odd next returns directly.
            int next = skipRound + 77;
            skipCycle = next % 128;
            if ((next % 2 != 0 ? 1 : zero) != 0) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Returns the listener given to the constructor, which may be null. An even step reads it
         * on the plain path.
         */
        @Override
        public final Object get() {
            int step = skipCycle + 73;
            skipRound = step % 128;
            HyprMXSkipController.Listener current;
            if ((step % 2 != 0 ? 91 : 34) != 34) {
                current = listener;
                try {
                    int trap = 81 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                current = listener;
            }
            return current;
        }

        /**
         * Passes the input to CharScrambler.scramble two chars at a time, with the four fixed
         * keys, and writes each pair back to the same positions in output. input[i + 1] is read
         * for every even i, so the text must have an even length.
         */
        private static String unscramble(String text) {
            int step = skipCycle + 57;
            skipRound = step % 128;
            int parity = step % 2;
            char[] input = (char[]) ((text != null ? 7 : 11) != 11 ? text.toCharArray() : text);
            char[] output = new char[input.length];
            char[] pair = new char[2];
            for (int i = 0; (i < input.length ? 66 : 40) == 66; i += 2) {
                int turn = skipCycle + 119;
                skipRound = turn % 128;
                int turnParity = turn % 2;
                pair[0] = input[i];
                int next = i + 1;
                pair[1] = input[next];
                CharScrambler.scramble(pair, leftKey, rightKey, upperKey, lowerKey);
                output[i] = pair[0];
                output[next] = pair[1];
            }
            // The first decoded char holds the length of the text that follows.
            char length = output[0];
            // new String(output, 1, length) copies length chars starting at index 1, so output
            // must hold at least length + 1 chars. For example, a leading value of 5 takes
            // output[1] to output[5] and drops anything after them.
            String result = new String(output, 1, length);
            int end = skipCycle + 83;
            skipRound = end % 128;
            int endParity = end % 2;
            return result;
        }
    }

    /**
     * Adds placement, ad, dependency and VAST keys on top of the base bridge. lookupClass tries
     * four keys of its own before deferring to HyprMXBridge, and the handler map starts from the
     * base map. The class keeps its own counters and its own decodeString table, apart from the
     * base class's.
     */
    public static final class PlacementBridge extends HyprMXBridge {
        private static int cursor = 1;
        private static int phase;
        /**
         * table and tableMask feed decodeString in the same way that charTable and mask feed the
         * base decode.
         */
        private static char[] table = {};
        private static long tableMask = 8850533060183217748L;

        public PlacementBridge(String name, IAgent agent) {
            super(name, agent);
        }

        /**
         * Checks the hash against four values in nested ifs and confirms each one with equals. A
         * confirmed key selects one of four classes. Everything else goes to super.lookupClass, so
         * the base keys still resolve through this bridge, including a string that matches a hash
         * here but not the key.
         */
        @Override
        final Class lookupClass(String name) {
            int turn = phase + 81;
            cursor = turn % 128;
            int parity = turn % 2;
            int slot = -1;
            int hashCode = name.hashCode();
            int one = 1;
            int zero = 0;
            if (hashCode != -2060981001) {
                if (hashCode != -352824194) {
                    if (hashCode != 2115) {
                        // zero and one are constants, so this condition is the hash test together
                        // with equals.
                        if (hashCode == 99044255 && (!name.equals(decodeString(13, '\0', 0).intern()) ? 0 : one) != 0) {
                            slot = 0;
                        }
                    } else if ((!name.equals(decodeString(2, '\0', 13).intern()) ? 1 : zero) != 1) {
                        int step = phase + 23;
                        cursor = step % 128;
                        int stepParity = step % 2;
                        slot = 1;
                    }
                } else if (name.equals(decodeString(17, '\ub5f8', 31).intern())) {
                    slot = 3;
                    int step = cursor + 119;
                    phase = step % 128;
                    int stepParity = step % 2;
                }
            } else if ((!name.equals(decodeString(16, '\0', 15).intern()) ? 0 : one) != 0) {
                int step = phase + 125;
                cursor = step % 128;
                int stepParity = step % 2;
                slot = 2;
            }
            switch (slot) {
                case 0:
                    return PlacementType.class;
                case 1:
                    return Ad.class;
                case 2:
                    return DependencyHolder.class;
                case 3:
                    return PreloadedVastData.class;
                default:
                    return super.lookupClass(name);
            }
        }

        /**
         * Starts from the base map, so the five base handlers stay available, and adds ten more. A
         * key equal to a base key would replace the base entry, since HashMap.put keeps the last
         * value.
         */
        @Override
        final Map<String, ScriptBridge.Handler2> createHandlers() {
            Map<String, ScriptBridge.Handler2> m = super.createHandlers();
            PlacementBridge bridge = this;

            m.put(decodeString(9, '\0', 48).intern(), new ScriptBridge.Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext ctx) {
                    return HyprMXBridge.PlacementBridge.adTypeOf((Ad) args.get(0));
                }
            });
            // This handler takes a String rather than an SDK object and returns a PlacementType
            // constant or null.
            m.put(decodeString(20, '\0', 57).intern(), new ScriptBridge.Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext ctx) {
                    return HyprMXBridge.PlacementBridge.toPlacementType((String) args.get(0));
                }
            });
            m.put(decodeString(25, '\u6736', 77).intern(), new ScriptBridge.Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext ctx) {
                    return HyprMXBridge.PlacementBridge.adIntValueOf((Ad) args.get(0));
                }
            });
            m.put(decodeString(21, '\0', 102).intern(), new ScriptBridge.Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext ctx) {
                    return HyprMXBridge.PlacementBridge.adStringValueOf((Ad) args.get(0));
                }
            });
            // Ignores its arguments and returns the SDK-wide DependencyHolder.INSTANCE.
            m.put(decodeString(27, '\0', 123).intern(), new ScriptBridge.Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext ctx) {
                    return HyprMXBridge.PlacementBridge.sharedDependencyHolder();
                }
            });
            m.put(decodeString(16, '\0', 150).intern(), new ScriptBridge.Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext ctx) {
                    return HyprMXBridge.PlacementBridge.distributorIdOf((DependencyHolder) args.get(0));
                }
            });
            // Ignores its arguments. The controller comes from ｋ() on the core package's
            // DralatecBridge.
            m.put(decodeString(19, '\u037a', 166).intern(), new ScriptBridge.Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext ctx) {
                    return HyprMXBridge.PlacementBridge.currentController();
                }
            });
            // With the previous handler, a caller can go from the current controller to its
            // PlacementController in two calls.
            m.put(decodeString(22, '\u54e0', 185).intern(), new ScriptBridge.Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext ctx) {
                    return HyprMXBridge.PlacementBridge.placementControllerOf((HyprMXController) args.get(0));
                }
            });
            // Together with the next handler, this reaches the preloaded VAST data from a
            // DependencyHolder and then its JSON parameters.
            m.put(decodeString(16, '\0', 207).intern(), new ScriptBridge.Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext ctx) {
                    return HyprMXBridge.PlacementBridge.preloadedDataOf((DependencyHolder) args.get(0));
                }
            });
            m.put(decodeString(13, '\uc8e0', 223).intern(), new ScriptBridge.Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext ctx) {
                    return HyprMXBridge.PlacementBridge.parametersOf((PreloadedVastData) args.get(0));
                }
            });
            int turn = phase + 25;
            cursor = turn % 128;
            int parity = turn % 2;
            return m;
        }

        /**
         * Returns the Ad's type field unchanged. A null ad throws NullPointerException.
         */
        static String adTypeOf(Ad ad) {
            int turn = cursor + 11;
            phase = turn % 128;
            int parity = turn % 2;
            String type = ad.type;
            int nextTurn = cursor + 57;
            phase = nextTurn % 128;
            int nextParity = nextTurn % 2;
            return type;
        }

        /**
         * Maps four known strings, each confirmed by equals after its hash matched, to REWARDED,
         * INTERSTITIAL, INVALID and NOT_INITIALIZED. Any other string gives null, not INVALID, so
         * callers must check for null. A null value throws NullPointerException at hashCode.
         */
        static Object toPlacementType(String value) {
            int slot = -1;
            int hashCode = value.hashCode();
            int zero = 0;
            if (hashCode != -1617199657) {
                if (hashCode != -1372958932) {
                    if (hashCode != -65580248) {
                        // (equals ? 77 : 27) == 77 is just the equals result, combined with the
                        // hash test.
                        if (hashCode == 543046670 && (value.equals(decodeString(8, '\0', 236).intern()) ? 77 : 27) == 77) {
                            slot = 0;
                        }
                    } else if (value.equals(decodeString(15, '\ubeee', 263).intern())) {
                        slot = 3;
                    }
                } else if (value.equals(decodeString(12, '\u518b', 244).intern())) {
                    slot = 1;
                }
            } else if ((value.equals(decodeString(7, '\u721f', 256).intern()) ? 82 : 2) != 2) {
                slot = 2;
            }
            switch (slot) {
                case 0:
                    return PlacementType.REWARDED;
                case 1:
                    return PlacementType.INTERSTITIAL;
                case 2:
                    return PlacementType.INVALID;
                case 3:
                    {
                        // The enum constant is read before the counter step, so the step cannot
                        // change which constant is returned.
                        PlacementType type = PlacementType.NOT_INITIALIZED;
                        int turn = cursor + 21;
                        phase = turn % 128;
                        int parity = turn % 2;
                        return type;
                    }
                default:
                    {
                        int turn = cursor + 15;
                        phase = turn % 128;
                        if ((turn % 2 != 0 ? 1 : zero) != 1) {
                            return null;
                        }
                        try {
                            ((PlacementBridge) null).superHashCode();
                            return null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
            }
        }

        /**
         * Both branches take the int from DralatecBridge.ﾇ for the given ad. The parity only
         * decides what follows that call.
         */
        static int adIntValueOf(Ad ad) {
            int turn = phase + 97;
            cursor = turn % 128;
            int result;
            if ((turn % 2 == 0 ? 83 : 22) != 83) {
                result = DralatecBridge.ﾇ(ad);
            } else {
                result = DralatecBridge.ﾇ(ad);
                try {
                    int trap = 4 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return result;
        }

        /**
         * Both branches take the String from DralatecBridge.ﻛ for the ad, and the counter step
         * after it does not change the value returned.
         */
        static String adStringValueOf(Ad ad) {
            int turn = phase + 69;
            cursor = turn % 128;
            String result;
            if ((turn % 2 == 0 ? 27 : 13) != 27) {
                result = DralatecBridge.ﻛ(ad);
            } else {
                result = DralatecBridge.ﻛ(ad);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int nextTurn = phase + 109;
            cursor = nextTurn % 128;
            if ((nextTurn % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int length = ((Object[]) null).length;
                    return result;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return result;
        }

        /**
         * Reads the DependencyHolder.INSTANCE singleton. The argument-free handler registered
         * above returns this.
         */
        static DependencyHolder sharedDependencyHolder() {
            int turn = phase + 47;
            cursor = turn % 128;
            int parity = turn % 2;
            DependencyHolder holder = DependencyHolder.INSTANCE;
            int nextTurn = cursor + 121;
            phase = nextTurn % 128;
            if ((nextTurn % 2 != 0 ? 0 : 1) != 1) {
                try {
                    int length = ((Object[]) null).length;
                    return holder;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return holder;
        }

        /**
         * Calls getDistributorId on the given holder. A null holder throws NullPointerException.
         */
        static String distributorIdOf(DependencyHolder holder) {
            int turn = cursor + 11;
            phase = turn % 128;
            int parity = turn % 2;
            String distributorId = holder.getDistributorId();
            int nextTurn = cursor + 117;
            phase = nextTurn % 128;
            if ((nextTurn % 2 != 0 ? 52 : 23) != 23) {
                try {
                    int trap = 43 / 0;
                    return distributorId;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return distributorId;
        }

        /**
         * Gets the controller from ｋ() on the core package's DralatecBridge. The value is returned
         * as given, and nothing here checks it for null.
         */
        static HyprMXController currentController() {
            int turn = cursor + 3;
            phase = turn % 128;
            int parity = turn % 2;
            HyprMXController controller = com.hyprmx.android.sdk.core.DralatecBridge.ｋ();
            int nextTurn = phase + 125;
            cursor = nextTurn % 128;
            if ((nextTurn % 2 == 0 ? 1 : 0) != 1) {
                return controller;
            }
            try {
                int length = ((Object[]) null).length;
                return controller;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Both branches call getPlacementController on the given controller, so a null controller
         * throws NullPointerException either way.
         */
        static PlacementController placementControllerOf(HyprMXController controller) {
            int turn = phase + 107;
            cursor = turn % 128;
            PlacementController placementController;
            if ((turn % 2 == 0 ? 0 : 1) != 0) {
                placementController = controller.getPlacementController();
            } else {
                placementController = controller.getPlacementController();
                try {
                    ((PlacementBridge) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            return placementController;
        }

        /**
         * Returns holder.getPreloadedData() unchanged. The counter steps around it do not affect
         * the result.
         */
        static PreloadedVastData preloadedDataOf(DependencyHolder holder) {
            int turn = phase + 123;
            cursor = turn % 128;
            int parity = turn % 2;
            PreloadedVastData preloadedData = holder.getPreloadedData();
            int nextTurn = cursor + 19;
            phase = nextTurn % 128;
            int nextParity = nextTurn % 2;
            return preloadedData;
        }

        /**
         * Returns the JSONObject from getParameters as the SDK hands it over, not a copy.
         */
        static JSONObject parametersOf(PreloadedVastData data) {
            int turn = cursor + 73;
            phase = turn % 128;
            JSONObject parameters;
            if ((turn % 2 != 0 ? 0 : 29) != 29) {
                parameters = data.getParameters();
                try {
                    int trap = 40 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                parameters = data.getParameters();
            }
            return parameters;
        }

        /**
         * Uses the same scheme as the base decode: char i is table[index + i] XOR (i * tableMask)
         * XOR key, kept to 16 bits. index + length must therefore stay within table.
         */
        private static String decodeString(int length, char key, int index) {
            char[] chars = new char[length];
            int i = 0;
            while ((i < length ? 84 : 75) != 75) {
                int turn = phase + 107;
                cursor = turn % 128;
                int parity = turn % 2;
                chars[i] = (char) (int) (table[index + i] ^ i * tableMask ^ key);
                i++;
                int nextTurn = phase + 85;
                cursor = nextTurn % 128;
                if (nextTurn % 2 == 0) {}
            }
            return new String(chars);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Adds offer and helper keys on top of the base bridge, built by buildString instead of
     * decode. lookupClass and createHandlers follow the same extend-then-defer pattern as
     * PlacementBridge, with this class's own counters.
     */
    public static final class OfferBridge extends HyprMXBridge {
        private static int round = 1;
        private static int cycle;
        /**
         * buildString reads byteTable when it is not null and shortTable otherwise. charBase,
         * lengthBias and tableOffset are fixed amounts added to its arguments.
         */
        private static short[] shortTable;
        private static byte[] byteTable = {};
        private static int charBase = 1544938867;
        private static int lengthBias = 111;
        private static int tableOffset = -181647917;

        public OfferBridge(String name, IAgent agent) {
            super(name, agent);
        }

        /**
         * Two keys, each confirmed by hash and then equals, select HyprMXHelper or Offer.
         * Unmatched names, and a hash match with a different string, go to super.lookupClass.
         */
        @Override
        final Class lookupClass(String name) {
            int turn = cycle + 69;
            round = turn % 128;
            int parity = turn % 2;
            int slot = -1;
            int hashCode = name.hashCode();
            int marker = 39;
            if (hashCode != 76098108) {
                // With count -99, the key has 12 chars, since -99 + lengthBias 111 = 12. Its table
                // run starts at 0 because start plus tableOffset cancels out. The other key, with
                // count -106, has 5 chars and reads entries 11 to 14.
                if (hashCode == 1596441900 && name.equals(buildString(181647917, -1544938795, (byte) -74, (short) 0, -99).intern())) {
                    int step = cycle + 39;
                    round = step % 128;
                    slot = step % 2 == 0 ? 1 : 0;
                    int nextStep = cycle + 55;
                    round = nextStep % 128;
                    if (nextStep % 2 == 0) {}
                }
            } else if ((name.equals(buildString(181647928, -1544938788, (byte) -15, (short) 0, -106).intern()) ? 29 : 98) == 29) {
                int step = cycle + 39;
                round = step % 128;
                slot = (step % 2 != 0 ? 77 : marker) != 77 ? 0 : 1;
            }
            switch (slot) {
                case 0:
                    return HyprMXHelper.class;
                case 1:
                    return Offer.class;
                default:
                    return super.lookupClass(name);
            }
        }

        @Override
        final Map<String, ScriptBridge.Handler2> createHandlers() {
            // Starts from the base map and adds six handlers: offer type, reward quantity, reward
            // text, the helper's distributor and property IDs, and the helper singleton.
            Map<String, ScriptBridge.Handler2> m = super.createHandlers();
            OfferBridge bridge = this;

            // Every handler key here uses the same first value, so the keys share their first char
            // and differ only in the table entries read after it. The runs are adjacent: this
            // 12-char key reads entries 15 to 25, and the next one, 17 chars, reads 26 to 41.
            m.put(buildString(181647932, -1544938764, (byte) 107, (short) 0, -99).intern(), new ScriptBridge.Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext ctx) {
                    return HyprMXBridge.OfferBridge.offerTypeOf((Offer) args.get(0));
                }
            });
            m.put(buildString(181647943, -1544938764, (byte) -56, (short) 0, -94).intern(), new ScriptBridge.Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext ctx) {
                    return HyprMXBridge.OfferBridge.rewardQuantityOf((Offer) args.get(0));
                }
            });
            m.put(buildString(181647959, -1544938764, (byte) -104, (short) 0, -98).intern(), new ScriptBridge.Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext ctx) {
                    return HyprMXBridge.OfferBridge.rewardTextOf((Offer) args.get(0));
                }
            });
            m.put(buildString(181647971, -1544938764, (byte) 103, (short) 0, -95).intern(), new ScriptBridge.Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext ctx) {
                    return HyprMXBridge.OfferBridge.helperDistributorIdOf((HyprMXHelper) args.get(0));
                }
            });
            m.put(buildString(181647986, -1544938764, (byte) 70, (short) 0, -98).intern(), new ScriptBridge.Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext ctx) {
                    return HyprMXBridge.OfferBridge.propertyIdOf((HyprMXHelper) args.get(0));
                }
            });
            m.put(buildString(181647998, -1544938764, (byte) 99, (short) 0, -88).intern(), new ScriptBridge.Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext ctx) {
                    return HyprMXBridge.OfferBridge.sharedHelper();
                }
            });
            int turn = cycle + 15;
            round = turn % 128;
            int parity = turn % 2;
            return m;
        }

        /**
         * Returns the Offer's type field. A null offer throws NullPointerException.
         */
        static String offerTypeOf(Offer offer) {
            int turn = round + 55;
            cycle = turn % 128;
            int parity = turn % 2;
            String type = offer.type;
            int nextTurn = cycle + 61;
            round = nextTurn % 128;
            if ((nextTurn % 2 == 0 ? 0 : 1) != 0) {
                return type;
            }
            try {
                int trap = 51 / 0;
                return type;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Both branches call getRewardQuantity, and the handler boxes the int into an Integer for
         * the caller.
         */
        static int rewardQuantityOf(Offer offer) {
            int turn = round + 89;
            cycle = turn % 128;
            int rewardQuantity;
            if ((turn % 2 != 0 ? 1 : 0) != 1) {
                rewardQuantity = offer.getRewardQuantity();
            } else {
                rewardQuantity = offer.getRewardQuantity();
                try {
                    ((OfferBridge) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            return rewardQuantity;
        }

        /**
         * Returns getRewardText() from the offer as it is.
         */
        static String rewardTextOf(Offer offer) {
            int turn = cycle + 7;
            round = turn % 128;
            int parity = turn % 2;
            String rewardText = offer.getRewardText();
            int nextTurn = round + 7;
            cycle = nextTurn % 128;
            int nextParity = nextTurn % 2;
            return rewardText;
        }

        /**
         * Both branches read getDistributorId from the helper, so a null helper throws
         * NullPointerException either way.
         */
        static String helperDistributorIdOf(HyprMXHelper helper) {
            int turn = cycle + 85;
            round = turn % 128;
            String distributorId;
            if ((turn % 2 == 0 ? 0 : 1) != 1) {
                distributorId = helper.getDistributorId();
                try {
                    int trap = 99 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                distributorId = helper.getDistributorId();
            }
            return distributorId;
        }

        /**
         * Returns getPropertyId() from the helper. An odd nextTurn returns directly.
         */
        static String propertyIdOf(HyprMXHelper helper) {
            int turn = cycle + 33;
            round = turn % 128;
            int parity = turn % 2;
            String propertyId = helper.getPropertyId();
            int nextTurn = cycle + 23;
            round = nextTurn % 128;
            if ((nextTurn % 2 == 0 ? 0 : 1) != 0) {
                return propertyId;
            }
            try {
                int trap = 21 / 0;
                return propertyId;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Returns HyprMXHelper.getInstance(), the SDK's helper singleton. The argument-free
         * handler registered above exposes it.
         */
        static HyprMXHelper sharedHelper() {
            int turn = round + 119;
            cycle = turn % 128;
            int parity = turn % 2;
            HyprMXHelper instance = HyprMXHelper.getInstance();
            int nextTurn = round + 13;
            cycle = nextTurn % 128;
            int nextParity = nextTurn % 2;
            return instance;
        }

        // Rebuilds a string as running sums over the byte (or short) table.
        private static String buildString(int start, int first, byte xorKey, short shift, int count) {
            // length is count + lengthBias. Only a result of -1 sets fromTable and reads the real
            // length from the entry at start + tableOffset. A length of zero or less returns an
            // empty string.
            StringBuilder builder = new StringBuilder();
            int length = count + lengthBias;
            int fromTable;
            if ((length == -1 ? 62 : 94) != 94) {
                int step = cycle + 57;
                round = step % 128;
                int parity = step % 2;
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if ((fromTable != 0 ? 12 : 90) != 90) {
                int step = round + 59;
                cycle = step % 128;
                if ((step % 2 != 0 ? 0 : 1) != 0) {
                    // The table entry plus lengthBias is narrowed to byte or short before it
                    // becomes the new length, so large entries wrap.
                    if (byteTable == null) {
                        length = (short) (shortTable[tableOffset + start] + lengthBias);
                    } else {
                        length = (byte) (byteTable[tableOffset + start] + lengthBias);
                    }
                } else {
                    byte[] bytes = byteTable;
                    try {
                        ((OfferBridge) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (bytes == null) {
                        length = (short) (shortTable[tableOffset + start] + lengthBias);
                    } else {
                        length = (byte) (byteTable[tableOffset + start] + lengthBias);
                    }
                }
            }
            if ((length > 0 ? 0 : 1) != 1) {
                // Reading goes backwards from start + length - 2 + tableOffset, one entry per char
                // after the first. When fromTable is set, the extra 1 makes the run stop just
                // above the length entry at start + tableOffset.
                int position = start + length - 2 + tableOffset + (fromTable != 0 ? 1 : 0);
                // The first char does not come from the table. It is first + charBase, taken
                // modulo 65536 by the cast.
                char current = (char) (first + charBase);
                builder.append(current);
                for (int i = 1; (i < length ? 1 : 37) == 1; i++) {
                    int step = cycle + 103;
                    round = step % 128;
                    if ((step % 2 == 0 ? 0 : 1) != 1) {
                        byte[] bytes = byteTable;
                        int useShorts;
                        try {
                            int trap = 62 / 0;
                            useShorts = bytes != null ? 0 : 1;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (useShorts != 1) {
                            current += (byte) (byteTable[position] + shift) ^ xorKey;
                            position--;
                        } else {
                            current += (short) (shortTable[position] + shift) ^ xorKey;
                            position--;
                        }
                    } else if ((byteTable != null ? 1 : 0) == 1) {
                        // Each later char adds ((entry + shift) narrowed to a byte, then XOR
                        // xorKey) to the previous char, so the string is a running sum that wraps
                        // modulo 65536 through the char compound assignment.
                        current += (byte) (byteTable[position] + shift) ^ xorKey;
                        position--;
                    } else {
                        current += (short) (shortTable[position] + shift) ^ xorKey;
                        position--;
                    }
                    builder.append(current);
                }
            }
            return builder.toString();
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Calls ScriptBridge's hashCode directly, bypassing any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
