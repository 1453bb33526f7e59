/*
 * Lets a script layer reach the AdColony SDK by name. lookupClass maps names to SDK and wrapper
 * classes, and createHandlers maps names to handlers that run one SDK call on a positional
 * argument list. The two wrapper listeners report each SDK callback through dispatch with the
 * CallContext they were built with, then pass it on to the wrapped listener. Every name comes from
 * decoding a slice of a static character table filled once when the class is initialized.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyCustomMessage;
import com.adcolony.sdk.AdColonyEventTracker;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialActivity;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;
import com.adcolony.sdk.AdColonyUserMetadata;
import com.adcolony.sdk.AdColonyZone;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdColonyBridge extends ScriptBridge {
	
	/**
	 * Shared table of 578 characters that decode reads; each name used by lookupClass,
	 * getDefaultName and createHandlers is one slice of it.
	 */
	private static char[] encodedChars;
	/**
	 * Mixed with each character's position in decode, so equal table characters at different
	 * positions decode differently.
	 */
	private static long decodeKey;

	static {
		// Runs before any decode call. A failure escapes class initialization through sneakyThrow,
		// so the class fails to load rather than keeping a null table.
		try {
			char[] chars = new char[578];
			ByteBuffer.wrap(""
					.getBytes("")).asCharBuffer().get(chars, 0, 578);
			encodedChars = chars;
			decodeKey = -5499085730747633119L;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	public AdColonyBridge(String app, IAgent agent) {
		super(app, agent);
	}

	// Class names are kept encoded in the character table.
	@Override
	@SuppressWarnings("rawtypes")
	public final Class lookupClass(String className) {
		if (className.equals(decode(30, '\udd5e', 297).intern())) {
			return InterstitialListenerWrapper.class;
		}
		if (className.equals(decode(24, '\0', 273).intern())) {
			return RewardListenerWrapper.class;
		}
		if (className.equals(decode(8, '\uf956', 93).intern())) {
			return AdColony.class;
		}
		if (className.equals(decode(18, '\ud7eb', 214).intern())) {
			return AdColonyAppOptions.class;
		}
		if (className.equals(decode(20, '\u6a81', 194).intern())) {
			return AdColonyUserMetadata.class;
		}
		if (className.equals(decode(12, '\0', 101).intern())) {
			return AdColonyZone.class;
		}
		if (className.equals(decode(17, '\0', 177).intern())) {
			return AdColonyAdOptions.class;
		}
		if (className.equals(decode(14, '\ud5a6', 113).intern())) {
			return AdColonyReward.class;
		}
		if (className.equals(decode(22, '\uac3b', 127).intern())) {
			return AdColonyRewardListener.class;
		}
		if (className.equals(decode(20, '\ub16e', 73).intern())) {
			return AdColonyInterstitial.class;
		}
		// Two different slices, positions 0–27 and 28–72, both resolve to the same activity class.
		if (className.equals(decode(28, '\0', 0).intern()) || className.equals(decode(45, '\u9340', 28).intern())) {
			return AdColonyInterstitialActivity.class;
		}
		if (className.equals(decode(28, '\0', 149).intern())) {
			return AdColonyInterstitialListener.class;
		}
		if (className.equals(decode(21, '\0', 252).intern())) {
			return AdColonyCustomMessage.class;
		}
		if (className.equals(decode(20, '\u2b39', 232).intern())) {
			return AdColonyEventTracker.class;
		}
		// Names with no mapping give null.
		return null;
	}

	@Override
	public final String getDefaultName() {
		// TextUtils.isEmpty is true for both null and "", and either case falls back to the seven
		// characters at table positions 327–333.
		String version = AdColony.getSDKVersion();
		if (TextUtils.isEmpty(version)) {
			version = decode(7, '\0', 327).intern();
		}
		return version;
	}

	@Override
	final Map<String, Handler2> createHandlers() {
		// Handlers cast args.get(i) directly, so an argument of the wrong type throws
		// ClassCastException and a short list throws IndexOutOfBoundsException. Because this is a
		// HashMap, a repeated decoded key would replace the earlier handler.
		Map<String, Handler2> handlers = new HashMap<>();
		handlers.put(decode(17, '\0', 433).intern(), new Handler2() {
			@Override
			public Object handle(List<Object> args, CallContext ctx) {
				// Unlike most handlers here, this one reads its argument through
				// ScriptBridge.getArg with an expected type instead of a cast.
				AdColony.setRewardListener(getArg(args, 0, AdColonyRewardListener.class));
				return null;
			}
		});
		handlers.put(decode(17, '\ue703', 394).intern(), new Handler2() {
			@Override
			public Object handle(List<Object> args, CallContext ctx) {
				return AdColony.getRewardListener();
			}
		});
		handlers.put(decode(8, '\ufb96', 450).intern(), new Handler2() {
			@Override
			public Object handle(List<Object> args, CallContext ctx) {
				// The option key is the last six table characters, positions 572–577.
				return AdColony.getAppOptions().getOption(decode(6, '\ub9e3', 572).intern());
			}
		});
		handlers.put(decode(9, '\u9f4b', 385).intern(), new Handler2() {
			@Override
			public Object handle(List<Object> args, CallContext ctx) {
				// args[0] is a zone ID string. A rewarded zone gives REWARDED_VIDEO's value and
				// any other zone gives INTERSTITIAL's, returned boxed as an Integer.
				int adType = AdColony.getZone((String)args.get(0)).isRewarded() ? Advertising.AdType.REWARDED_VIDEO.getValue() : Advertising.AdType.INTERSTITIAL.getValue();
				return adType;
			}
		});
		handlers.put(decode(21, '\0', 527).intern(), new Handler2() {
			@Override
			public Object handle(List<Object> args, CallContext ctx) {
				return AdColony.getSDKVersion();
			}
		});
		handlers.put(decode(11, '\0', 516).intern(), new Handler2() {
			@Override
			public Object handle(List<Object> args, CallContext ctx) {
				// From here on, each getter handler treats args[0] as the target SDK object and
				// returns one property of it.
				return ((AdColonyZone)args.get(0)).getZoneType();
			}
		});
		handlers.put(decode(10, '\ub400', 548).intern(), new Handler2() {
			@Override
			public Object handle(List<Object> args, CallContext ctx) {
				return ((AdColonyCustomMessage)args.get(0)).getMessage();
			}
		});
		handlers.put(decode(14, '\u8bf8', 558).intern(), new Handler2() {
			@Override
			public Object handle(List<Object> args, CallContext ctx) {
				return ((AdColonyCustomMessage)args.get(0)).getType();
			}
		});
		handlers.put(decode(13, '\u2f1e', 473).intern(), new Handler2() {
			@Override
			public Object handle(List<Object> args, CallContext ctx) {
				return ((AdColonyReward)args.get(0)).getRewardName();
			}
		});
		handlers.put(decode(15, '\u9246', 501).intern(), new Handler2() {
			@Override
			public Object handle(List<Object> args, CallContext ctx) {
				return ((AdColonyReward)args.get(0)).success();
			}
		});
		handlers.put(decode(15, '\u5a23', 458).intern(), new Handler2() {
			@Override
			public Object handle(List<Object> args, CallContext ctx) {
				return ((AdColonyReward)args.get(0)).getRewardAmount();
			}
		});
		handlers.put(decode(15, '\0', 486).intern(), new Handler2() {
			@Override
			public Object handle(List<Object> args, CallContext ctx) {
				return ((AdColonyReward)args.get(0)).getZoneID();
			}
		});
		// Argument order matters: args[0] is the interstitial and args[1] is the listener to
		// install on it.
		handlers.put(decode(11, '\u1fcf', 361).intern(), new Handler2() {
			@Override
			public Object handle(List<Object> args, CallContext ctx) {
				((AdColonyInterstitial)args.get(0)).setListener((AdColonyInterstitialListener)args.get(1));
				return null;
			}
		});
		handlers.put(decode(13, '\0', 372).intern(), new Handler2() {
			@Override
			public Object handle(List<Object> args, CallContext ctx) {
				return ((AdColonyInterstitial)args.get(0)).getZoneID();
			}
		});
		handlers.put(decode(11, '\0', 334).intern(), new Handler2() {
			@Override
			public Object handle(List<Object> args, CallContext ctx) {
				return ((AdColonyInterstitial)args.get(0)).getListener();
			}
		});
		handlers.put(decode(22, '\0', 411).intern(), new Handler2() {
			@Override
			public Object handle(List<Object> args, CallContext ctx) {
				// Binds this call's ctx into the wrapper, so later reward events are dispatched
				// back to the context that created it.
				return new RewardListenerWrapper(getArg(args, 0, AdColonyRewardListener.class), ctx);
			}
		});
		handlers.put(decode(16, '\u534d', 345).intern(), new Handler2() {
			@Override
			public Object handle(List<Object> args, CallContext ctx) {
				// The delegate is cast rather than fetched through getArg, but the wrapper still
				// accepts a null delegate.
				return new InterstitialListenerWrapper((AdColonyInterstitialListener)args.get(0), ctx);
			}
		});
		return handlers;
	}

	// Decodes a slice of the shared character table.
	private static String decode(int length, char key, int offset) {
		// Character i is table[offset + i] XOR (i * decodeKey) XOR key, narrowed to its low 16
		// bits. At i = 0 the position term is 0, so the first character is just table[offset] ^
		// key. offset + length must not exceed 578.
		char[] chars = new char[length];
		for (int i = 0; i < length; i++) {
			chars[i] = (char) (encodedChars[offset + i] ^ i * decodeKey ^ key);
		}
		return new String(chars);
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Inner class that keeps the delegate in ListenerWrapper, where get() returns it.
	 */
	class RewardListenerWrapper extends ListenerWrapper<AdColonyRewardListener> implements AdColonyRewardListener {
		
		private static final long nameKey = 6871404451148567152L;
		
		private CallContext callback;
		
		RewardListenerWrapper(AdColonyRewardListener delegate, CallContext c) {
			super(delegate);
			callback = c;
		}

		@Override
		public void onReward(AdColonyReward reward) {
			// The event is dispatched before forwarding, so the script sees it even when there is
			// no delegate; a null delegate is skipped.
			dispatch(this, callback, decodeRewardName("").intern(), reward);
			if (get() != null) get().onReward(reward);
		}
		
		// The first character of the encoded text is the key for the rest.
		private static String decodeRewardName(String encoded) {
			char[] chars = encoded.toCharArray();
			char first = chars[0];
			// The output is one character shorter than the input. Positions start at 1, so the
			// first output character mixes in 1 * first.
			char[] out = new char[chars.length - 1];
			for (int i = 1; i < chars.length; i++) {
				out[i - 1] = (char) (chars[i] ^ i * first ^ nameKey);
			}
			return new String(out);
		}
	}
	
	/**
	 * Extends the SDK's listener class and exposes its delegate through ListenerHolder.get.
	 */
	class InterstitialListenerWrapper extends AdColonyInterstitialListener implements ListenerHolder {
		
		/**
		 * Table and key used only by decodeCallbackName.
		 */
		private static char[] callbackNames = {};
		
		private static final long callbackKey = 7792814591648174170L;
		
		private AdColonyInterstitialListener delegate;
		
		private CallContext callback;
		
		InterstitialListenerWrapper(AdColonyInterstitialListener delegate, CallContext c) {
		
			this.delegate = delegate;
			
			callback = c;
		}

		@Override
		public void onExpiring(AdColonyInterstitial ad) {
			// Every override follows one pattern: dispatch a decoded callback name with the same
			// arguments, then forward to the delegate if it is non-null.
			dispatch(this, callback, decodeCallbackName(39, '\u72c1', 204).intern(), ad);
			if (delegate != null) delegate.onExpiring(ad);
		}
		
		@Override
		public void onClicked(AdColonyInterstitial ad) {
			dispatch(this, callback, decodeCallbackName(38, '\u9ca5', 289).intern(), ad);
			if (delegate != null) delegate.onClicked(ad);
		}
		
		@Override
		public void onClosed(AdColonyInterstitial ad) {
			dispatch(this, callback, decodeCallbackName(37, '\0', 128).intern(), ad);
			if (delegate != null) delegate.onClosed(ad);
		}
		
		@Override
		public void onIAPEvent(AdColonyInterstitial ad, String productId, int engagementType) {
			// All three callback arguments are passed to dispatch in the same order the SDK gives
			// them.
			dispatch(this, callback, decodeCallbackName(39, '\0', 165).intern(), ad, productId, engagementType);
			if (delegate != null) delegate.onIAPEvent(ad, productId, engagementType);
		}
		
		@Override
		public void onLeftApplication(AdColonyInterstitial ad) {
			dispatch(this, callback, decodeCallbackName(46, '\0', 243).intern(), ad);
			if (delegate != null) delegate.onLeftApplication(ad);
		}
		
		@Override
		public void onOpened(AdColonyInterstitial ad) {
			dispatch(this, callback, decodeCallbackName(37, '\0', 91).intern(), ad);
			if (delegate != null) delegate.onOpened(ad);
		}

		@Override
		public void onRequestFilled(AdColonyInterstitial ad) {
			dispatch(this, callback, decodeCallbackName(44, '\uc5bb', 0).intern(), ad);
			if (delegate != null) delegate.onRequestFilled(ad);
		}

		@Override
		public void onRequestNotFilled(AdColonyZone zone) {
			// This callback reports the zone, since no interstitial exists when a request goes
			// unfilled.
			dispatch(this, callback, decodeCallbackName(47, '\ud0d6', 44).intern(), zone);
			if (delegate != null) delegate.onRequestNotFilled(zone);
		}

		@Override
		public final Object get() {
			// May return null when the wrapper was built without a delegate.
			return delegate;
		}

		@Override
		public void onAudioStarted(AdColonyInterstitial ad) {
			dispatch(this, callback, decodeCallbackName(43, '\u44fe', 370).intern(), ad);
			if (delegate != null) delegate.onAudioStarted(ad);
		}
		
		@Override
		public void onAudioStopped(AdColonyInterstitial ad) {
			dispatch(this, callback, decodeCallbackName(43, '\uc24b', 327).intern(), ad);
			if (delegate != null) delegate.onAudioStopped(ad);
		}
		
		private static String decodeCallbackName(int length, char key, int offset) {
			char[] chars = new char[length];
			for (int i = 0; i < length; i++) {
				chars[i] = (char) (callbackNames[offset + i] ^ i * callbackKey ^ key);
			}
			return new String(chars);
		}
	}
}
