/*
 * Exposes the ironSource mediation SDK to a script-driven agent. lookupClass maps requested class
 * names to SDK and proxy classes. createHandlers builds a table of named handlers that call the
 * IronSourceObject singleton or wrap SDK listeners. Each listener proxy reports every callback to
 * the bridge's dispatch with the CallContext it was built with, then forwards the callback to the
 * wrapped listener. The names used by lookupClass and createHandlers are read from one static char
 * table filled in the static initializer, so that initializer must succeed before either can run.
 * The proxies carry their own string decoders.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.ironsource.mediationsdk.AbstractAdapter;
import com.ironsource.mediationsdk.IronSourceObject;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoApi;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoManagerListener;
import com.ironsource.mediationsdk.utils.IronSourceUtils;
import com.ironsource.mediationsdk.utils.RewardedVideoHelper;
import com.ironsource.sdk.controller.ControllerActivity;
import com.ironsource.sdk.controller.InterstitialActivity;
import com.ironsource.sdk.controller.IronSourceWebView;
import com.ironsource.sdk.controller.OpenUrlActivity;
import com.ironsource.sdk.controller.VideoEventsListener;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no instance state of its own. The char table and charKey are shared by every instance, and
 * the inner proxy classes reach the bridge through their enclosing instance.
 */
public final class IronSourceBridge extends ScriptBridge
{
    /**
     * Holds 778 chars. The decode calls below take back-to-back slices starting at offsets 0, 15,
     * 31 and so on; the last, 36 chars at 742, ends exactly at 778, so the slices tile the table
     * with no gaps or overlap. Adding a string means growing this table and the array size
     * together.
     */
    private static char[] encodedChars;
    /**
     * Multiplied by the char index in decode, so each position in a slice gets a different mask
     * even when the per-string key is zero.
     */
    private static long charKey;
    
    static
    {
        try
        {
            // 778 matches the end of the last slice read by decode; a shorter table would make
            // that decode throw ArrayIndexOutOfBoundsException.
            char[] chars = new char[778];
            // ByteBuffer is big-endian by default, so asCharBuffer pairs bytes high-then-low into
            // chars. Filling 778 chars needs 1556 bytes, and with fewer bytes get throws
            // BufferUnderflowException. getBytes with a charset name can throw the checked
            // UnsupportedEncodingException, which is why the block is wrapped.
            ByteBuffer.wrap("".getBytes("")).asCharBuffer().get(chars, 0, 778);
            encodedChars = chars;
            charKey = 3368803559503742322L;
        }
        catch (Throwable t)
        {
            // A static initializer may not throw checked exceptions, so sneakyThrow rethrows the
            // original throwable. The JVM wraps a non-Error throwable in
            // ExceptionInInitializerError, and later uses of the class fail with
            // NoClassDefFoundError.
            throw sneakyThrow(t);
        }
    }
    
    public IronSourceBridge(String name, IAgent agent)
    {
        // Adds no setup of its own; everything this class needs beyond ScriptBridge is static.
        super(name, agent);
    }
    
