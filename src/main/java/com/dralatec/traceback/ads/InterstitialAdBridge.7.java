package com.dralatec.traceback.ads;
import com.millennialmedia.BidRequestErrorStatus;
import com.millennialmedia.BidRequestListener;
import com.millennialmedia.internal.MMWebView;
import com.millennialmedia.internal.SizableStateManager;

public final class InterstitialAdBridge extends BaseAdBridge {
    private static int flowCounter = 1;
    private static int flowIndex;

    /**
     * Reports bid request callbacks before forwarding them to the wrapped listener.
     */
    class BidListenerWrapper implements BidRequestListener, ListenerWrapper {
        private static final long KEY = -8404867868367505486L;
        private BidRequestListener listener;
        private AdRequest request;

        BidListenerWrapper(BidRequestListener bidRequestListener, AdRequest adRequest) {
            this.listener = bidRequestListener;
            this.request = adRequest;
        }

        @Override
        public void onRequestSucceeded(String purchasePrice) {
            InterstitialAdBridge dispatchBridge = InterstitialAdBridge.this;
            dispatchBridge.dispatch(this, request, decode("").intern(), purchasePrice);
            if (listener != null) {
                listener.onRequestSucceeded(purchasePrice);
            }
        }

        @Override
        public void onRequestFailed(BidRequestErrorStatus errorStatus) {
            InterstitialAdBridge dispatchBridge = InterstitialAdBridge.this;
            dispatchBridge.dispatch(this, request, decode("").intern(), errorStatus);
            if (listener != null) {
                listener.onRequestFailed(errorStatus);
            }
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        // The first char of the encoded text is the per-string key.
        private static String decode(String encoded) {
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            char key = chars[0];
            char[] result = new char[chars.length - 1];
            for (int i = 1; i < chars.length; i++) {
                result[i - 1] = (char) (chars[i] ^ i * key ^ KEY);
            }
            return new String(result);
        }
    }

    /**
     * Reports web view callbacks before forwarding them to the wrapped listener.
     */
    class MMWebViewListenerAdapter implements MMWebView.MMWebViewListener, ListenerWrapper {
        private static final char[] encodedChars = {};
        private static final long KEY = 2387984855222821122L;
        private MMWebView.MMWebViewListener delegate;
        private AdRequest request;

        MMWebViewListenerAdapter(MMWebView.MMWebViewListener mMWebViewListener, AdRequest adRequest) {
            this.delegate = mMWebViewListener;
            this.request = adRequest;
        }

        @Override
        public void onLoaded() {
            InterstitialAdBridge dispatchBridge = InterstitialAdBridge.this;
            dispatchBridge.dispatch(this, request, decode(26, '\ueffa', 0).intern());
            if (delegate != null) delegate.onLoaded();
        }

        @Override
        public void onFailed() {
            InterstitialAdBridge dispatchBridge = InterstitialAdBridge.this;
            dispatchBridge.dispatch(this, request, decode(26, '\uf7ac', 26).intern());
            if (delegate != null) delegate.onFailed();
        }

        @Override
        public void onReady() {
            InterstitialAdBridge dispatchBridge = InterstitialAdBridge.this;
            dispatchBridge.dispatch(this, request, decode(25, '\0', 52).intern());
            if (delegate != null) delegate.onReady();
        }

        @Override
        public void onClicked() {
            InterstitialAdBridge dispatchBridge = InterstitialAdBridge.this;
            dispatchBridge.dispatch(this, request, decode(27, '\0', 77).intern());
            if (delegate != null) delegate.onClicked();
        }

        @Override
        public void onAdLeftApplication() {
            InterstitialAdBridge dispatchBridge = InterstitialAdBridge.this;
            dispatchBridge.dispatch(this, request, decode(37, '\0', 104).intern());
            if (delegate != null) delegate.onAdLeftApplication();
        }

        @Override
        public void onUnload() {
            InterstitialAdBridge dispatchBridge = InterstitialAdBridge.this;
            dispatchBridge.dispatch(this, request, decode(26, '\0', 141).intern());
            if (delegate != null) delegate.onUnload();
        }

        @Override
        public boolean expand(SizableStateManager.ExpandParams expandParams) {
            boolean expand;
            InterstitialAdBridge dispatchBridge = InterstitialAdBridge.this;
            dispatchBridge.dispatch(this, request, decode(24, '\u048a', 167).intern(), expandParams);
            if (delegate != null) {
                expand = delegate.expand(expandParams);
            } else {
                expand = false;
            }

            return expand;
        }

        @Override
        public boolean resize(SizableStateManager.ResizeParams resizeParams) {
            boolean resize = false;
            InterstitialAdBridge dispatchBridge = InterstitialAdBridge.this;
            dispatchBridge.dispatch(this, request, decode(24, '\u322f', 191).intern(), resizeParams);
            if (delegate != null) {
                resize = delegate.resize(resizeParams);
            }

            return resize;
        }

        @Override
        public void close() {
            InterstitialAdBridge dispatchBridge = InterstitialAdBridge.this;
            dispatchBridge.dispatch(this, request, decode(23, '\u4693', 215).intern());
            if (delegate != null) delegate.close();
        }

        @Override
        public void setOrientation(int i) {
            InterstitialAdBridge dispatchBridge = InterstitialAdBridge.this;
            dispatchBridge.dispatch(this, request, decode(32, '\0', 238).intern(), Integer.valueOf(i));
            if (delegate != null) delegate.setOrientation(i);
        }

        @Override
        public final Object getListener() {
            return delegate;
        }

        // Reads length chars from the shared table, starting at offset.
        private static String decode(int length, char mask, int offset) {
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (encodedChars[offset + i] ^ i * KEY ^ mask);
            }
            return new String(result);
        }
    }
}
