package com.dralatec.traceback.ads;

import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.interactiveads.out.InteractiveAdsListener;
import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mintegral.msdk.out.AppWallTrackingListener;
import com.mintegral.msdk.out.InterstitialListener;
import com.mintegral.msdk.out.NativeListener;
import com.mintegral.msdk.out.OnMTGMediaViewListener;
import com.mintegral.msdk.out.RewardVideoListener;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;
import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Script bridge for Mintegral ads: exposes campaign getters and wraps the
 * Mintegral listeners so their callbacks can be forwarded.
 */
public final class AdEventTracker2 extends ScriptBridge {

	// State counters toggled on each call; they drive opaque branches.
	private static int callCounter;
	private static int counter2 = 1;
	// Key table and multiplier used by decodeString.
	private static char[] keyChars;
	/**
	 * This long multiplier is scaled by each character's index in decodeString.
	 */
	private static long keyBits;

	/** Maps handler names to the campaign getters and listener wrappers. */
	@Override
	final Map<String, Handler2> createHandlers() {
		// Keys must be distinct. A later put under an equal decoded name replaces the earlier
		// handler with no error.
		Map<String, Handler2> handlerMap = new HashMap<String, Handler2>();
		// Every wrapper below is built as an inner instance bound to this tracker, so the handlers
		// capture it once here.
		AdEventTracker2 tracker = this;
		// The name ranges sit back to back in keyChars. Each start is the previous start plus its
		// length, e.g. 2479 + 13 = 2492 and 2492 + 14 = 2506. A new entry must keep to this layout
		// or its name will overlap its neighbours.
		handlerMap.put(decodeString(13, '\0', 2479).intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> argList, CallContext ctx) {
				// Only the first argument is read. An empty list throws IndexOutOfBoundsException,
				// and a value of the wrong type throws ClassCastException.
				return getCampaignEx((MTGRewardVideoActivity) argList.get(0));
			}
		});
		handlerMap.put(decodeString(14, '\0', 2492).intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> argList, CallContext ctx) {
				return getPackageName((CampaignEx) argList.get(0));
			}
		});
		handlerMap.put(decodeString(11, '\0', 2506).intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> argList, CallContext ctx) {
				return getClickUrl((CampaignEx) argList.get(0));
			}
		});
		handlerMap.put(decodeString(11, '\0', 2517).intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> argList, CallContext ctx) {
				return getLinkType((CampaignEx) argList.get(0));
			}
		});
		handlerMap.put(decodeString(11, '\u26b8', 2528).intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> argList, CallContext ctx) {
				return getImageUrl((CampaignEx) argList.get(0));
			}
		});
		handlerMap.put(decodeString(10, '\0', 2539).intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> argList, CallContext ctx) {
				return getIconUrl((CampaignEx) argList.get(0));
			}
		});
		handlerMap.put(decodeString(9, '\0', 2549).intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> argList, CallContext ctx) {
				return getAdType((CampaignEx) argList.get(0));
			}
		});
		handlerMap.put(decodeString(29, '\ude19', 2558).intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> argList, CallContext ctx) {
				// The call context goes to the wrapper unchanged, so forwarded callbacks carry the
				// context of the call that registered the listener.
				return wrapInterVideoOutListener(tracker, (InterVideoOutListener) argList.get(0), ctx);
			}
		});
		handlerMap.put(decodeString(28, '\u7f0f', 2587).intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> argList, CallContext ctx) {
				return wrapInterstitialListener(tracker, (InterstitialListener) argList.get(0), ctx);
			}
		});
		handlerMap.put(decodeString(30, '\u01f6', 2615).intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> argList, CallContext ctx) {
				return wrapInteractiveAdsListener(tracker, (InteractiveAdsListener) argList.get(0), ctx);
			}
		});
		handlerMap.put(decodeString(33, '\0', 2645).intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> argList, CallContext ctx) {
				return wrapInterstitialVideoListener(tracker, (InterstitialVideoListener) argList.get(0), ctx);
			}
		});
		handlerMap.put(decodeString(27, '\0', 2678).intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> argList, CallContext ctx) {
				return wrapRewardVideoListener(tracker, (RewardVideoListener) argList.get(0), ctx);
			}
		});
		handlerMap.put(decodeString(30, '\uf629', 2705).intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> argList, CallContext ctx) {
				return wrapNativeTrackingListener(tracker, (NativeListener.NativeTrackingListener) argList.get(0), ctx);
			}
		});
		handlerMap.put(decodeString(24, '\0', 2735).intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> argList, CallContext ctx) {
				return wrapNativeAdListener(tracker, (NativeListener.NativeAdListener) argList.get(0), ctx);
			}
		});
		handlerMap.put(decodeString(31, '\u2a08', 2759).intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> argList, CallContext ctx) {
				return wrapAppWallTrackingListener(tracker, (AppWallTrackingListener) argList.get(0), ctx);
			}
		});
		handlerMap.put(decodeString(27, '\0', 2790).intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> argList, CallContext ctx) {
				return wrapMediaViewListener(tracker, (OnMTGMediaViewListener) argList.get(0), ctx);
			}
		});
		int state = counter2 + 67;
		// The remainder keeps each counter in 0 to 127, since both start non-negative and only
		// small positive steps are added.
		callCounter = state % 128;
		int parity = state % 2;
		return handlerMap;
	}

	static CampaignEx getCampaignEx(MTGRewardVideoActivity activity) {
		int state = callCounter + 69;
		counter2 = state % 128;
		CampaignEx campaignEx;
		if ((state % 2 == 0 ? 95 : 7) != 7) {
			// A null activity throws NullPointerException here, and any result of getCampaignEx is
			// returned as is, null included.
			campaignEx = activity.getCampaignEx();
			try {
				int unused = 33 / 0;
			} catch (Throwable thrown) {
				throw thrown;
			}
		} else {
			campaignEx = activity.getCampaignEx();
		}
		return campaignEx;
	}

	static String getPackageName(CampaignEx campaign) {
		int state = callCounter + 21;
		counter2 = state % 128;
		String packageName;
		if ((state % 2 == 0 ? 0 : 1) != 1) {
			// A null campaign throws NullPointerException. The same holds for every getter below
			// that takes a CampaignEx.
			packageName = campaign.getPackageName();
			try {
				int length = ((Object[]) null).length;
			} catch (Throwable thrown) {
				throw thrown;
			}
		} else {
			packageName = campaign.getPackageName();
		}
		return packageName;
	}

	static String getClickUrl(CampaignEx campaign) {
		int state = callCounter + 59;
		counter2 = state % 128;
		int parity = state % 2;
		String clickURL = campaign.getClickURL();
		int nextState = counter2 + 41;
		callCounter = nextState % 128;
		if ((nextState % 2 != 0 ? 97 : 7) != 7) {
			try {
				int length = ((Object[]) null).length;
				return clickURL;
			} catch (Throwable thrown) {
				throw thrown;
			}
		}
		return clickURL;
	}

	static int getLinkType(CampaignEx campaign) {
		int state = callCounter + 109;
		counter2 = state % 128;
		int parity = state % 2;
		// The link type is returned as the raw int from the campaign, with no range check.
		int linkType = campaign.getLinkType();
		int nextState = counter2 + 101;
		callCounter = nextState % 128;
		if ((nextState % 2 != 0 ? 84 : 36) != 36) {
			try {
				int length = ((Object[]) null).length;
				return linkType;
			} catch (Throwable thrown) {
				throw thrown;
			}
		}
		return linkType;
	}

	static String getImageUrl(CampaignEx campaign) {
		int state = callCounter + 25;
		counter2 = state % 128;
		int parity = state % 2;
		String imageUrl = campaign.getImageUrl();
		int nextState = callCounter + 39;
		counter2 = nextState % 128;
		if ((nextState % 2 == 0 ? 0 : 1) != 1) {
			try {
				int length = ((Object[]) null).length;
				return imageUrl;
			} catch (Throwable thrown) {
				throw thrown;
			}
		}
		return imageUrl;
	}

	static String getIconUrl(CampaignEx campaign) {
		int state = counter2 + 93;
		callCounter = state % 128;
		String iconUrl;
		if ((state % 2 != 0 ? 81 : 44) != 44) {
			iconUrl = campaign.getIconUrl();
			try {
				int unused = 68 / 0;
			} catch (Throwable thrown) {
				throw thrown;
			}
		} else {
			iconUrl = campaign.getIconUrl();
		}
		return iconUrl;
	}

	static int getAdType(CampaignEx campaign) {
		int state = counter2 + 63;
		callCounter = state % 128;
		int adType;
		if ((state % 2 != 0 ? 0 : 1) != 1) {
			adType = campaign.getAdType();
			try {
				int length = ((Object[]) null).length;
			} catch (Throwable thrown) {
				throw thrown;
			}
		} else {
			adType = campaign.getAdType();
		}
		return adType;
	}

	static InterVideoOutHandler wrapInterVideoOutListener(AdEventTracker2 tracker, InterVideoOutListener listener, CallContext context) {
		// A qualified "tracker.new" with a null tracker throws NullPointerException before any
		// wrapper exists.
		InterVideoOutHandler handler = tracker.new InterVideoOutHandler(listener, context);
		int state = counter2 + 93;
		callCounter = state % 128;
		if ((state % 2 != 0 ? 0 : 26) != 26) {
			try {
				((AdEventTracker2) null).superHashCode();
				return handler;
			} catch (Throwable thrown) {
				throw thrown;
			}
		}
		return handler;
	}

	static InterstitialHandler wrapInterstitialListener(AdEventTracker2 tracker, InterstitialListener listener, CallContext context) {
		InterstitialHandler handler = tracker.new InterstitialHandler(listener, context);
		int state = callCounter + 53;
		counter2 = state % 128;
		int parity = state % 2;
		return handler;
	}

	static ForwardingListener wrapInteractiveAdsListener(AdEventTracker2 tracker, InteractiveAdsListener listener, CallContext context) {
		ForwardingListener handler = tracker.new ForwardingListener(listener, context);
		int state = counter2 + 113;
		callCounter = state % 128;
		int parity = state % 2;
		return handler;
	}

	static ForwardingVideoListener wrapInterstitialVideoListener(AdEventTracker2 tracker, InterstitialVideoListener listener, CallContext context) {
		ForwardingVideoListener handler = tracker.new ForwardingVideoListener(listener, context);
		int state = counter2 + 125;
		callCounter = state % 128;
		if ((state % 2 != 0 ? 65 : 77) != 65) {
			return handler;
		}
		try {
			((AdEventTracker2) null).superHashCode();
			return handler;
		} catch (Throwable thrown) {
			throw thrown;
		}
	}

	static ForwardingListener2 wrapRewardVideoListener(AdEventTracker2 tracker, RewardVideoListener listener, CallContext context) {
		ForwardingListener2 handler = tracker.new ForwardingListener2(listener, context);
		int state = counter2 + 91;
		callCounter = state % 128;
		if ((state % 2 != 0 ? 5 : 78) != 78) {
			try {
				int unused = 27 / 0;
				return handler;
			} catch (Throwable thrown) {
				throw thrown;
			}
		}
		return handler;
	}

	static NativeTrackingDelegate wrapNativeTrackingListener(AdEventTracker2 tracker, NativeListener.NativeTrackingListener listener, CallContext context) {
		NativeTrackingDelegate handler = tracker.new NativeTrackingDelegate(listener, context);
		int state = counter2 + 19;
		callCounter = state % 128;
		if ((state % 2 != 0 ? 62 : 66) != 66) {
			try {
				int unused = 60 / 0;
				return handler;
			} catch (Throwable thrown) {
				throw thrown;
			}
		}
		return handler;
	}

	static NativeAdHandler wrapNativeAdListener(AdEventTracker2 tracker, NativeListener.NativeAdListener listener, CallContext context) {
		NativeAdHandler handler = tracker.new NativeAdHandler(listener, context);
		int state = callCounter + 93;
		counter2 = state % 128;
		int parity = state % 2;
		return handler;
	}

	static AppWallListenerWrapper wrapAppWallTrackingListener(AdEventTracker2 tracker, AppWallTrackingListener listener, CallContext context) {
		AppWallListenerWrapper handler = tracker.new AppWallListenerWrapper(listener, context);
		int state = counter2 + 37;
		callCounter = state % 128;
		int parity = state % 2;
		return handler;
	}

	static ListenerProxy wrapMediaViewListener(AdEventTracker2 tracker, OnMTGMediaViewListener listener, CallContext context) {
		ListenerProxy handler = tracker.new ListenerProxy(listener, context);
		int state = counter2 + 113;
		callCounter = state % 128;
		if ((state % 2 != 0 ? 1 : 0) != 0) {
			try {
				((AdEventTracker2) null).superHashCode();
				return handler;
			} catch (Throwable thrown) {
				throw thrown;
			}
		}
		return handler;
	}

	/**
	 * Decodes a string from the key table: each character is XORed with its
	 * index times {@link #keyBits} and with {@code keyXor}.
	 *
	 * @param length number of characters to decode.
	 * @param keyXor XOR mask applied to every character.
	 * @param startPosition offset into the key table.
	 */
	private static String decodeString(int length, char keyXor, int startPosition) {
		// The result always has exactly length characters, and a negative length throws
		// NegativeArraySizeException.
		char[] buffer = new char[length];
		int i = 0;
		int state = callCounter + 13;
		counter2 = state % 128;
		int stateParity = state % 2;
		// The loop runs once per character, from index 0 to length - 1.
		for (; (i < length ? 93 : 96) != 96; i++) {
			int next = counter2 + 15;
			callCounter = next % 128;
			int parity = next % 2;
			// The long product i * keyBits is XORed with the key char and keyXor, and the casts
			// keep only the low 16 bits. For i = 0 the index term is zero, and where keyXor is
			// '\0' only the index term alters the key char.
			buffer[i] = (char) (int) (keyChars[startPosition + i] ^ i * keyBits ^ keyXor);
		}
		return new String(buffer);
	}

	/**
	 * The unchecked cast is erased at runtime, so any Throwable, checked or not, leaves without
	 * being declared or wrapped. The RuntimeException return type lets callers write "throw
	 * rethrow(t)" so the compiler sees the path end.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