    // Class names are stored encoded; the hash code selects the candidate to decode and compare.
    @Override
    public final Class lookupClass(String className)
    {
        // Stays null when the name matches no case, or when its hash matches but equals fails, so
        // callers get null for any unknown name.
        Class clazz = null;
        
        // The hash only narrows the choice, and equals on the decoded name confirms it, so two
        // names with the same hash can't return the wrong class. Each case label must equal the
        // hashCode of the string its decode call yields; changing a table slice without updating
        // its label makes that name unreachable.
        switch(className.hashCode())
        {
            case -1704786309:
                // Reads 20 chars starting at table index 141 with a zero per-string key, so only
                // the index-times-charKey mask applies.
                if (className.equals(decode(20, '\0', 141).intern()))
                {
                    // InterstitialActivity is returned for two different names, here and under
                    // hash -1406023077. ControllerActivity and OpenUrlActivity are likewise
                    // reachable from two names each.
                    clazz = InterstitialActivity.class;
                }
                break;
            
            case -1678289205:
                if (className.equals(decode(48, '\u968d', 93).intern()))
                {
                    clazz = ControllerActivity.class;
                }
                break;
            
            case -1564436952:
                if (className.equals(decode(19, '\u5075', 288).intern()))
                {
                    clazz = VideoEventsListener.class;
                }
                break;
            
            case -1474736959:
                if (className.equals(decode(21, '\u6a63', 344).intern()))
                {
                    clazz = RewardedVideoListener.class;
                }
                break;
            
            case -1406023077:
                if (className.equals(decode(50, '\u66d0', 161).intern()))
                {
                    clazz = InterstitialActivity.class;
                }
                break;
            
            case -1361464557:
                if (className.equals(decode(23, '\0', 434).intern()))
                {
                    // Proxy classes are returned as well as SDK types, so a script can refer by
                    // name to the wrappers built by createHandlers.
                    clazz = RewardedVideoListenerProxy.class;
                }
                break;
            
            case -1331404914:
                if (className.equals(decode(22, '\0', 393).intern()))
                {
                    clazz = InterstitialListenerProxy.class;
                }
                break;
            
            case -755171110:
                if (className.equals(decode(17, '\u4206', 327).intern()))
                {
                    clazz = OfferwallListener.class;
                }
                break;
            
            case -643050252:
                if (className.equals(decode(45, '\0', 243).intern()))
                {
                    clazz = OpenUrlActivity.class;
                }
                break;
            
            case -498060603:
                if (className.equals(decode(9, '\0', 31).intern()))
                {
                    clazz = Placement.class;
                }
                break;
            
            case -184312970:
                if (className.equals(decode(17, '\u1682', 211).intern()))
                {
                    clazz = IronSourceWebView.class;
                }
                break;
            
            case -58630100:
                if (className.equals(decode(19, '\u77ea', 415).intern()))
                {
                    clazz = OfferwallListenerProxy.class;
                }
                break;
            
            case -3460030:
                if (className.equals(decode(30, '\u3480', 478).intern()))
                {
                    clazz = ManagerListenerProxy.class;
                }
                break;
            
            case 316692546:
                if (className.equals(decode(16, '\u9c29', 15).intern()))
                {
                    clazz = IronSourceObject.class;
                }
                break;
            
            case 545913556:
                if (className.equals(decode(28, '\u095d', 365).intern()))
                {
                    clazz = RewardedVideoManagerListener.class;
                }
                break;
            
            case 663296747:
                if (className.equals(decode(18, '\0', 75).intern()))
                {
                    clazz = ControllerActivity.class;
                }
                break;
            
            case 1017732589:
                if (className.equals(decode(16, '\0', 40).intern()))
                {
                    clazz = RewardedVideoApi.class;
                }
                break;
            
            case 1287862011:
                if (className.equals(decode(19, '\u2250', 56).intern()))
                {
                    clazz = RewardedVideoHelper.class;
                }
                break;
            
            case 1297340448:
                if (className.equals(decode(20, '\u1036', 307).intern()))
                {
                    clazz = InterstitialListener.class;
                }
                break;
            
            case 1304950957:
                if (className.equals(decode(15, '\ub151', 0).intern()))
                {
                    clazz = AbstractAdapter.class;
                }
                break;
            
            case 1517126868:
                if (className.equals(decode(15, '\0', 228).intern()))
                {
                    clazz = OpenUrlActivity.class;
                }
                break;
            
            case 2091542778:
                if (className.equals(decode(21, '\ucb3a', 457).intern()))
                {
                    clazz = VideoEventsListenerProxy.class;
                }
                break;
        }
        
        return clazz;
    }
    
    @Override
    public final String getDefaultName()
    {
        // Reports the SDK version string from IronSourceUtils rather than a fixed name.
        return IronSourceUtils.getSDKVersion();
    }
    
