/*
 * Connects a script-driven caller to the Presage ad SDK. lookupClass turns remote class names into
 * SDK or wrapper classes. createHandlers builds a table from method names to Handler2 objects, and
 * each handler casts its positional arguments and calls the SDK. getName2 and getDefaultName
 * report the SDK version string. The two inner listener classes wrap a caller's Presage callback,
 * reporting each event to the bridge through dispatch before passing it on to the wrapped
 * callback.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import io.presage.Presage;
import io.presage.common.AdConfig;
import io.presage.common.PresageSdk;
import io.presage.common.network.models.RewardItem;
import io.presage.interstitial.InterstitialActivity;
import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;
import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bridges remote calls to the Presage SDK.
 */
public final class PresageBridge extends ScriptBridge {

    // Encoded character table used by decodeString.
    private static char[] encodedChars = {};
    /**
     * Mixed into every character the outer decodeString produces, multiplied by that character's
     * index; at index 0 the product is zero, so the first character depends only on the table
     * entry and the key argument.
     */
    private static long stringKey = -246934333569316321L;

    public PresageBridge(String name, IAgent agent) {
        super(name, agent);
    }

    /**
     * Maps a remote class name to the matching Presage SDK or listener class.
     */
    @SuppressWarnings("rawtypes")
    @Override
    final Class lookupClass(String remoteName) {
        // Names are tested in order and the first match wins; a name that matches no branch yields
        // null.
        if (remoteName.equals(decodeString(25, '\uc64a', 242).intern())) {
            return PresageOptinVideoCallback.class;

        } else if (remoteName.equals(decodeString(47, '\000', 64).intern())) {
            // Two different InterstitialActivity types are returned by this method: this branch
            // and the one at the fifth test use the ui package class, while later branches return
            // the imported one.
            return io.presage.interstitial.ui.InterstitialActivity.class;

        } else if (remoteName.equals(decodeString(7, '\000', 133).intern())) {
            return Presage.class;

        } else if (remoteName.equals(decodeString(10, '\u863a', 140).intern())) {
            return PresageSdk.class;

        } else if (remoteName.equals(decodeString(22, '\u4c31', 111).intern())) {
            return io.presage.interstitial.ui.InterstitialActivity.class;

        } else if (remoteName.equals(decodeString(27, '\u0364', 267).intern())) {
            return OptinVideoListener.class;

        } else if (remoteName.equals(decodeString(17, '\u0b39', 225).intern())) {
            return PresageOptinVideo.class;

        } else if (remoteName.equals(decodeString(20, '\u8eca', 44).intern())) {
            return InterstitialActivity.class;

        } else if (remoteName.equals(decodeString(27, '\ud449', 169).intern())) {
            return PresageInterstitialCallback.class;

        } else if (remoteName.equals(decodeString(10, '\000', 294).intern())) {
            return RewardItem.class;

        } else if (remoteName.equals(decodeString(29, '\000', 196).intern())) {
            return InterstitialListener.class;

        } else if (remoteName.equals(decodeString(8, '\uc391', 304).intern())) {
            return AdConfig.class;

        } else if (remoteName.equals(decodeString(19, '\000', 150).intern())) {
            return PresageInterstitial.class;

        } else if (remoteName.equals(decodeString(44, '\u74c8', 0).intern())) {
            return InterstitialActivity.class;

        } else {
            return null;
        }
    }

    @Override
    final Map<String, Handler2> createHandlers() {
        // A new map is built on each call; each handler reads its receiver at arglist index 0 and
        // its arguments after it, so a wrong type or short list raises ClassCastException or
        // IndexOutOfBoundsException from handle.
        Map<String, Handler2> map = new HashMap<>();
        // Captured so the anonymous handlers can create the inner listener classes, which need an
        // enclosing PresageBridge instance.
        final PresageBridge outer = this;

        map.put(decodeString(18, '\u523e', 312).intern(), new Handler2() {

            @Override
            public Object handle(List<Object> arglist, CallContext context) {
                // Ignores its arguments and returns the SDK singleton.
                return Presage.getInstance();
            }
        });

        map.put(decodeString(23, '\000', 330).intern(), new Handler2() {

            @Override
            public Object handle(List<Object> arglist, CallContext context) {
                PresageInterstitial obj0;
                PresageInterstitialCallback arg0;
                obj0 = (PresageInterstitial) arglist.get(0);
                arg0 = (PresageInterstitialCallback) arglist.get(1);
                // The setter returns void, so the handler hands null back to the caller.
                obj0.setInterstitialCallback(arg0);
                return null;
            }
        });

        map.put(decodeString(21, '\u9fdc', 353).intern(), new Handler2() {

            @Override
            public Object handle(List<Object> arglist, CallContext context) {
                PresageOptinVideo obj0;
                PresageOptinVideoCallback arg0;
                obj0 = (PresageOptinVideo) arglist.get(0);
                arg0 = (PresageOptinVideoCallback) arglist.get(1);
                obj0.setOptinVideoCallback(arg0);
                return null;
            }
        });

        map.put(decodeString(26, '\000', 374).intern(), new Handler2() {

            @Override
            public Object handle(List<Object> arglist, CallContext context) {
                PresageInterstitialCallback arg0 = (PresageInterstitialCallback) arglist.get(0);
                // Wraps the caller's callback together with this call's context, so later SDK
                // events are dispatched with that context; a null callback is accepted because the
                // listener checks before forwarding.
                return outer.new InterstitialListener(arg0, context);
            }
        });

        map.put(decodeString(24, '\uc9d3', 400).intern(), new Handler2() {

            @Override
            public Object handle(List<Object> arglist, CallContext context) {
                PresageOptinVideoCallback arg0 = (PresageOptinVideoCallback) arglist.get(0);
                // Same wrapping as the interstitial factory, but for rewarded video callbacks.
                return outer.new OptinVideoListener(arg0, context);
            }
        });

        return map;
    }

