/*
 * Lets a script layer reach an ad SDK's classes, getters and listener callbacks through
 * ScriptBridge. lookupClass turns a name into one of the SDK classes or one of this file's bridge
 * classes. createHandlers registers named handlers; each one unpacks a positional argument list,
 * makes one SDK call or enum lookup, and returns the result. Handlers that receive an SDK listener
 * wrap it in one of four inner bridge classes. Each bridge calls dispatch with an event name and
 * the callback's arguments, then forwards the call to the wrapped listener when there is one.
 * Every name is rebuilt and interned at run time from per-class static tables, which the static
 * initializers fill before any lookup runs.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import com.lifestreet.android.lsmsdk.AdType;
import com.lifestreet.android.lsmsdk.BannerAdapter;
import com.lifestreet.android.lsmsdk.IntegrationType;
import com.lifestreet.android.lsmsdk.InterstitialAdapter;
import com.lifestreet.android.lsmsdk.InterstitialAdapterController;
import com.lifestreet.android.lsmsdk.InterstitialAdapterListener;
import com.lifestreet.android.lsmsdk.InterstitialSlot;
import com.lifestreet.android.lsmsdk.SlotContext;
import com.lifestreet.android.lsmsdk.SlotController;
import com.lifestreet.android.lsmsdk.SlotListener;
import com.lifestreet.android.lsmsdk.SlotResponse;
import com.lifestreet.android.lsmsdk.SlotType;
import com.lifestreet.android.lsmsdk.SlotView;
import com.lifestreet.android.lsmsdk.VideoPlayerActivity;
import com.lifestreet.android.lsmsdk.ads.AbstractAdActivity;
import com.lifestreet.android.lsmsdk.ads.AdListener;
import com.lifestreet.android.lsmsdk.ads.AdView;
import com.lifestreet.android.lsmsdk.ads.AdWebView;
import com.lifestreet.android.lsmsdk.ads.InterstitialAdActivity;
import com.lifestreet.android.lsmsdk.commons.StringUtils;
import com.lifestreet.android.lsmsdk.commons.Utils;
import com.lifestreet.android.lsmsdk.exceptions.AdapterException;
import com.lifestreet.android.lsmsdk.mraid.MRAIDController;
import com.lifestreet.android.lsmsdk.mraid.MRAIDInterstitialActivity;
import com.lifestreet.android.lsmsdk.mraid.MRAIDView;
import com.lifestreet.android.lsmsdk.mraid.MRAIDViewListener;
import com.lifestreet.android.lsmsdk.mraid.MRAIDWebView;
import com.lifestreet.android.lsmsdk.vast.VASTVideoViewController;
import com.lifestreet.android.lsmsdk.vast.representation.VASTAdRepresentation;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Final bridge that supplies a name-to-class lookup and a handler table to ScriptBridge and
 * creates the listener wrappers defined below.
 */
public final class AdEventBridge extends ScriptBridge {

    /**
     * Shared character table that the outer decodeString reads slices from. The largest slice used
     * is offset 1473 with length 6, which ends exactly at the table size: 1473 + 6 = 1479.
     */
    private static char[] keyTable;
    /**
     * Long mask that decodeString multiplies by each character's index, so equal table characters
     * at different positions decode differently.
     */
    private static long keyMask;