    @Override
    final Map<String, Handler2> createHandlers()
    {
        // Captured so the anonymous handlers can create inner proxy instances with bridge.new,
        // since those inner classes need an enclosing IronSourceBridge.
        final IronSourceBridge bridge = this;
        
        // A fresh map on each call with twelve entries, keyed by names decoded from the table. A
        // duplicate key would silently replace the earlier handler.
        Map<String, Handler2> handlers = new HashMap<>();
        
        handlers.put(decode(19, '\ue3ec', 508).intern(),
            new Handler2()
            {
                @Override
                public final Object handle(List<Object> args, CallContext context)
                {
                    // Hands the SDK singleton itself to the script, so later calls can be made on
                    // it directly.
                    return IronSourceObject.getInstance();
                }
            });
        
        handlers.put(decode(8, '\u4231', 527).intern(),
            new Handler2()
            {
                @Override
                public final Object handle(List<Object> args, CallContext context)
                {
                    return IronSourceObject.getInstance().getIronSourceAppKey();
                }
            });
        
        handlers.put(decode(10, '\0', 535).intern(),
            new Handler2()
            {
                @Override
                public final Object handle(List<Object> args, CallContext context)
                {
                    // Casts the first argument to String, so a non-String argument throws
                    // ClassCastException. SDK failures during the lookup are turned into null by
                    // getExistingAdapter2.
                    return getExistingAdapter2((String)args.get(0));
                }
            });
        
        handlers.put(decode(16, '\0', 545).intern(),
            new Handler2()
            {
                @Override
                public final Object handle(List<Object> args, CallContext context)
                {
                    // A null Placement gives null instead of throwing. A missing argument still
                    // throws IndexOutOfBoundsException from get(0).
                    final Placement object = (Placement)args.get(0);
                    if (object == null)
                    {
                        return null;
                    }
                    return object.getPlacementName();
                }
            });
        
        handlers.put(decode(35, '\u0f1b', 561).intern(),
            new Handler2()
            {
                @Override
                public final Object handle(List<Object> args, CallContext context)
                {
                    // Same null rule as the Placement handler, but reads the name from a
                    // RewardedVideoHelper.
                    final RewardedVideoHelper object = (RewardedVideoHelper)args.get(0);
                    if (object == null)
                    {
                        return null;
                    }
                    return object.getPlacementName();
                }
            });
        
        handlers.put(decode(22, '\0', 596).intern(),
            new Handler2()
            {
                @Override
                public final Object handle(List<Object> args, CallContext context)
                {
                    // Needs two arguments: the web view at index 0 and the listener at index 1.
                    // The listener may be a VideoEventsListenerProxy built by another handler, so
                    // video events are also dispatched. Unlike the placement handlers, a null web
                    // view throws NullPointerException. Always returns null.
                    final IronSourceWebView object = (IronSourceWebView)args.get(0);
                    object.setVideoEventsListener((VideoEventsListener)args.get(1));
                    return null;
                }
            });
        
        handlers.put(decode(15, '\0', 618).intern(),
            new Handler2()
            {
                @Override
                public final Object handle(List<Object> args, CallContext context)
                {
                    // The first argument must be an Android Context; the advertiser id lookup
                    // itself is left to the SDK.
                    return IronSourceObject.getInstance().getAdvertiserId((Context)args.get(0));
                }
            });
        
        handlers.put(decode(28, '\u0ff2', 633).intern(),
            new Handler2()
            {
                @Override
                public final Object handle(List<Object> args, CallContext context)
                {
                    // Wraps the script-supplied listener with the current CallContext. Passing a
                    // null listener is allowed, since every proxy callback checks for null before
                    // forwarding.
                    return bridge.new InterstitialListenerProxy((InterstitialListener)args.get(0), context);
                }
            });
        
        handlers.put(decode(25, '\u88fc', 661).intern(),
            new Handler2()
            {
                @Override
                public final Object handle(List<Object> args, CallContext context)
                {
                    return bridge.new OfferwallListenerProxy((OfferwallListener)args.get(0), context);
                }
            });
        
        handlers.put(decode(29, '\0', 686).intern(),
            new Handler2()
            {
                @Override
                public final Object handle(List<Object> args, CallContext context)
                {
                    return bridge.new RewardedVideoListenerProxy((RewardedVideoListener)args.get(0), context);
                }
            });
        
        handlers.put(decode(27, '\0', 715).intern(),
            new Handler2()
            {
                @Override
                public final Object handle(List<Object> args, CallContext context)
                {
                    return bridge.new VideoEventsListenerProxy((VideoEventsListener)args.get(0), context);
                }
            });
        
        handlers.put(decode(36, '\0', 742).intern(),
            new Handler2()
            {
                @Override
                public final Object handle(List<Object> args, CallContext context)
                {
                    // The manager-level proxy receives the adapter as an extra argument on each
                    // callback and passes it on to dispatch.
                    return bridge.new ManagerListenerProxy((RewardedVideoManagerListener)args.get(0), context);
                }
            });
        
        return handlers;
    }
    