    @Override
    public final String getName2() {
        try {
            // Loads a class by its decoded name and calls a public no-argument method on it;
            // invoking with a null target works only for a static method.
            Class lib = Class.forName(decodeString(47, '\000', 425).intern());
            Method method = lib.getMethod(decodeString(1, '\ue604', 472).intern());
            return (String) method.invoke((Object) null);
        } catch (Exception e) {
            try {
                return PresageSdk.getAdsSdkVersion();
            } catch (Throwable t) {
                return null;
            }
        }
    }

    @Override
    public final String getDefaultName() {
        String name = this.getName2();
        if (name != null) {
            // String.split treats the decoded separator as a regular expression, and index 0 keeps
            // only the text before its first match; with no match the whole string is kept.
            name = name.split(decodeString(1, '\u178f', 424).intern())[0];
            return name;
        } else {
            return null;
        }
    }

    // Decodes a string from the encoded character table.
    private static String decodeString(int length, char key, int offset) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // The long product i * stringKey is XORed with the table entry and key, then narrowed
            // to char, so only its low 16 bits matter; offset + length must stay within
            // encodedChars.
            chars[i] = (char) (encodedChars[offset + i] ^ i * stringKey ^ key);
        }
        return new String(chars);
    }

    /**
     * Receives interstitial events from the SDK in place of the caller's callback, reporting each
     * to the bridge and then forwarding it.
     */
    class InterstitialListener implements ListenerHolder, PresageInterstitialCallback {

        private PresageInterstitialCallback listener;
        private CallContext agent;
        private PresageBridge adapter = PresageBridge.this;


        InterstitialListener(PresageInterstitialCallback listener, CallContext agent) {
            this.listener = listener;
            this.agent = agent;
        }

        @Override
        public void onAdAvailable() {
            // Dispatch comes before forwarding, so the bridge sees each event before the wrapped
            // callback runs; with a null listener the event is only dispatched.
            this.adapter.dispatch(this, this.agent, decodeString("").intern());
            if (this.listener != null) {
                this.listener.onAdAvailable();
            }

        }

        @Override
        public void onAdNotAvailable() {
            this.adapter.dispatch(this, this.agent, decodeString("").intern());
            if (this.listener != null) {
                this.listener.onAdNotAvailable();
            }

        }

        @Override
        public void onAdLoaded() {
            this.adapter.dispatch(this, this.agent, decodeString("").intern());
            if (this.listener != null) {
                this.listener.onAdLoaded();
            }

        }

        @Override
        public void onAdNotLoaded() {
            this.adapter.dispatch(this, this.agent, decodeString("").intern());
            if (this.listener != null) {
                this.listener.onAdNotLoaded();
            }

        }

        @Override
        public void onAdDisplayed() {
            this.adapter.dispatch(this, this.agent, decodeString("").intern());
            if (this.listener != null) {
                this.listener.onAdDisplayed();
            }

        }

        @Override
        public void onAdClosed() {
            this.adapter.dispatch(this, this.agent, decodeString("").intern());
            if (this.listener != null) {
                this.listener.onAdClosed();
            }

        }

        @Override
        public void onAdError(int error) {
            // The error code is boxed and sent as the single dispatch argument, then passed
            // unchanged to the wrapped callback.
            this.adapter.dispatch(this, this.agent, decodeString("").intern(), new Object[] { Integer.valueOf(error) });
            if (this.listener != null) {
                this.listener.onAdError(error);
            }

        }

        @Override
        public final Object get() {
            // Returns the wrapped callback, possibly null, rather than this wrapper.
            return this.listener;
        }

        private static long decodeKey = -8624353542209082310L;

        // The first character of the encoded string is the seed for the rest.
        private static String decodeString(String encoded) {
            // The input must be non-null with at least one character; the output is one character
            // shorter than the input.
            char[] s = encoded != null ? encoded.toCharArray() : (char[]) null;
            char seed = s[0];
            char[] result = new char[s.length - 1];

            for (int i = 1; i < s.length; ++i) {
                char c = s[i];
                // Index i starts at 1, so every payload character is mixed with a multiple of the
                // seed, and the long result is narrowed to its low 16 bits.
                c = (char) (c ^ i * seed ^ decodeKey);
                result[i - 1] = c;
            }

            return new String(result);
        }
    }

    /**
     * Same dispatch-then-forward wrapping as InterstitialListener, for rewarded video callbacks,
     * with the extra onAdRewarded event.
     */
    class OptinVideoListener implements ListenerHolder, PresageOptinVideoCallback {

        private PresageOptinVideoCallback listener;
        private CallContext agent;
        private PresageBridge adapter = PresageBridge.this;


        OptinVideoListener(PresageOptinVideoCallback listener, CallContext agent) {
            this.listener = listener;
            this.agent = agent;
        }

        @Override
        public void onAdAvailable() {
            // The second argument is the number of decoded chars to keep, so it must not exceed
            // twice the array length.
            this.adapter.dispatch(this, this.agent, decodeString(new int[] {}, 39).intern());
            if (this.listener != null) {
                this.listener.onAdAvailable();
            }

        }

        @Override
        public void onAdNotAvailable() {
            this.adapter.dispatch(this, this.agent, decodeString(new int[] {}, 42).intern());
            if (this.listener != null) {
                this.listener.onAdNotAvailable();
            }

        }

        @Override
        public void onAdLoaded() {
            this.adapter.dispatch(this, this.agent, decodeString(new int[] {}, 36).intern());
            if (this.listener != null) {
                this.listener.onAdLoaded();
            }

        }

        @Override
        public void onAdNotLoaded() {
            this.adapter.dispatch(this, this.agent, decodeString(new int[] {}, 39).intern());
            if (this.listener != null) {
                this.listener.onAdNotLoaded();
            }

        }

        @Override
        public void onAdDisplayed() {
            this.adapter.dispatch(this, this.agent, decodeString(new int[] {}, 39).intern());
            if (this.listener != null) {
                this.listener.onAdDisplayed();
            }

        }

        @Override
        public void onAdClosed() {
            this.adapter.dispatch(this, this.agent, decodeString(new int[] {}, 36).intern());
            if (this.listener != null) {
                this.listener.onAdClosed();
            }

        }

        @Override
        public void onAdError(int error) {
            this.adapter.dispatch(this, this.agent, decodeString(new int[] {}, 35).intern(), new Object[] { Integer.valueOf(error) });
            if (this.listener != null) {
                this.listener.onAdError(error);
            }

        }

        @Override
        public void onAdRewarded(RewardItem reward) {
            // The reward object itself is the dispatch argument and is then handed to the wrapped
            // callback.
            this.adapter.dispatch(this, this.agent, decodeString(new int[] {}, 38).intern(), new Object[] { reward });
            if (this.listener != null) {
                this.listener.onAdRewarded(reward);
            }

        }

        @Override
        public final Object get() {
            return this.listener;
        }

        private static int[] decodeKey = {};

        // Each pair of ints holds four encoded chars, decoded as one block.
        private static String decodeString(int[] encoded, int n) {
            char[] block = new char[4];
            // Each int yields two chars, so the buffer is twice the input length; encoded needs an
            // even length because each step reads positions i and i + 1.
            char[] result = new char[encoded.length << 1];
            // Works on a copy, so any change processBlock makes to the key array stays local to
            // this call and the static array is reused intact.
            int[] k = (int[]) decodeKey.clone();

            for (int i = 0; i < encoded.length; i += 2) {
                // Splits each int into its high and low 16 bits, giving four chars per pair, which
                // processBlock then transforms in place with false as its flag.
                block[0] = (char) (encoded[i] >> 16);
                block[1] = (char) encoded[i];
                block[2] = (char) (encoded[i + 1] >> 16);
                block[3] = (char) encoded[i + 1];
                XteaCipher.processBlock(block, k, false);
                // i advances by 2, so i << 1 moves by 4 per pair: the pair at i = 2 fills result
                // positions 4 through 7.
                result[i << 1] = block[0];
                result[(i << 1) + 1] = block[1];
                result[(i << 1) + 2] = block[2];
                result[(i << 1) + 3] = block[3];
            }

            // Keeps the first n chars and drops any trailing chars left from the last block.
            return new String(result, 0, n);
        }
    }
}