    static {
        try {
            // asCharBuffer reads two bytes per char in the ByteBuffer's default big-endian order,
            // so the source bytes must hold at least 2 × 1479 = 2958 bytes to fill the table.
            char[] table = new char[1479];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(table, 0, 1479);
            keyTable = table;
            keyMask = -2003232736956991398L;
        } catch (Throwable thrown) {
            // Any failure while filling the table is rethrown unwrapped, so initialization of this
            // class fails instead of leaving keyTable null.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Keeps the bridge name and agent in ScriptBridge; no handlers or tables are built here.
     */
    public AdEventBridge(String bridgeName, IAgent agent) {
        super(bridgeName, agent);
    }

    @Override
    public final String getDefaultName() {
        // Passes SlotController.class and a decoded key to the agent's getFirstString and returns
        // that string unchanged.
        return getAgent().getFirstString(SlotController.class, decodeString(16, '\0', 0).intern());
    }

    @Override
    final Class lookupClass(String name) {
        // Matches on hashCode first and then confirms with equals, because two different strings
        // can share a hash. A null name throws NullPointerException at hashCode.
        switch (name.hashCode()) {
            // Two separate names, with their own hash cases, both resolve to AbstractAdActivity.
            // The same pairing recurs for VideoPlayerActivity, InterstitialAdActivity, SlotView,
            // MRAIDInterstitialActivity, MRAIDView, MRAIDWebView, AdView and AdWebView.
            case -834087372:
                if (name.equals(decodeString(18, '\0', 16).intern())) {
                    return AbstractAdActivity.class;
                }
                break;
            case -839731829:
                if (name.equals(decodeString(52, '\0', 34).intern())) {
                    return AbstractAdActivity.class;
                }
                break;
            case -1246480821:
                if (name.equals(decodeString(19, '\u97f5', 86).intern())) {
                    return VideoPlayerActivity.class;
                }
                break;
            case 1779660690:
                if (name.equals(decodeString(49, '\0', 105).intern())) {
                    return VideoPlayerActivity.class;
                }
                break;
            case 794130622:
                if (name.equals(decodeString(22, '\u9830', 154).intern())) {
                    return InterstitialAdActivity.class;
                }
                break;
            case 2109854869:
                if (name.equals(decodeString(56, '\u519f', 176).intern())) {
                    return InterstitialAdActivity.class;
                }
                break;
            case -371084400:
                if (name.equals(decodeString(23, '\u9bbb', 232).intern())) {
                    return VASTVideoViewController.class;
                }
                break;
            case 934279740:
                if (name.equals(decodeString(20, '\u428c', 255).intern())) {
                    return VASTAdRepresentation.class;
                }
                break;
            case 219434084:
                if (name.equals(decodeString(31, '\u6613', 275).intern())) {
                    return VASTVideoViewController.VASTVideoViewControllerListener.class;
                }
                break;
            case 82059409:
                if (name.equals(decodeString(5, '\0', 306).intern())) {
                    return Utils.class;
                }
                break;
            case 148294400:
                if (name.equals(decodeString(11, '\0', 311).intern())) {
                    return StringUtils.class;
                }
                break;
            case -1021850141:
                if (name.equals(decodeString(8, '\0', 322).intern())) {
                    return SlotView.class;
                }
                break;
            case -1244359940:
                if (name.equals(decodeString(38, '\u7950', 330).intern())) {
                    return SlotView.class;
                }
                break;
            case -1021894024:
                if (name.equals(decodeString(8, '\0', 368).intern())) {
                    return SlotType.class;
                }
                break;
            case 970310243:
                if (name.equals(decodeString(13, '\ub1b3', 376).intern())) {
                    return BannerAdapter.class;
                }
                break;
            case 806364942:
                if (name.equals(decodeString(15, '\0', 389).intern())) {
                    return IntegrationType.class;
                }
                break;
            case 649032291:
                if (name.equals(decodeString(19, '\0', 404).intern())) {
                    return InterstitialAdapter.class;
                }
                break;
            case -1571318934:
                if (name.equals(decodeString(16, '\0', 423).intern())) {
                    return InterstitialSlot.class;
                }
                break;
            case -1106933518:
                if (name.equals(decodeString(12, '\uf963', 439).intern())) {
                    return SlotListener.class;
                }
                break;
            case 1501550719:
                if (name.equals(decodeString(12, '\uaed6', 451).intern())) {
                    return SlotResponse.class;
                }
                break;
            case 1288040881:
                if (name.equals(decodeString(11, '\0', 463).intern())) {
                    return SlotContext.class;
                }
                break;
            case 732661815:
                if (name.equals(decodeString(27, '\0', 474).intern())) {
                    return InterstitialAdapterListener.class;
                }
                break;
            case -523611553:
                if (name.equals(decodeString(29, '\0', 501).intern())) {
                    return InterstitialAdapterController.class;
                }
                break;
            case 1955869213:
                if (name.equals(decodeString(6, '\ubabc', 530).intern())) {
                    return AdType.class;
                }
                break;
            case 1609452912:
                if (name.equals(decodeString(17, '\u638e', 536).intern())) {
                    return MRAIDViewListener.class;
                }
                break;
            case -1597683118:
                if (name.equals(decodeString(25, '\0', 553).intern())) {
                    return MRAIDInterstitialActivity.class;
                }
                break;
            case -2091081886:
                if (name.equals(decodeString(61, '\0', 578).intern())) {
                    return MRAIDInterstitialActivity.class;
                }
                break;
            case 1250301011:
                if (name.equals(decodeString(15, '\u7412', 639).intern())) {
                    return MRAIDController.class;
                }
                break;
            case -844922724:
                if (name.equals(decodeString(9, '\u1f2e', 654).intern())) {
                    return MRAIDView.class;
                }
                break;
            case 1764160940:
                if (name.equals(decodeString(45, '\ue44c', 663).intern())) {
                    return MRAIDView.class;
                }
                break;
            case -1815178558:
                if (name.equals(decodeString(12, '\0', 708).intern())) {
                    return MRAIDWebView.class;
                }
                break;
            case -626900046:
                if (name.equals(decodeString(48, '\uc6c6', 720).intern())) {
                    return MRAIDWebView.class;
                }
                break;
            case 1955913096:
                if (name.equals(decodeString(6, '\ud28b', 768).intern())) {
                    return AdView.class;
                }
                break;
            case 1363789663:
                if (name.equals(decodeString(40, '\u3440', 774).intern())) {
                    return AdView.class;
                }
                break;
            case -444924330:
                if (name.equals(decodeString(9, '\u527d', 814).intern())) {
                    return AdWebView.class;
                }
                break;
            case -963432161:
                if (name.equals(decodeString(43, '\ub31d', 823).intern())) {
                    return AdWebView.class;
                }
                break;
            case -524969048:
                if (name.equals(decodeString(18, '\uac15', 866).intern())) {
                    return MRAIDController.MRAIDPlacementType.class;
                }
                break;
            case 1151799386:
                if (name.equals(decodeString(14, '\0', 884).intern())) {
                    return SlotController.class;
                }
                break;
            case 1165508119:
                if (name.equals(decodeString(10, '\0', 898).intern())) {
                    return AdListener.class;
                }
                break;
            // The last four cases resolve to this file's own inner bridge classes, so scripts can
            // refer to the wrapper types as well as the SDK types.
            case 1951298614:
                if (name.equals(decodeString(33, '\ub931', 908).intern())) {
                    return VastListenerBridge.class;
                }
                break;
            case -1988973374:
                if (name.equals(decodeString(19, '\0', 941).intern())) {
                    return MraidListenerBridge.class;
                }
                break;
            case -809080567:
                if (name.equals(decodeString(29, '\ue669', 960).intern())) {
                    return InterstitialListenerBridge.class;
                }
                break;
            case 1486052960:
                if (name.equals(decodeString(14, '\0', 989).intern())) {
                    return SlotListenerBridge.class;
                }
                break;
            default:
                break;
        }
        // A name whose hash matches no case, or whose hash matches but whose text differs, returns
        // null rather than throwing.
        return null;
    }

    @Override
    final Map<String, Handler2> createHandlers() {
        // Keys are decoded handler names. Because this is a HashMap, a repeated key would silently
        // replace the earlier handler.
        Map<String, Handler2> handlers = new HashMap<>();

        // Inside each anonymous Handler2, this refers to the handler, so the outer instance is
        // captured here for the instance.new calls that build the inner bridges.
        final AdEventBridge instance = this;

        // Every handler reads its arguments by position and casts them. A short list throws
        // IndexOutOfBoundsException, and a wrong type throws ClassCastException. For example, this
        // one expects args[0] to be a VASTAdRepresentation and returns its click-through value.
        handlers.put(decodeString(15, '\0', 1003).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                VASTAdRepresentation representation = (VASTAdRepresentation) args.get(0);
                Object child0 = representation.getClickThrough();
                return child0;
            }
        });
        // Expects args[0] to be a byte array and returns whatever Utils.decompress produces for
        // it.
        handlers.put(decodeString(19, '\0', 1018).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                byte[] data = (byte[]) args.get(0);
                Object child0 = Utils.decompress(data);
                return child0;
            }
        });
        // Takes the string to search as args[0] and the text to look for as args[1], in that
        // order, and returns the result of the case-insensitive check.
        handlers.put(decodeString(18, '\0', 1037).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                String string = (String) args.get(0);
                String searchString = (String) args.get(1);
                Object child0 = StringUtils.containsIgnoreCase(string, searchString);
                return child0;
            }
        });
        // Turns a script-side string into a SlotType constant. A name that slotTypeOf does not
        // recognise comes back to the script as null.
        handlers.put(decodeString(15, '\0', 1055).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                String typeName = (String) args.get(0);
                Object child0 = slotTypeOf(typeName);
                return child0;
            }
        });
        // Same pattern as the SlotType handler, but resolves an IntegrationType constant through
        // integrationTypeOf.
        handlers.put(decodeString(22, '\u7a75', 1070).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                String typeName = (String) args.get(0);
                Object child0 = integrationTypeOf(typeName);
                return child0;
            }
        });
        handlers.put(decodeString(22, '\u0609', 1092).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                InterstitialSlot s = (InterstitialSlot) args.get(0);
                Object child0 = s.getSlotTag();
                return child0;
            }
        });
        // Resolves an AdType constant from a string through adTypeOf; unknown strings yield null.
        handlers.put(decodeString(13, '\u87a1', 1114).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                String tagType = (String) args.get(0);
                Object child0 = adTypeOf(tagType);
                return child0;
            }
        });
        // Returns the controller's isInterstitial result, boxed as an Object for the script side.
        handlers.put(decodeString(19, '\u852b', 1127).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                MRAIDController controller = (MRAIDController) args.get(0);
                Object child0 = controller.isInterstitial();
                return child0;
            }
        });
        handlers.put(decodeString(31, '\0', 1146).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                MRAIDController controller = (MRAIDController) args.get(0);
                Object child0 = controller.getPlacementType();
                return child0;
            }
        });
        // Resolves an MRAID placement type from a string through placementTypeOf; unknown strings
        // yield null.
        handlers.put(decodeString(21, '\u04dc', 1177).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                String state = (String) args.get(0);
                Object child0 = placementTypeOf(state);
                return child0;
            }
        });
        handlers.put(decodeString(17, '\0', 1198).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                AdView adView = (AdView) args.get(0);
                Object child0 = adView.getListener();
                return child0;
            }
        });
        // Installs args[1] as the AdView's listener. The handler returns null because the setter
        // produces nothing to report.
        handlers.put(decodeString(17, '\ub831', 1215).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                AdView adView = (AdView) args.get(0);
                AdListener listener = (AdListener) args.get(1);

                adView.setListener(listener);
                return null;
            }
        });
        // The next four handlers each take a SlotContext in args[0] and return one of its getters:
        // slot type, URL, tag and query parameters.
        handlers.put(decodeString(18, '\0', 1232).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                SlotContext slotInfo = (SlotContext) args.get(0);
                SlotType child0 = slotInfo.getSlotType();
                return child0;
            }
        });
        handlers.put(decodeString(17, '\0', 1250).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                SlotContext slotInfo = (SlotContext) args.get(0);
                String child0 = slotInfo.getSlotUrl();
                return child0;
            }
        });
        handlers.put(decodeString(17, '\u533d', 1267).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                SlotContext slotInfo = (SlotContext) args.get(0);
                Object child0 = slotInfo.getSlotTag();
                return child0;
            }
        });
        handlers.put(decodeString(25, '\u6094', 1284).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                SlotContext slotInfo = (SlotContext) args.get(0);
                Object child0 = slotInfo.getSlotQueryParams();
                return child0;
            }
        });
        // Wraps the script-supplied VAST listener together with the current CallContext. Callbacks
        // that later reach the wrapper are dispatched against that same context before they are
        // forwarded to the listener.
        handlers.put(decodeString(39, '\0', 1309).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                VASTVideoViewController.VASTVideoViewControllerListener listener = (VASTVideoViewController.VASTVideoViewControllerListener) args.get(0);
                Object child0 = instance.new VastListenerBridge(listener, context);
                return child0;
            }
        });
        // Builds an MraidListenerBridge around args[0]. The script can pass this wrapper to the
        // SDK in place of the original listener.
        handlers.put(decodeString(25, '\0', 1348).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                MRAIDViewListener listener = (MRAIDViewListener) args.get(0);
                Object child0 = instance.new MraidListenerBridge(listener, context);
                return child0;
            }
        });
        // Builds an InterstitialListenerBridge around args[0] and the calling context.
        handlers.put(decodeString(35, '\u74b9', 1373).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                InterstitialAdapterListener listener = (InterstitialAdapterListener) args.get(0);
                Object child0 = instance.new InterstitialListenerBridge(listener, context);
                return child0;
            }
        });
        // Builds a SlotListenerBridge around args[0] and the calling context.
        handlers.put(decodeString(20, '\uea86', 1408).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                SlotListener listener = (SlotListener) args.get(0);
                Object child0 = instance.new SlotListenerBridge(listener, context);
                return child0;
            }
        });

        return handlers;
    }

    /**
     * Hash-then-equals lookup that returns the matching SlotType as a raw Enum. Any unmatched name
     * returns null, and a null name throws at hashCode.
     */
    private static Enum slotTypeOf(String name) {
        switch (name.hashCode()) {
            case -1986416409:
                if (name.equals(decodeString(6, '\0', 1428).intern())) {
                    return SlotType.NORMAL;
                }
                break;
            case -1372958932:
                if (name.equals(decodeString(12, '\u59cd', 1434).intern())) {
                    return SlotType.INTERSTITIAL;
                }
                break;
            default:
                break;
        }
        return null;
    }

    /**
     * Maps a name to IntegrationType.ADMOB or IntegrationType.DIRECT and returns null for anything
     * else.
     */
    private static Enum integrationTypeOf(String name) {
        switch (name.hashCode()) {
            case 62131165:
                if (name.equals(decodeString(5, '\0', 1446).intern())) {
                    return IntegrationType.ADMOB;
                }
                break;
            case 2016710633:
                if (name.equals(decodeString(6, '\u8bd5', 1451).intern())) {
                    return IntegrationType.DIRECT;
                }
                break;
            default:
                break;
        }
        return null;
    }

    /**
     * Maps a name to one of four AdType constants (BANNER, INTERSTITIAL, VIDEO or AUDIO) and
     * returns null for anything else.
     */
    private static Enum adTypeOf(String name) {
        switch (name.hashCode()) {
            case 1951953708:
                if (name.equals(decodeString(6, '\0', 1457).intern())) {
                    return AdType.BANNER;
                }
                break;
            case -1372958932:
                if (name.equals(decodeString(12, '\u59cd', 1434).intern())) {
                    return AdType.INTERSTITIAL;
                }
                break;
            case 81665115:
                if (name.equals(decodeString(5, '\0', 1463).intern())) {
                    return AdType.VIDEO;
                }
                break;
            case 62628790:
                if (name.equals(decodeString(5, '\0', 1468).intern())) {
                    return AdType.AUDIO;
                }
                break;
            default:
                break;
        }
        return null;
    }

    /**
     * Maps a name to an MRAIDPlacementType constant. Its second case reuses the string and hash
     * that lookupClass uses for the placement-type class.
     */
    private static Enum placementTypeOf(String name) {
        switch (name.hashCode()) {
            case -2130667879:
                if (name.equals(decodeString(6, '\0', 1473).intern())) {
                    return MRAIDController.MRAIDPlacementType.INLINE;
                }
                break;
            case -524969048:
                if (name.equals(decodeString(18, '\uac15', 866).intern())) {
                    return MRAIDController.MRAIDPlacementType.MRAIDPlacementType;
                }
                break;
            case -1372958932:
                if (name.equals(decodeString(12, '\u59cd', 1434).intern())) {
                    return MRAIDController.MRAIDPlacementType.INTERSTITIAL;
                }
                break;
            default:
                break;
        }
        return null;
    }

    // Decodes an obfuscated string from the shared key table.
    private static String decodeString(int length, char key, int offset) {
        // Each output character is keyTable[offset + i] XOR (i × keyMask) XOR key, computed in
        // long and cut to 16 bits by the cast. At i = 0 the mask term is zero, so with key '\0'
        // the first character is the table character unchanged. offset + length must not exceed
        // 1479.
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (keyTable[offset + i] ^ i * keyMask ^ key);
        }
        return new String(result);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...), so the
        // compiler treats the statement as ending the block.
        throw (T) thrown;
    }

    /**
     * Wraps a VAST video controller listener. Each callback dispatches an event to the script
     * context and then forwards it to the wrapped listener, if any. Through ListenerHolder.get,
     * the script side can recover that listener.
     */
    class VastListenerBridge implements VASTVideoViewController.VASTVideoViewControllerListener, ListenerHolder {

        /**
         * Starts empty and is the only table this class's decodeString copies from.
         */
        private static char[] keyTable = {};

        /**
         * May be null, and every callback checks for that before forwarding.
         */
        private VASTVideoViewController.VASTVideoViewControllerListener delegate;
        private CallContext context;

        VastListenerBridge(VASTVideoViewController.VASTVideoViewControllerListener listener, CallContext context) {
            this.delegate = listener;
            this.context = context;
        }

        @Override
        public void onSetContentView(View view) {
            // dispatch runs before the delegate, so the script side sees each event before the
            // SDK's original listener handles it.
            dispatch(this, context, decodeString(false, "", new int[]{}).intern(), view);
            if (delegate != null) {
                delegate.onSetContentView(view);
            }
        }

        @Override
        public void onStartActivity() {
            dispatch(this, context, decodeString(true, "", new int[]{}).intern());
            if (delegate != null) {
                delegate.onStartActivity();
            }
        }

        @Override
        public void onClick() {
            dispatch(this, context, decodeString(false, "", new int[]{}).intern());
            if (delegate != null) {
                delegate.onClick();
            }
        }

        @Override
        public void onFinish() {
            dispatch(this, context, decodeString(true, "", new int[]{}).intern());
            if (delegate != null) {
                delegate.onFinish();
            }
        }

        @Override
        public void onFail() {
            dispatch(this, context, decodeString(true, "", new int[]{}).intern());
            if (delegate != null) {
                delegate.onFail();
            }
        }

        @Override
        public void onSetRequestedOrientation(int orientation) {
            // The int orientation is boxed so it can be passed to dispatch as an object argument,
            // while the delegate receives the raw int.
            dispatch(this, context, decodeString(false, "", new int[]{}).intern(), Integer.valueOf(orientation));
            if (delegate != null) {
                delegate.onSetRequestedOrientation(orientation);
            }
        }

        /**
         * Returns the wrapped listener rather than this wrapper, so callers can unwrap the bridge.
         */
        @Override
        public final Object get() {
            return delegate;
        }

        // Decodes a string from the key table: per-char carry, optional rotation, reversal and offset.
        private static String decodeString(boolean reverse, String s, int[] cfg) {
            // When s is non-null its bytes form a per-position bit pad for the carry step below.
            // When s is null, that step is skipped.
            byte[] keyPad = null;
            if (s != null) {
                try {
                    keyPad = s.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw sneakyThrow(e);
                }
            }

            // cfg must hold at least four entries, in this order: start offset into keyTable,
            // length, a value subtracted from every char, and a left-rotation amount.
            int offset = cfg[0];
            int length = cfg[1];
            int mode = cfg[2];
            int shift = cfg[3];

            char[] table = keyTable;

            char[] tmp = new char[length];
            System.arraycopy(table, offset, tmp, 0, length);

            char[] tmp2;
            if (keyPad != null) {
                tmp2 = new char[length];
                char carry = 0;
                // Each output character is twice the input, plus the pad bit, minus the previous
                // output character. For example, inputs {3, 5} with pad {1, 0} give 6 + 1 − 0 = 7,
                // then 10 + 0 − 7 = 3. The pad must be at least as long as the slice.
                for (int i = 0; i < length; i++) {
                    if (keyPad[i] == 1) {
                        tmp2[i] = (char) ((tmp[i] << 1) + 1 - carry);
                    } else {
                        tmp2[i] = (char) ((tmp[i] << 1) - carry);
                    }
                    carry = tmp2[i];
                }
            } else {
                tmp2 = tmp;
            }

            // Rotates left by shift. With length 5 and shift 2, [a,b,c,d,e] becomes [c,d,e,a,b]. A
            // shift larger than length makes remainder negative and arraycopy throws.
            if (shift > 0) {
                char[] tmpRot = new char[length];
                System.arraycopy(tmp2, 0, tmpRot, 0, length);
                int remainder = length - shift;

                System.arraycopy(tmpRot, 0, tmp2, remainder, shift);
                System.arraycopy(tmpRot, shift, tmp2, 0, remainder);
            }

            char[] tmp3;
            // Reversal happens after rotation, so changing the order of these two steps changes
            // the result.
            if (reverse) {
                char[] tmpRev = new char[length];
                for (int j = 0; j < length; j++) {
                    tmpRev[j] = tmp2[length - j - 1];
                }

                tmp3 = tmpRev;
            } else {
                tmp3 = tmp2;
            }

            // Only the sign of mode is tested, but cfg[2] (the same value) is what gets subtracted
            // from each char.
            if (mode > 0) {
                for (int i = 0; i < length; i++) {
                    tmp3[i] -= cfg[2];
                }
            }

            return new String(tmp3);
        }
    }

    /**
     * Wraps an MRAID view listener with the same dispatch-then-forward pattern. Every callback
     * passes the MRAIDView as its single event argument.
     */
    class MraidListenerBridge implements MRAIDViewListener, ListenerHolder {

        /**
         * The four key characters are passed to CharScrambler in the order keyChar4, keyChar3,
         * keyChar1, keyChar2; changing that order changes every decoded name.
         */
        private static char keyChar1 = '\ue347';
        private static char keyChar2 = '\uc9b6';
        private static char keyChar3 = '\ub5af';
        private static char keyChar4 = '\uc8f0';

        private MRAIDViewListener delegate;
        private CallContext context;

        MraidListenerBridge(MRAIDViewListener listener, CallContext context) {
            this.delegate = listener;
            this.context = context;
        }

        @Override
        public void onReceiveAd(MRAIDView view) {
            dispatch(this, context, decodeString("").intern(), view);
            if (delegate != null) {
                delegate.onReceiveAd(view);
            }
        }

        @Override
        public void onFailedToReceiveAd(MRAIDView view) {
            dispatch(this, context, decodeString("").intern(), view);
            if (delegate != null) {
                delegate.onFailedToReceiveAd(view);
            }
        }

        @Override
        public void onLeaveApplication(MRAIDView view) {
            dispatch(this, context, decodeString("").intern(), view);
            if (delegate != null) {
                delegate.onLeaveApplication(view);
            }
        }

        @Override
        public void onClick(MRAIDView view) {
            dispatch(this, context, decodeString("").intern(), view);
            if (delegate != null) {
                delegate.onClick(view);
            }
        }

        @Override
        public void onExpand(MRAIDView view) {
            dispatch(this, context, decodeString("").intern(), view);
            if (delegate != null) {
                delegate.onExpand(view);
            }
        }

        @Override
        public void onClose(MRAIDView view) {
            dispatch(this, context, decodeString("").intern(), view);
            if (delegate != null) {
                delegate.onClose(view);
            }
        }

        @Override
        public final Object get() {
            return delegate;
        }

        // Unscrambles the string two chars at a time; the first decoded char is the length.
        private static String decodeString(String s) {
            // Works on pairs of characters, so the input length must be even or buf[i + 1] runs
            // past the end. A null input leaves buf null, and buf.length then throws.
            char[] buf = s != null ? s.toCharArray() : null;
            char[] tmp = new char[buf.length];
            char[] tmp2 = new char[2];
            for (int i = 0; i < buf.length; i += 2) {
                tmp2[0] = buf[i];
                tmp2[1] = buf[i + 1];
                CharScrambler.scramble(tmp2, keyChar4, keyChar3, keyChar1, keyChar2);
                tmp[i] = tmp2[0];
                tmp[i + 1] = tmp2[1];
            }

            // The first decoded character gives the length of the result, which is taken from
            // index 1 onward. If tmp[0] decodes to 5, the string is tmp[1..5], so tmp[0] must be
            // at most buf.length − 1.
            return new String(tmp, 1, tmp[0]);
        }
    }

    /**
     * Wraps an interstitial adapter listener with the dispatch-then-forward pattern. Most
     * callbacks pass the adapter object through untouched.
     */
    class InterstitialListenerBridge implements InterstitialAdapterListener, ListenerHolder {

        /**
         * This class's own mask, independent of the outer keyMask, used only by its decodeString.
         */
        private static long keyMask = 1588583738614866778L;

        private InterstitialAdapterListener delegate;
        private CallContext context;

        InterstitialListenerBridge(InterstitialAdapterListener listener, CallContext context) {
            this.delegate = listener;
            this.context = context;
        }

        @Override
        public void onReceiveInterstitialAd(Object adapter) {
            dispatch(this, context, decodeString("").intern(), adapter);
            if (delegate != null) {
                delegate.onReceiveInterstitialAd(adapter);
            }
        }

        @Override
        public void onFailedToReceiveInterstitialAd(Object adapter) {
            dispatch(this, context, decodeString("").intern(), adapter);
            if (delegate != null) {
                delegate.onFailedToReceiveInterstitialAd(adapter);
            }
        }

        @Override
        public void onPresentInterstitialScreen(Object adapter) {
            dispatch(this, context, decodeString("").intern(), adapter);
            if (delegate != null) {
                delegate.onPresentInterstitialScreen(adapter);
            }
        }

        @Override
        public void onDismissInterstitialScreen(Object adapter) {
            dispatch(this, context, decodeString("").intern(), adapter);
            if (delegate != null) {
                delegate.onDismissInterstitialScreen(adapter);
            }
        }

        @Override
        public void onLeaveApplicationInterstitial(Object adapter) {
            dispatch(this, context, decodeString("").intern(), adapter);
            if (delegate != null) {
                delegate.onLeaveApplicationInterstitial(adapter);
            }
        }

        @Override
        public void onClickInterstitialAd(Object adapter) {
            dispatch(this, context, decodeString("").intern(), adapter);
            if (delegate != null) {
                delegate.onClickInterstitialAd(adapter);
            }
        }

        @Override
        public void onReceiveCustomMethod(String s1, String s2) throws AdapterException {
            // dispatch happens before the delegate call, so the script side records the custom
            // method even if the delegate then throws AdapterException.
            dispatch(this, context, decodeString("").intern(), s1, s2);
            if (delegate != null) {
                delegate.onReceiveCustomMethod(s1, s2);
            }
        }

        @Override
        public void onDestroyCustomEventAdapter(String slotTag) {
            dispatch(this, context, decodeString("").intern(), slotTag);
            if (delegate != null) {
                delegate.onDestroyCustomEventAdapter(slotTag);
            }
        }

        @Override
        public final Object get() {
            return delegate;
        }

        // The first char is the key; the rest is XOR-decoded with it and the mask.
        private static String decodeString(String s) {
            // buf[0] is the per-string key, and each later char i decodes as buf[i] XOR (i × key)
            // XOR keyMask, cut to 16 bits. A 4-char input yields 3 chars, and the multiplier for
            // the first output char is 1, not 0. An empty input throws at buf[0].
            char[] buf = s != null ? s.toCharArray() : null;
            char key = buf[0];
            char[] tmp = new char[buf.length - 1];
            for (int i = 1; i < buf.length; i++) {
                tmp[i - 1] = (char) (buf[i] ^ i * key ^ keyMask);
            }
            return new String(tmp);
        }
    }

    /**
     * Wraps a banner/interstitial slot listener with the dispatch-then-forward pattern. Every
     * callback passes its two arguments to dispatch in the same order the delegate receives them.
     */
    class SlotListenerBridge implements SlotListener, ListenerHolder {

        /**
         * Table for this class's decodeString. The last slice used is offset 501 with length 52,
         * ending exactly at 553.
         */
        private static char[] keyTable;
        private static long keyMask;

        static {
            try {
                char[] table = new char[553];
                // Needs at least 2 × 553 = 1106 source bytes, because each char consumes two
                // bytes.
                ByteBuffer.wrap(""
                        .getBytes("")).asCharBuffer().get(table, 0, 553);
                keyTable = table;
                // Mixed with the character index in decodeString in the same way as the outer
                // class's mask.
                keyMask = -8376895059956630188L;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        private SlotListener delegate;
        private CallContext context;

        SlotListenerBridge(SlotListener listener, CallContext context) {
            this.delegate = listener;
            this.context = context;
        }

        @Override
        public void onFailedToLoadSlotView(SlotView view) {
            // Each event name is a distinct, non-overlapping slice of this class's table, taken in
            // callback order from offset 0 upward.
            dispatch(this, context, decodeString(35, '\0', 0).intern(), view);
            if (delegate != null) {
                delegate.onFailedToLoadSlotView(view);
            }
        }

        @Override
        public void onReceiveAd(BannerAdapter<?> bannerAdapter, View view) {
            dispatch(this, context, decodeString(24, '\0', 35).intern(), bannerAdapter, view);
            if (delegate != null) {
                delegate.onReceiveAd(bannerAdapter, view);
            }
        }

        @Override
        public void onFailedToReceiveAd(BannerAdapter<?> bannerAdapter, View view) {
            dispatch(this, context, decodeString(32, '\u1dc8', 59).intern(), bannerAdapter, view);
            if (delegate != null) {
                delegate.onFailedToReceiveAd(bannerAdapter, view);
            }
        }

        @Override
        public void onPresentScreen(BannerAdapter<?> bannerAdapter, View view) {
            dispatch(this, context, decodeString(28, '\0', 91).intern(), bannerAdapter, view);
            if (delegate != null) {
                delegate.onPresentScreen(bannerAdapter, view);
            }
        }

        @Override
        public void onDismissScreen(BannerAdapter<?> bannerAdapter, View view) {
            dispatch(this, context, decodeString(28, '\uab0c', 119).intern(), bannerAdapter, view);
            if (delegate != null) {
                delegate.onDismissScreen(bannerAdapter, view);
            }
        }

        @Override
        public void onLeaveApplication(BannerAdapter<?> bannerAdapter, View view) {
            dispatch(this, context, decodeString(31, '\ua2e3', 147).intern(), bannerAdapter, view);
            if (delegate != null) {
                delegate.onLeaveApplication(bannerAdapter, view);
            }
        }

        @Override
        public void onClick(BannerAdapter<?> bannerAdapter, View view) {
            dispatch(this, context, decodeString(20, '\0', 178).intern(), bannerAdapter, view);
            if (delegate != null) {
                delegate.onClick(bannerAdapter, view);
            }
        }

        @Override
        public void onClose(BannerAdapter<?> bannerAdapter, View view) {
            dispatch(this, context, decodeString(20, '\0', 198).intern(), bannerAdapter, view);
            if (delegate != null) {
                delegate.onClose(bannerAdapter, view);
            }
        }

        @Override
        public void onDestroyCustomEventBannerAdapter(BannerAdapter<?> adapter, String type) {
            // The adapter and the type string are dispatched together, so the script side can tell
            // which custom adapter was destroyed.
            dispatch(this, context, decodeString(46, '\0', 218).intern(), adapter, type);
            if (delegate != null) {
                delegate.onDestroyCustomEventBannerAdapter(adapter, type);
            }
        }

        @Override
        public void onReceiveInterstitialAd(InterstitialAdapter<?> adapter, Object response) {
            dispatch(this, context, decodeString(36, '\u65ef', 264).intern(), adapter, response);
            if (delegate != null) {
                delegate.onReceiveInterstitialAd(adapter, response);
            }
        }

        @Override
        public void onFailedToReceiveInterstitialAd(InterstitialAdapter<?> adapter, Object response) {
            dispatch(this, context, decodeString(44, '\0', 300).intern(), adapter, response);
            if (delegate != null) {
                delegate.onFailedToReceiveInterstitialAd(adapter, response);
            }
        }

        @Override
        public void onPresentInterstitialScreen(InterstitialAdapter<?> adapter, Object response) {
            dispatch(this, context, decodeString(40, '\0', 344).intern(), adapter, response);
            if (delegate != null) {
                delegate.onPresentInterstitialScreen(adapter, response);
            }
        }

        @Override
        public void onDismissInterstitialScreen(InterstitialAdapter<?> adapter, Object response) {
            dispatch(this, context, decodeString(40, '\u747f', 384).intern(), adapter, response);
            if (delegate != null) {
                delegate.onDismissInterstitialScreen(adapter, response);
            }
        }

        @Override
        public void onLeaveApplicationInterstitial(InterstitialAdapter<?> adapter, Object response) {
            dispatch(this, context, decodeString(43, '\0', 424).intern(), adapter, response);
            if (delegate != null) {
                delegate.onLeaveApplicationInterstitial(adapter, response);
            }
        }

        @Override
        public void onClickInterstitialAd(InterstitialAdapter<?> adapter, Object response) {
            dispatch(this, context, decodeString(34, '\0', 467).intern(), adapter, response);
            if (delegate != null) {
                delegate.onClickInterstitialAd(adapter, response);
            }
        }

        @Override
        public void onDestroyCustomEventInterstitialAdapter(InterstitialAdapter<?> adapter, String type) {
            dispatch(this, context, decodeString(52, '\uc48b', 501).intern(), adapter, type);
            if (delegate != null) {
                delegate.onDestroyCustomEventInterstitialAdapter(adapter, type);
            }
        }

        @Override
        public final Object get() {
            return delegate;
        }

        // Decodes an obfuscated string from this listener's key table.
        private static String decodeString(int nBytes, char xorKey, int offset) {
            // Same formula as the outer decodeString, but reads this class's table and mask.
            // offset + nBytes must stay within 553.
            char[] result = new char[nBytes];
            for (int i = 0; i < nBytes; i++) {
                result[i] = (char) (keyTable[offset + i] ^ i * keyMask ^ xorKey);
            }
            return new String(result);
        }
    }
}