    /**
     * Returns the SDK's adapter for the id, or null if the lookup throws anything, Errors
     * included. A null result therefore does not tell an absent adapter from a failed lookup.
     */
    private static Object getExistingAdapter2(String placementId)
    {
        Object result;
        
        try
        {
            result = IronSourceObject.getInstance().getExistingAdapter(placementId);
        }
        catch (Throwable e)
        {
            result = null;
        }
        
        return result;
    }
    
    // Decodes a string stored in the shared encoded char table.
    private static String decode(int length, char key, int offset)
    {
        // Reads length chars from offset onward, so offset plus length must not exceed 778.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++)
        {
            // Multiplication binds tighter than XOR, so each char is XORed with i times charKey
            // and then with key. The product is a long, and the char cast keeps its low 16 bits.
            // For i equal to 0 the product is 0, so the first char is masked by key alone.
            chars[i] = (char)(encodedChars[offset + i] ^ i * charKey ^ key);
        }
        return new String(chars);
    }
    
    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased, so no cast happens at run time and the original
        // throwable is thrown as is, checked or not. The RuntimeException return type only lets
        // callers write throw, so the compiler sees the block end.
        throw (T) thrown;
    }
    
    /**
     * Implements ListenerHolder through get, so the wrapped listener can be recovered from the
     * proxy.
     */
    class InterstitialListenerProxy implements InterstitialListener, ListenerHolder
    {
        /**
         * Mixed into every char the decoder produces; being a long, only its low 16 bits survive
         * the final char cast.
         */
        private static long decodeKey = -1595276798611557612L;
        private static int extraIntKey;
        private static char extraCharKey;
        /**
         * May be null; each callback then only dispatches.
         */
        private InterstitialListener listener;
        /**
         * The CallContext from the handler that created this proxy, passed to every dispatch so
         * events can be tied back to that call.
         */
        private CallContext call;
        /**
         * Same object as the implicit enclosing reference, held as a field so the callbacks call
         * dispatch through it.
         */
        private IronSourceBridge outer = IronSourceBridge.this;
        
        InterstitialListenerProxy(InterstitialListener listener, CallContext call)
        {
            this.listener = listener;
            this.call = call;
        }
        
        @Override
        public void onInterstitialAdReady()
        {
            // Reports the event to the bridge first and forwards second, so an exception from
            // dispatch stops the wrapped listener from being called.
            outer.dispatch(this, call, decodeString("", "", 0, '\u7cc8', "").intern());
            if (!(listener == null))
            {
                listener.onInterstitialAdReady();
            }
        }
        
        @Override
        public void onInterstitialAdLoadFailed(IronSourceError ironSourceError)
        {
            // The error goes to dispatch as an extra argument after the event name, as the SDK
            // delivered it.
            outer.dispatch(this, call, decodeString("", "", 1498474073, '\0', "").intern(), ironSourceError);
            if (!(listener == null))
            {
                listener.onInterstitialAdLoadFailed(ironSourceError);
            }
        }
        
        @Override
        public void onInterstitialAdOpened()
        {
            outer.dispatch(this, call, decodeString("", "", 1079471963, '\ud289', "").intern());
            if (!(listener == null))
            {
                listener.onInterstitialAdOpened();
            }
        }
        
        @Override
        public void onInterstitialAdClosed()
        {
            outer.dispatch(this, call, decodeString("", "", 72589474, '\u1217', "").intern());
            if (!(listener == null))
            {
                listener.onInterstitialAdClosed();
            }
        }
        
        @Override
        public void onInterstitialAdShowSucceeded()
        {
            outer.dispatch(this, call, decodeString("", "", 0, '\0', "").intern());
            if (!(listener == null))
            {
                listener.onInterstitialAdShowSucceeded();
            }
        }
        
        @Override
        public void onInterstitialAdShowFailed(IronSourceError ironSourceError)
        {
            outer.dispatch(this, call, decodeString("", "", 1408910802, '\0', "").intern(), ironSourceError);
            if (!(listener == null))
            {
                listener.onInterstitialAdShowFailed(ironSourceError);
            }
        }
        
        @Override
        public void onInterstitialAdClicked()
        {
            outer.dispatch(this, call, decodeString("", "", 0, '\u45e4', "").intern());
            if (!(listener == null))
            {
                listener.onInterstitialAdClicked();
            }
        }
        
        @Override
        public final Object get()
        {
            return listener;
        }

        // Decodes an obfuscated string with a key stream driven by CharMixer.
        private static String decodeString(String data, String key2Str, int intKeyC, char charKeyC, String keyStr)
        {
            // keyStr and key2Str must be non-null, because clone on a null array throws
            // NullPointerException.
            char[] key_arr = keyStr != null ? keyStr.toCharArray() : null;
            char[] key2_arr = key2Str != null ? key2Str.toCharArray() : null;
            char[] data_arr = data != null ? data.toCharArray() : null;
            
            char[] state = key_arr.clone();
            char[] counter = key2_arr.clone();
            // Only state[0] takes charKeyC and only counter[2] takes intKeyC, so keyStr needs at
            // least one char and key2Str at least three. intKeyC is cut to its low 16 bits before
            // the add, and the sum wraps modulo 65536.
            state[0] = (char)(charKeyC ^ state[0]);
            counter[2] += (char)intKeyC;
            
            int hanl = data_arr.length;
            char[] han = new char[hanl];
            
            for (int i = 0; i < hanl; i++)
            {
                // mix gets the same state and counter arrays on every step, so any change it makes
                // carries into later chars.
                CharMixer.mix(state, counter, i);
                // state is read at (i + 3) % 4, cycling through indexes 3, 0, 1, 2 for i = 0 to 3,
                // so state needs at least four chars. The combined value is a long, and the cast
                // keeps its low 16 bits.
                han[i] = (char)(data_arr[i] ^ state[(i + 3) % 4] ^ decodeKey ^ extraIntKey ^ extraCharKey);
            }
            
            return new String(han);
        }
    }
    
    class OfferwallListenerProxy implements OfferwallListener, ListenerHolder
    {
        private static long decodeKey = -6714220207223178422L;
        private OfferwallListener listener;
        private CallContext call;
        private IronSourceBridge outer = IronSourceBridge.this;
        
        OfferwallListenerProxy(OfferwallListener listener, CallContext call)
        {
            this.listener = listener;
            this.call = call;
        }
        
        @Override
        public void onOfferwallAvailable(boolean b)
        {
            outer.dispatch(this, call, decodeString("").intern(), b);
            if (!(listener == null))
            {
                listener.onOfferwallAvailable(b);
            }
        }
        
        @Override
        public void onOfferwallOpened()
        {
            outer.dispatch(this, call, decodeString("").intern());
            if (!(listener == null))
            {
                listener.onOfferwallOpened();
            }
        }
        
        @Override
        public void onOfferwallShowFailed(IronSourceError ironSourceError)
        {
            outer.dispatch(this, call, decodeString("").intern(), ironSourceError);
            if (!(listener == null))
            {
                listener.onOfferwallShowFailed(ironSourceError);
            }
        }
        
        @Override
        public boolean onOfferwallAdCredited(int i, int i1, boolean b)
        {
            // All three credit values go to dispatch unchanged, before the wrapped listener sees
            // them.
            outer.dispatch(this, call, decodeString("").intern(), i, i1, b);
            if (!(listener == null))
            {
                return listener.onOfferwallAdCredited(i, i1, b);
            }
            
            // This is the only callback here with a result: the wrapped listener's answer is
            // returned, or false when there is no listener.
            return false;
        }
        
        @Override
        public void onGetOfferwallCreditsFailed(IronSourceError ironSourceError)
        {
            outer.dispatch(this, call, decodeString("").intern(), ironSourceError);
            if (!(listener == null))
            {
                listener.onGetOfferwallCreditsFailed(ironSourceError);
            }
        }
        
        @Override
        public void onOfferwallClosed()
        {
            outer.dispatch(this, call, decodeString("").intern());
            if (!(listener == null))
            {
                listener.onOfferwallClosed();
            }
        }
        
        @Override
        public final Object get()
        {
            return listener;
        }

        // Decodes an obfuscated string; the first four chars act as the key.
        private static String decodeString(String data)
        {
            char[] data_arr = data != null ? data.toCharArray() : null;
            // transform receives this class's own decodeKey, so the same input decodes differently
            // in each proxy class that uses this scheme.
            char[] han = CharTransform.transform(decodeKey, data_arr);
            
            // Starting at 4 leaves the first four chars untouched. Because i % 4 is always below
            // 4, every later char is unmasked with a key char that never changes during the loop.
            // For instance, at i = 9 the char is XORed with han[1] and with 5 times decodeKey.
            for (int i = 4; i < han.length; i++)
            {
                han[i] = (char)(han[i] ^ han[i % 4] ^ (i - 4) * decodeKey);
            }
            
            // Drops the four key chars, so han must hold at least four; a shorter array gives a
            // negative count and the String constructor throws.
            return new String(han, 4, han.length - 4);
        }
    }
    
    class RewardedVideoListenerProxy implements RewardedVideoListener, ListenerHolder
    {
        /**
         * Differs from the offerwall key, so strings for this class are only readable through this
         * decoder.
         */
        private static long decodeKey = -9199125036301120262L;
        private RewardedVideoListener listener;
        private CallContext call;
        private IronSourceBridge outer = IronSourceBridge.this;
        
        RewardedVideoListenerProxy(RewardedVideoListener listener, CallContext call)
        {
            this.listener = listener;
            this.call = call;
        }
        
        @Override
        public void onRewardedVideoAdOpened()
        {
            outer.dispatch(this, call, decodeString("").intern());
            if (!(listener == null))
            {
                listener.onRewardedVideoAdOpened();
            }
        }
        
        @Override
        public void onRewardedVideoAdClosed()
        {
            outer.dispatch(this, call, decodeString("").intern());
            if (!(listener == null))
            {
                listener.onRewardedVideoAdClosed();
            }
        }
        
        @Override
        public void onRewardedVideoAvailabilityChanged(boolean b)
        {
            outer.dispatch(this, call, decodeString("").intern(), b);
            if (!(listener == null))
            {
                listener.onRewardedVideoAvailabilityChanged(b);
            }
        }
        
        @Override
        public void onRewardedVideoAdStarted()
        {
            outer.dispatch(this, call, decodeString("").intern());
            if (!(listener == null))
            {
                listener.onRewardedVideoAdStarted();
            }
        }
        
        @Override
        public void onRewardedVideoAdEnded()
        {
            outer.dispatch(this, call, decodeString("").intern());
            if (!(listener == null))
            {
                listener.onRewardedVideoAdEnded();
            }
        }
        
        @Override
        public void onRewardedVideoAdRewarded(Placement placement)
        {
            // The rewarded Placement is passed to dispatch before the wrapped listener sees it.
            outer.dispatch(this, call, decodeString("").intern(), placement);
            if (!(listener == null))
            {
                listener.onRewardedVideoAdRewarded(placement);
            }
        }
        
        @Override
        public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError)
        {
            outer.dispatch(this, call, decodeString("").intern(), ironSourceError);
            if (!(listener == null))
            {
                listener.onRewardedVideoAdShowFailed(ironSourceError);
            }
        }
        
        @Override
        public final Object get()
        {
            return listener;
        }

        // Decodes an obfuscated string; the first four chars act as the key.
        private static String decodeString(String data)
        {
            char[] data_arr = data != null ? data.toCharArray() : null;
            // Same scheme as the offerwall decoder, but with this class's decodeKey.
            char[] han = CharTransform.transform(decodeKey, data_arr);
            
            for (int i = 4; i < han.length; i++)
            {
                han[i] = (char)(han[i] ^ han[i % 4] ^ (i - 4) * decodeKey);
            }
            
            return new String(han, 4, han.length - 4);
        }
    }
    
    class VideoEventsListenerProxy implements VideoEventsListener, ListenerHolder
    {
        /**
         * Shared by all calls. decodeString works on a clone, so any change processBlock makes to
         * the key array stays local to that call.
         */
        private static int[] decodeKeys = {};
        private VideoEventsListener listener;
        private CallContext call;
        private IronSourceBridge outer = IronSourceBridge.this;
        
        VideoEventsListenerProxy(VideoEventsListener listener, CallContext call)
        {
            this.listener = listener;
            this.call = call;
        }
        
        @Override
        public void onVideoStarted()
        {
            outer.dispatch(this, call, decodeString(new int[]{}, 34).intern());
            if (!(listener == null))
            {
                listener.onVideoStarted();
            }
        }
        
        @Override
        public void onVideoPaused()
        {
            outer.dispatch(this, call, decodeString(new int[]{}, 33).intern());
            if (!(listener == null))
            {
                listener.onVideoPaused();
            }
        }
        
        @Override
        public void onVideoResumed()
        {
            outer.dispatch(this, call, decodeString(new int[]{}, 34).intern());
            if (!(listener == null))
            {
                listener.onVideoResumed();
            }
        }
        
        @Override
        public void onVideoEnded()
        {
            outer.dispatch(this, call, decodeString(new int[]{}, 32).intern());
            if (!(listener == null))
            {
                listener.onVideoEnded();
            }
        }
        
        @Override
        public void onVideoStopped()
        {
            outer.dispatch(this, call, decodeString(new int[]{}, 34).intern());
            if (!(listener == null))
            {
                listener.onVideoStopped();
            }
        }
        
        @Override
        public final Object get()
        {
            return listener;
        }

        // Decrypts two ints (four chars) per block and keeps the first data_intArr_len chars.
        private static String decodeString(int[] data_intArr, int data_intArr_len)
        {
            char[] hs = new char[4];
            
            // Each int yields two chars, so the buffer is twice the array length; for instance, 18
            // ints give 36 chars.
            char[] data_charArr = new char[data_intArr.length << 1];

            int data_intArr_copy[] = decodeKeys.clone();

            // h steps by two and reads index h + 1, so the int array length must be even.
            for (int h = 0; h < data_intArr.length; h += 2)
            {
                int center_h1b = h, center_h2b = h + 1;

                // The shift plus char cast takes bits 16 to 31 as the first char, and the plain
                // cast takes bits 0 to 15 as the second, so each int splits high half first.
                hs[0] = (char)(data_intArr[center_h1b] >> 16);
                hs[1] = (char)(data_intArr[center_h1b]);
                hs[2] = (char)(data_intArr[center_h2b] >> 16);
                hs[3] = (char)(data_intArr[center_h2b]);

                // The four chars are processed in place, using the same key copy for every block.
                XteaCipher.processBlock(hs, data_intArr_copy, false);

                // Two ints make four chars, so block h writes chars 2h to 2h + 3; for h = 2 that
                // is ints 2 and 3 into chars 4 to 7.
                int center_h1bb = h * 2;
                data_charArr[center_h1bb] = hs[0];
                data_charArr[center_h1bb + 1] = hs[1];
                data_charArr[center_h1bb + 2] = hs[2];
                data_charArr[center_h1bb + 3] = hs[3];
            }

            // The length argument trims the tail of the last block: with 36 chars and a length of
            // 34, the last two are dropped. It must not exceed twice the int count.
            return new String(data_charArr, 0, data_intArr_len);
        }
    }

    /**
     * Wraps the manager-level listener, whose callbacks also carry the AbstractAdapter involved.
     */
    class ManagerListenerProxy implements RewardedVideoManagerListener, ListenerHolder
    {
        private static int[] decodeKeys = {};
        private RewardedVideoManagerListener listener;
        private CallContext call;
        private IronSourceBridge outer = IronSourceBridge.this;
        
        ManagerListenerProxy(RewardedVideoManagerListener listener, CallContext call)
        {
            this.listener = listener;
            this.call = call;
        }
        
        public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError, AbstractAdapter smash)
        {
            // Both the error and the adapter go to dispatch, in the order the callback received
            // them.
            outer.dispatch(this, call, decodeString(new int[]{}, 56).intern(), ironSourceError, smash);
            if (!(listener == null))
            {
                listener.onRewardedVideoAdShowFailed(ironSourceError, smash);
            }
        }
        
        public void onRewardedVideoAdOpened(AbstractAdapter adapter)
        {
            outer.dispatch(this, call, decodeString(new int[]{}, 52).intern(), adapter);
            if (!(listener == null))
            {
                listener.onRewardedVideoAdOpened(adapter);
            }
        }
        
        public void onRewardedVideoAdClosed(AbstractAdapter adapter)
        {
            outer.dispatch(this, call, decodeString(new int[]{}, 52).intern(), adapter);
            if (!(listener == null))
            {
                listener.onRewardedVideoAdClosed(adapter);
            }
        }
        
        public void onRewardedVideoAvailabilityChanged(boolean b, AbstractAdapter adapter)
        {
            // The availability flag comes before the adapter in the dispatched arguments, matching
            // the callback signature.
            outer.dispatch(this, call, decodeString(new int[]{}, 63).intern(), b, adapter);
            if (!(listener == null))
            {
                listener.onRewardedVideoAvailabilityChanged(b, adapter);
            }
        }
        
        public void onRewardedVideoAdStarted(AbstractAdapter adapter)
        {
            outer.dispatch(this, call, decodeString(new int[]{}, 53).intern(), adapter);
            if (!(listener == null))
            {
                listener.onRewardedVideoAdStarted(adapter);
            }
        }
        
        public void onRewardedVideoAdEnded(AbstractAdapter adapter)
        {
            outer.dispatch(this, call, decodeString(new int[]{}, 51).intern(), adapter);
            if (!(listener == null))
            {
                listener.onRewardedVideoAdEnded(adapter);
            }
        }
        
        public void onRewardedVideoAdRewarded(Placement placement, AbstractAdapter adapter)
        {
            outer.dispatch(this, call, decodeString(new int[]{}, 54).intern(), placement, adapter);
            if (!(listener == null))
            {
                listener.onRewardedVideoAdRewarded(placement, adapter);
            }
        }
        
        @Override
        public final Object get()
        {
            return listener;
        }

        // Decrypts two ints (four chars) per block and keeps the first data_intArr_len chars.
        private static String decodeString(int[] data_intArr, int data_intArr_len)
        {
            char[] hs = new char[4];

            char[] data_charArr = new char[data_intArr.length << 1];

            // Same key-clone rule as the video events decoder, so the shared decodeKeys array is
            // never passed to processBlock.
            int data_intArr_copy[] = decodeKeys.clone();

            int h = 0;

            // Same block layout as the video events decoder, written as a while loop.
            while (h < data_intArr.length)
            {
                int center_h1b = h, center_h2b = h + 1;

                hs[0] = (char)(data_intArr[center_h1b] >> 16);
                hs[1] = (char)(data_intArr[center_h1b]);
                hs[2] = (char)(data_intArr[center_h2b] >> 16);
                hs[3] = (char)(data_intArr[center_h2b]);

                XteaCipher.processBlock(hs, data_intArr_copy, false);

                int center_h1bb = h * 2;
                data_charArr[center_h1bb] = hs[0];
                data_charArr[center_h1bb + 1] = hs[1];
                data_charArr[center_h1bb + 2] = hs[2];
                data_charArr[center_h1bb + 3] = hs[3];

                // Must stay at the end of the body; without it h never reaches the array length
                // and the loop never ends.
                h += 2;
            }

            return new String(data_charArr, 0, data_intArr_len);
        }
    }
}
