package com.dralatec.traceback.ads;
import com.millennialmedia.InterstitialAd;

public final class InterstitialAdBridge extends com.dralatec.traceback.ads.ScriptBridge {

    class InterstitialEventForwarder implements InterstitialAd.InterstitialListener, ListenerHolder {
        private InterstitialAd.InterstitialListener listener;
        private CallContext tracker;
        private InterstitialAdBridge owner;
        
        // Obfuscation counters.
        private static int eventCounter = 1;
        private static int eventToggle;
        
        private static char[] alphabet;
        private static char key;
        
        static {
            key = 0000005;
            alphabet = "".toCharArray();
        }
        
        InterstitialEventForwarder(com.millennialmedia.InterstitialAd.InterstitialListener l, CallContext ch) {
            super();
            owner = InterstitialAdBridge.this;
            listener = l;
            tracker = ch;
        }
        
        @Override
        public void onLoaded(InterstitialAd ad) {
            owner.dispatch(this, tracker, decodeString((byte) 0x78,29, "").intern(), ad);
            if((null != listener)) {
                listener.onLoaded(ad);
            }
        }
        
        @Override
        public void onLoadFailed(InterstitialAd ad, com.millennialmedia.InterstitialAd.InterstitialErrorStatus errorStatus) {
            owner.dispatch(this, tracker, decodeString((byte) 0x2d,33, "").intern(), ad, errorStatus);
            if((null != listener)) {
                listener.onLoadFailed(ad, errorStatus);
            }
        }
        
        @Override
        public void onShown(InterstitialAd ad) {
            owner.dispatch(this, tracker, decodeString((byte) 0x2e,28, "").intern(), ad);
            if((null != listener)) {
                listener.onShown(ad);
            }
        }
        
        @Override
        public void onShowFailed(InterstitialAd ad, com.millennialmedia.InterstitialAd.InterstitialErrorStatus errorStatus) {
            owner.dispatch(this, tracker, decodeString((byte) 0x1e,33, "").intern(), ad, errorStatus);
            if ((null != listener)) {
                listener.onShowFailed(ad, errorStatus);
            }
        }
        
        @Override
        public void onClosed(InterstitialAd ad) {
            owner.dispatch(this, tracker, decodeString((byte) 0x2a,29, "").intern(), ad);
            if((null != listener)) {
                listener.onClosed(ad);
            }
        }
        
        @Override
        public void onClicked(InterstitialAd ad) {
            owner.dispatch(this, tracker, decodeString((byte) 0x5f,30, "").intern(), ad);
            if((null != listener)) {
                listener.onClicked(ad);
            }
        }
        
        @Override
        public void onAdLeftApplication(InterstitialAd ad) {
            owner.dispatch(this, tracker, decodeString((byte) 0x3d,40, "").intern(), ad);
            if((null != listener)) {
	     listener.onAdLeftApplication(ad);
            }
        }
        
        @Override
        public void onExpired(InterstitialAd ad) {
            owner.dispatch(this, tracker, decodeString((byte) 0x51,30, "").intern(), ad);
            if ((null != listener)) {
                listener.onExpired(ad);
            }
        }
        
        @Override
        public final Object getListener() {
            return listener;
        }
	
	// Decodes an obfuscated string pair by pair, substituting through the alphabet.
	private static String decodeString(byte offset, int length, String encoded) {
		char[] src = encoded != null ? encoded.toCharArray() : null;
		char[] base = alphabet;
		char[] result = new char[length];
		
		if(((length & 1) != 0)) {
			result[--length] = (char) (src[length] - offset);
		}
		
		if(length > 1) {
			for(int i = 0; i < length;) {
				char charA = src[i];
				char charB = src[i + 1];
				
				if(charA == charB) {
					result[i] = (char) (charA - offset);
					result[i + 1] = (char) (charB - offset);
				} else {
					int idxA = CharMath.charIndex(charA, key);
					int offA = CharMath.charOffset(charA, key);
					int idxB = CharMath.charIndex(charB, key);
					int offB = CharMath.charOffset(charB, key);
					
					if(offA == offB) {
						int wrapA = CharMath.wrapIndex(idxA, key);
						int wrapB = CharMath.wrapIndex(idxB, key);
						int mixA = CharMath.mixIndex(wrapA, offA, key);
						int mixB = CharMath.mixIndex(wrapB, offB, key);
						result[i] = base[mixA];
						result[i + 1] = base[mixB];
					} else {
						if(idxA == idxB) {
							int wrapA = CharMath.wrapIndex(offA, key);
							int wrapB = CharMath.wrapIndex(offB, key);
							int mixA = CharMath.mixIndex(idxA, wrapA, key);
							int mixB = CharMath.mixIndex(idxB, wrapB, key);
							result[i] = base[mixA];
							result[i + 1] = base[mixB];
						} else {
							int mixA = CharMath.mixIndex(idxA, offB, key);
							int mixB = CharMath.mixIndex(idxB, offA, key);
							result[i] = base[mixA];
							result[i + 1] = base[mixB];
						}
					}
				}
				
				i += 2;
			}
		}
		
		return new String(result);
	}
	
	private int superHashCode() {
		return super.hashCode();
	}
    }
    
    private static int stateCounter = 1;
    private static int stateToggle;
    
    private static char[] salt;
}
