/*
 * Bridges a scripting layer to the Vungle ads SDK in both its older publisher API and its warren
 * API. Each adapter resolves an identifying string from an SDK class by reflection and caches it,
 * maps class names to SDK classes in lookupClass, and builds a map of named handlers that call
 * into the SDK or wrap SDK objects. The wrappers (presenter, play callback and event listener
 * proxies) report every call through the adapter's dispatch, together with the CallContext
 * captured when the handler created them, and then forward it to the wrapped object.
 * VungleAdAdapter holds what the two warren-era adapters share, while VunglePublisherAdapter
 * extends the base directly.
 */
package com.dralatec.traceback.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dralatec.traceback.IAgent;
import com.vungle.publisher.FlexViewAdActivity;
import com.vungle.publisher.MraidFullScreenAdActivity;
import com.vungle.publisher.VideoFullScreenAdActivity;
import com.vungle.publisher.VunglePub;
import com.vungle.warren.AdvertisementPresentationFactory;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.VungleApiClient;
import com.vungle.warren.model.Advertisement;
import com.vungle.warren.model.Placement;
import com.vungle.warren.model.Report;
import com.vungle.warren.persistence.Repository;
import com.vungle.warren.presenter.AdvertisementPresenter;
import com.vungle.warren.presenter.WebAdPresenter;
import com.vungle.warren.ui.VungleActivity;
import com.vungle.warren.ui.VungleWebClient;
import com.vungle.warren.ui.VungleWebViewActivity;
import com.vungle.warren.ui.contract.AdContract;
import com.vungle.warren.ui.contract.LocalAdContract;
import com.vungle.warren.ui.state.OptionsState;
import com.vungle.warren.ui.view.LocalAdView;

import dagger.internal.Factory;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class VungleAdapterBase extends ScriptBridge {

	VungleAdapterBase(String name, IAgent agent) {
		super(name, agent);
	}

	@Override
	public final String getDefaultName() {
		String name = getName2();
		// Splits the full name on a one-character separator and takes the element at index 1, the
		// text between the first and second separator. A null full name returns null. A name
		// without the separator makes split return one element, so index 1 throws.
		return name != null ? name.split(decodeString14(1, '\uc478', 0).intern())[1] : null;
	}

	// Resolves the full name once and caches it.
	@Override
	public final String getName2() {
		// Only a non-null result is cached, so while resolution keeps yielding null every call
		// repeats the reflective lookup.
		if (cachedFullName != null) {
			return cachedFullName;
		}
		cachedFullName = findNameField();
		// The hook runs on each resolution attempt, including attempts that yield null, and never
		// runs again once a name is cached.
		onNameResolved(cachedFullName);
		return cachedFullName;
	}

	/**
	 * Subclasses read the identifying string from an SDK class and return null when it cannot be
	 * found.
	 */
	abstract String findNameField();

	/**
	 * Written only by getName2, and stays null until a lookup succeeds.
	 */
	private String cachedFullName;

	@Override
	final Map<String, Handler2> createHandlers() {
		return buildMethodMap();
	}

	/**
	 * Subclasses build the handler map here; createHandlers is final so every adapter goes through
	 * this method.
	 */
	abstract Map<String, Handler2> buildMethodMap();

	// Decodes an obfuscated string constant from the key table.
	private static String decodeString14(int len, char mask, int rand) {
		int lc = 0;
		char[] ca = new char[len];
		while (lc < len) {
			// The long product lc * salt is cast to char, which keeps its low 16 bits; at lc = 0
			// that term is zero, so the first char is just key[rand] ^ mask. Table indices run
			// from rand to rand + len - 1.
			ca[lc] = (char) (decodeKey[rand + lc] ^ (lc * decodeSalt) ^ mask);
			lc++;
		}
		return new String(ca);
	}

	public static final class VungleNetworkAdapter extends VungleAdAdapter {

		public VungleNetworkAdapter(String name, IAgent agent) {
			super(name, agent);
		}

		@Override
		final Class lookupClass(String fqn) {
			// Switching on String.hashCode picks a branch quickly, and the equals check still
			// rejects a different name that shares the hash. Unmatched names fall through to the
			// mappings shared in VungleAdAdapter.
			switch (fqn.hashCode()) {
				case -1807437245:
					if (fqn.equals(decodeString17(22, '\u8d61', 0).intern())) {
						return AdvertisementPresenter.class;
					}
					break;
			}
			return super.lookupClass(fqn);
		}

		@Override
		final Class getApiClientClass() {
			// findNameField scans the static String fields of this class to build the full name.
			return com.vungle.warren.network.VungleApiClient.class;
		}

		@Override
		final Map<String, Handler2> createMethodMap() {
			// Must return a mutable map, because buildMethodMap adds the shared handlers into it.
			Map<String, Handler2> lMap = new HashMap<>();
			return lMap;
		}

		// Decodes an obfuscated string constant from the key table.
		private static String decodeString17(int len, char mask, int rand) {
			int lc = 0;
			char[] ca = new char[len];
			while (lc < len) {
				ca[lc] = (char) (decodeKey5[rand + lc] ^ (lc * decodeSalt5) ^ mask);
				lc++;
			}
			return new String(ca);
		}

	}

	public static final class VungleWarrenAdapter extends VungleAdAdapter {

		public VungleWarrenAdapter(String name, IAgent agent) {
			super(name, agent);
		}

		@Override
		final Class lookupClass(String fqn) {
			// Adds the presenter, contract and repository types of this API. Names not matched
			// here go to VungleAdAdapter.lookupClass, which returns null for unknown names.
			switch (fqn.hashCode()) {
				case -747599243:
					if (fqn.equals(decodeString15(10, '\ub324', 10).intern())) {
						return AdContract.class;
					}
					break;
				case -350701718:
					if (fqn.equals(decodeString15(10, '\u98c3', 0).intern())) {
						return Repository.class;
					}
					break;
				case 746354589:
					if (fqn.equals(decodeString15(14, '\uf4eb', 55).intern())) {
						return LocalAdContract.LocalPresenter.class;
					}
					break;
				case 1731532800:
					if (fqn.equals(decodeString15(15, '\uadf6', 20).intern())) {
						return LocalAdContract.class;
					}
					break;
				case -1740904301:
					if (fqn.equals(decodeString15(11, '\0', 35).intern())) {
						return LocalAdView.class;
					}
					break;
				case 1861686093:
					if (fqn.equals(decodeString15(33, '\0', 69).intern())) {
						return AdContract.AdvertisementPresenter.class;
					}
					break;
				case 1525328267:
					if (fqn.equals(decodeString15(16, '\0', 134).intern())) {
						return LocalPresenterProxy.class;
					}
					break;
				case 798818448:
					if (fqn.equals(decodeString15(9, '\0', 46).intern())) {
						return LocalAdContract.LocalView.class;
					}
					break;
				case 1461477995:
					if (fqn.equals(decodeString15(32, '\0', 102).intern())) {
						return AdvertisementPresentationFactory.class;
					}
					break;
			}
			return super.lookupClass(fqn);
		}

		@Override
		final Class getApiClientClass() {
			return VungleApiClient.class;
		}

		@Override
		final Map<String, Handler2> createMethodMap() {
			// Holds only the handlers specific to this adapter; buildMethodMap later adds the
			// shared ones, and a shared handler replaces any entry with the same key.
			Map<String, Handler2> lMap = new HashMap<>();
			final VungleWarrenAdapter adapter = this;
			lMap.put(decodeString15(12, '\0', 150).intern(),
					new Handler2() {
						@Override
						public final Object handle(final List<Object> args, final CallContext context) {
							final Repository repository = (Repository) args.get(0);
							final String placementId = (String) args.get(1);
							// Expects the repository at index 0 and the placement id at index 1. A
							// null repository returns null without loading; otherwise the loaded
							// result is unwrapped with get() and cast to Placement.
							return repository != null ? (Placement) repository.load(placementId, Placement.class).get() : null;
						}
					}
			);
			lMap.put(decodeString15(22, '\0', 162).intern(),
					new Handler2() {
						@Override
						public final Object handle(final List<Object> args, final CallContext context) {
							final LocalAdContract.LocalPresenter presenter = (LocalAdContract.LocalPresenter) args.get(0);
							// Qualifying new with adapter binds the proxy to this adapter, so its
							// events go through this adapter's dispatch with the caller's context.
							return adapter.new LocalPresenterProxy(presenter, context);
						}
					}
			);

			return lMap;
		}

		// Decodes an obfuscated string constant from the key table.
		private static String decodeString15(int len, char mask, int rand) {
			int lc = 0;
			char[] ca = new char[len];
			while (lc < len) {
				ca[lc] = (char) (warrenKey[rand + lc] ^ (lc * warrenSalt) ^ mask);
				lc++;
			}
			return new String(ca);
		}

		/**
		 * Wraps a LocalPresenter so each interface call is first reported and then forwarded. A
		 * null wrapped presenter is allowed: void calls are only reported, and the boolean calls
		 * return false.
		 */
		class LocalPresenterProxy implements ListenerHolder, LocalAdContract.LocalPresenter {

			/**
			 * Captures the enclosing adapter when the proxy is built; every dispatch goes through
			 * it.
			 */
			private VungleWarrenAdapter outerAdapter = VungleWarrenAdapter.this;
			private LocalAdContract.LocalPresenter presenter;
			private CallContext adContext;

			LocalPresenterProxy(LocalAdContract.LocalPresenter presenter, CallContext adContext) {
				this.presenter = presenter;
				this.adContext = adContext;
			}

			@Override
			public void attach(@NonNull AdContract.AdView adView, @Nullable OptionsState optionsState) {
				// An AdView that is not a LocalView throws ClassCastException here, before
				// anything is reported.
				LocalAdContract.LocalView localView = (LocalAdContract.LocalView) adView;
				// Dispatch comes before forwarding, so the script sees each call before the
				// wrapped presenter acts on it.
				outerAdapter.dispatch(this, this.adContext, decodeString(21, '\0', 155).intern(), localView, optionsState);
				if (this.presenter != null) {
					this.presenter.attach(localView, optionsState);
				}
			}

			@Override
			public void onProgressUpdate(int progress, float duration) {
				// The float duration is widened when boxed as Double, so the script receives a
				// double rather than a float.
				outerAdapter.dispatch(this, this.adContext, decodeString(31, '\u907a', 0).intern(), Integer.valueOf(progress), Double.valueOf(duration));
				if (this.presenter != null) {
					this.presenter.onProgressUpdate(progress, duration);
				}
			}

			@Override
			public void onVideoStart(int position, float duration) {
				outerAdapter.dispatch(this, this.adContext, decodeString(27, '\0', 31).intern(), Integer.valueOf(position), Double.valueOf(duration));
				if (this.presenter != null) {
					this.presenter.onVideoStart(position, duration);
				}
			}

			@Override
			public void onMute(boolean muted) {
				outerAdapter.dispatch(this, this.adContext, decodeString(21, '\0', 58).intern(), Boolean.valueOf(muted));
				if (this.presenter != null) {
					this.presenter.onMute(muted);
				}
			}

			@Override
			public void onDownload() {
				outerAdapter.dispatch(this, this.adContext, decodeString(25, '\0', 79).intern());
				if (this.presenter != null) {
					this.presenter.onDownload();
				}
			}

			@Override
			public boolean onMediaError(String error) {
				outerAdapter.dispatch(this, this.adContext, decodeString(27, '\0', 104).intern(), error);
				// Without a wrapped presenter the media error is only reported and counted as not
				// handled.
				if (this.presenter == null) {
					return false;
				}
				return this.presenter.onMediaError(error);
			}

			@Override
			public void onPrivacy() {
				outerAdapter.dispatch(this, this.adContext, decodeString(24, '\0', 131).intern());
				if (this.presenter != null) {
					this.presenter.onPrivacy();
				}
			}

			@Override
			public void detach(final boolean b) {
				// The mask here is nonzero, unlike most calls in this class; mask, length and
				// offset together select the characters read.
				outerAdapter.dispatch(this, this.adContext, decodeString(21, '\u3f3f', 176).intern(), Boolean.valueOf(b));
				if (this.presenter != null) {
					this.presenter.detach(b);
				}
			}

			@Override
			public boolean handleExit(@Nullable final String s) {
				outerAdapter.dispatch(this, this.adContext, decodeString(25, '\0', 197).intern(), s);
				if (this.presenter != null) {
					// Whatever the wrapped presenter returns about handling the exit is passed
					// back unchanged.
					return this.presenter.handleExit(s);
				}
				return false;
			}

			@Override
			public void start() {
				outerAdapter.dispatch(this, this.adContext, decodeString(20, '\0', 222).intern());
				if (this.presenter != null) {
					this.presenter.start();
				}
			}

			public void stop(final boolean b, final boolean b2) {
				outerAdapter.dispatch(this, this.adContext, decodeString(19, '\uab84', 242).intern(), Boolean.valueOf(b), Boolean.valueOf(b2));
				if (this.presenter != null) {
					this.presenter.stop(b, b2);
				}
			}

			@Override
			public void generateSaveState(@Nullable final OptionsState optionsState) {
				outerAdapter.dispatch(this, this.adContext, decodeString(32, '\uf0d8', 261).intern(), optionsState);
				if (this.presenter != null) {
					this.presenter.generateSaveState(optionsState);
				}
			}

			@Override
			public void restoreFromSave(@Nullable final OptionsState optionsState) {
				outerAdapter.dispatch(this, this.adContext, decodeString(30, '\uedbb', 293).intern(), optionsState);
				if (this.presenter != null) {
					this.presenter.restoreFromSave(optionsState);
				}
			}

			@Override
			public void setEventListener(@Nullable final AdContract.AdvertisementPresenter.EventListener eventListener) {
				outerAdapter.dispatch(this, this.adContext, decodeString(31, '\0', 323).intern(), eventListener);
				if (this.presenter != null) {
					this.presenter.setEventListener(eventListener);
				}
			}

			@Override
			public void onViewConfigurationChanged() {
				outerAdapter.dispatch(this, this.adContext, decodeString(41, '\udce6', 354).intern());
				if (this.presenter != null) {
					this.presenter.onViewConfigurationChanged();
				}
			}

			@Override
			public void onMraidAction(String action) {
				outerAdapter.dispatch(this, this.adContext, decodeString(28, '\0', 395).intern(), action);
				if (this.presenter != null) {
					this.presenter.onMraidAction(action);
				}
			}

			/**
			 * Lets holders of the proxy reach the wrapped presenter, which may be null.
			 */
			@Override
			public final Object get() {
				return this.presenter;
			}

			// Decodes an obfuscated string constant from the key table.
			private static String decodeString(int len, char mask, int rand) {
				char[] ca = new char[len];
				for (int lc = 0; lc < len; lc++) {
					// Uses the same XOR scheme as the other decoders, over presenterKey and
					// presenterSalt.
					ca[lc] = (char) (presenterKey[rand + lc] ^ (lc * presenterSalt) ^ mask);
				}
				return new String(ca);
			}
		}

	}

	/**
	 * Shared base for the two warren-era adapters. It resolves the name from the API client class
	 * that the subclass returns, maps the common SDK classes, and adds five handlers to the
	 * subclass's map.
	 */
	abstract static class VungleAdAdapter extends VungleAdapterBase {

		VungleAdAdapter(String name, IAgent agent) {
			super(name, agent);
		}

		// Returns the first static String field of the API client whose value starts with either prefix.
		@Override
		final String findNameField() {
			Class clazz = getApiClientClass();
			// The rule is built from the agent's builder and targets String-typed fields;
			// getFields then applies it to the API client class.
			ClassRule rule = getAgent().createFieldDefBuilder().withTargetClass(String.class).disable().withFlags().build();
			List<Field> fields = getAgent().getFields(clazz, rule);
			try {
				for (Iterator it = fields.iterator(); it.hasNext(); ) {
					// get(null) reads a static value. If the field is an instance field or holds
					// null, an exception is thrown and the catch ends the whole scan, so fields
					// later in the list are never checked.
					String k = (String) ((Field) it.next()).get(null);
					// The first field whose value starts with either of the two prefixes wins, so
					// the order of the fields from getFields decides between several matches.
					if (k.startsWith(decodeString15(12, '\u61a3', 0).intern()) ||
							k.startsWith(decodeString15(11, '\u695b', 12).intern())) {
						return k;
					}
				}
			} catch (Exception e) {
				// any failure while reading the fields yields null
			}
			return null;
		}

		@Override
		Class lookupClass(String fullClassName) {
			// Final fallback for both subclasses: null when no name matches. Two distinct names
			// map to VungleActivity and two to VungleWebViewActivity.
			switch (fullClassName.hashCode()) {
				case 1230133745:
					if (fullClassName.equals(decodeString15(14, '\0', 178).intern())) {
						return WebAdPresenter.class;
					}
					break;
				case -1738296854:
					if (fullClassName.equals(decodeString15(16, '\0', 212).intern())) {
						return PlayAdCallbackProxy.class;
					}
					break;
				case 1205766784:
					if (fullClassName.equals(decodeString15(14, '\u5418', 29).intern())) {
						return VungleActivity.class;
					}
					break;
				case -1850654380:
					if (fullClassName.equals(decodeString15(6, '\0', 192).intern())) {
						return Report.class;
					}
					break;
				case 505165239:
					if (fullClassName.equals(decodeString15(21, '\ued09', 78).intern())) {
						return VungleWebViewActivity.class;
					}
					break;
				case -498060603:
					if (fullClassName.equals(decodeString15(9, '\0', 154).intern())) {
						return Placement.class;
					}
					break;
				case 1777696764:
					if (fullClassName.equals(decodeString15(14, '\0', 198).intern())) {
						return PlayAdCallback.class;
					}
					break;
				case 1033471823:
					if (fullClassName.equals(decodeString15(35, '\0', 43).intern())) {
						return VungleActivity.class;
					}
					break;
				case 1208038126:
					if (fullClassName.equals(decodeString15(15, '\0', 163).intern())) {
						return VungleWebClient.class;
					}
					break;
				case -1721428911:
					if (fullClassName.equals(decodeString15(6, '\0', 23).intern())) {
						return Vungle.class;
					}
					break;
				case -899612152:
					if (fullClassName.equals(decodeString15(42, '\0', 99).intern())) {
						return VungleWebViewActivity.class;
					}
					break;
				case 670892517:
					if (fullClassName.equals(decodeString15(13, '\0', 141).intern())) {
						return Advertisement.class;
					}
					break;
			}
			return null;
		}

		abstract Class getApiClientClass();

		abstract Map<String, Handler2> createMethodMap();

		@Override
		final Map<String, Handler2> buildMethodMap() {
			// Starts from the subclass map and then adds the shared handlers. Because these puts
			// come last, a subclass entry under the same key is overwritten.
			Map<String, Handler2> lMap = createMethodMap();
			final VungleAdAdapter adapter = this;
			lMap.put(decodeString15(13, '\u6db1', 242).intern(),
					new Handler2() {
						@Override
						public final Object handle(final List<Object> args, final CallContext context) {
							final Advertisement patchMetaAdvertisement = (Advertisement) args.get(0);
							// Each Advertisement handler takes the ad at index 0 and returns null
							// for a null ad.
							return patchMetaAdvertisement != null ? patchMetaAdvertisement.getAdMarketId() : null;
						}
					}
			);
			lMap.put(decodeString15(14, '\uaa09', 228).intern(),
					new Handler2() {
						@Override
						public final Object handle(final List<Object> args, final CallContext context) {
							final Placement patchMetaPlacement = (Placement) args.get(0);
							// Unlike the other handlers, a null placement returns Boolean.FALSE
							// rather than null.
							return patchMetaPlacement != null && patchMetaPlacement.isIncentivized();
						}
					}
			);
			lMap.put(decodeString15(11, '\ud0c3', 255).intern(),
					new Handler2() {
						@Override
						public final Object handle(final List<Object> args, final CallContext context) {
							final Advertisement patchMetaAdvertisement = (Advertisement) args.get(0);
							return patchMetaAdvertisement != null ? patchMetaAdvertisement.getCampaign() : null;
						}
					}
			);
			lMap.put(decodeString15(19, '\u7c44', 266).intern(),
					new Handler2() {
						@Override
						public final Object handle(final List<Object> args, final CallContext context) {
							final Advertisement patchMetaAdvertisement = (Advertisement) args.get(0);
							return patchMetaAdvertisement != null ? patchMetaAdvertisement.getDownloadableUrls() : null;
						}
					}
			);
			lMap.put(decodeString15(22, '\u21b2', 285).intern(),
					new Handler2() {
						@Override
						public final Object handle(final List<Object> args, final CallContext context) {
							final PlayAdCallback playAdCallback = (PlayAdCallback) args.get(0);
							// Binds the new callback proxy to this adapter and to the context of
							// this call, so later callback events are reported with that context.
							return adapter.new PlayAdCallbackProxy(playAdCallback, context);
						}
					}
			);

			return lMap;
		}

		// Decodes an obfuscated string constant from the key table.
		private static String decodeString15(int len, char mask, int rand) {
			int lc = 0;
			char[] ca = new char[len];
			while (lc < len) {
				ca[lc] = (char) (decodeKey3[rand + lc] ^ (lc * decodeSalt2) ^ mask);
				lc++;
			}
			return new String(ca);
		}

		/**
		 * Same report-then-forward wrapper as the presenter proxy, for play callbacks; a null
		 * wrapped callback only suppresses forwarding.
		 */
		class PlayAdCallbackProxy implements ListenerHolder, PlayAdCallback {

			@Override
			public void onAdEnd(String s, boolean b, boolean b2) {
				// The two flags are boxed as Boolean so the script receives them in the same order
				// as the SDK passed them.
				outerAdapter.dispatch(this, this.adContext, decodeString(false, "", new int[]{}).intern(), s, Boolean.valueOf(b), Boolean.valueOf(b2));
				if (this.callback != null) {
					this.callback.onAdEnd(s, b, b2);
				}
			}

			@Override
			public void onAdStart(String s) {
				outerAdapter.dispatch(this, this.adContext, decodeString(true, "", new int[] {}).intern(), s);
				if (callback != null) {
					this.callback.onAdStart(s);
				}
			}

			public void onError(String s, Throwable t) {
				outerAdapter.dispatch(this, this.adContext, decodeString(true, "", new int[] {}).intern(), s, t);
				if (this.callback != null) {
					this.callback.onError(s, t);
				}
			}

			/**
			 * Captures the enclosing adapter explicitly, because the field initializers are not
			 * used here.
			 */
			PlayAdCallbackProxy(PlayAdCallback callback, final CallContext context) {
				this.outerAdapter = VungleAdAdapter.this;
				this.callback = callback;
				this.adContext = context;
			}

			private CallContext adContext;
			private VungleAdAdapter outerAdapter;

			// Decodes an obfuscated string constant: bit-expands, rotates, optionally reverses and shifts the key chars.
			private static String decodeString(boolean reverse, String pattern, final int[] params) {
				final byte[] bits;
				try {
					bits = pattern != null ? pattern.getBytes("") : null;
				} catch (UnsupportedEncodingException e) {
					throw new IllegalStateException(e);
				}
				// params holds four ints in this order: start index in callbackKey, length, shift
				// and rotation.
				final int start = params[0];
				final int length = params[1];
				final int shift = params[2];
				final int rotation = params[3];
				char[] chars = new char[length];
				System.arraycopy(callbackKey, start, chars, 0, length);

				if (bits != null) {
					char[] expanded = new char[length];
					char previous = 0;
					// Each output is twice the input, plus the bit, minus the previous output. For
					// example, inputs 3 and 5 with bits 1 and 0 give 2*3+1-0 = 7, then 2*5-7 = 3.
					for (int i = 0; i < length; ++i) {
						if (bits[i] == 1) {
							expanded[i] = (char) (((chars[i] << 1) + 1) - previous);
						} else {
							expanded[i] = (char) ((chars[i] << 1) - previous);
						}
						previous = expanded[i];
					}
					chars = expanded;
				}
				// Rotates left by rotation: with length 5 and rotation 2, abcde becomes cdeab. The
				// copy is needed because the two arraycopy calls would otherwise overwrite their
				// own source.
				if (rotation > 0) {
					char[] copy = new char[length];
					System.arraycopy(chars, 0, copy, 0, length);
					System.arraycopy(copy, 0, chars, length - rotation, rotation);
					System.arraycopy(copy, rotation, chars, 0, length - rotation);
				}
				char[] result = chars;
				// Reversal writes into a new array, so the rotated chars stay intact while they
				// are read.
				if (reverse) {
					result = new char[length];
					for (int j = 0; j < length; ++j) {
						result[j] = chars[length - j - 1];
					}
				}
				// The shift is subtracted last, after any reversal, from every char of the result.
				if (shift > 0) {
					for (int k = 0; k < length; ++k) result[k] -= shift;
				}
				return new String(result);
			}

			private PlayAdCallback callback;

			@Override
			public final Object get() {
				return this.callback;
			}

		}

	}

	/**
	 * Adapter for the older publisher API. It extends the base directly, so none of the shared
	 * handlers from VungleAdAdapter are added.
	 */
	public static final class VunglePublisherAdapter extends VungleAdapterBase {

		public VunglePublisherAdapter(String name, IAgent agent) {
			super(name, agent);
		}

		@Override
		final String findNameField() {
			try {
				// Reads the first String field of VunglePub as a static value. Any Throwable,
				// including a missing field, results in null.
				return (String) getAgent().getFirstFieldOfType(VunglePub.class, String.class).get(null);
			} catch (Throwable e) {
				return null;
			}
		}

		@Override
		final Class lookupClass(String fullClassName) {
			// Returns null for any unmatched name; this adapter has no parent mappings to fall
			// back on.
			switch (fullClassName.hashCode()) {
				case 572770538:
					if (fullClassName.equals(decodeString16(7, '\u16e0', 57).intern())) {
						return Factory.class;
					}
					break;
				case -1586594172:
					if (fullClassName.equals(decodeString16(25, '\u06e4', 73).intern())) {
						return MraidFullScreenAdActivity.class;
					}
					break;
				case -994784974:
					if (fullClassName.equals(decodeString16(39, '\u205c', 233).intern())) {
						return FlexViewAdActivity.class;
					}
					break;
				case -1179092756:
					if (fullClassName.equals(decodeString16(9, '\u5395', 64).intern())) {
						return VunglePub.class;
					}
					break;
				case 236294478:
					if (fullClassName.equals(decodeString16(13, '\uad67', 272).intern())) {
						return com.vungle.publisher.EventListener.class;
					}
					break;
				case -1172071544:
					if (fullClassName.equals(decodeString16(25, '\0', 144).intern())) {
						return VideoFullScreenAdActivity.class;
					}
					break;
				case 1970146662:
					if (fullClassName.equals(decodeString16(46, '\0', 169).intern())) {
						return VideoFullScreenAdActivity.class;
					}
					break;
				case 1797258576:
					if (fullClassName.equals(decodeString16(18, '\u85ff', 215).intern())) {
						return FlexViewAdActivity.class;
					}
					break;
				case 1555624034:
					if (fullClassName.equals(decodeString16(46, '\u6b6d', 98).intern())) {
						return MraidFullScreenAdActivity.class;
					}
					break;
			}
			return null;
		}

		@Override
		final Map<String, Handler2> buildMethodMap() {
			Map<String, Handler2> lMap = new HashMap<>();
			final VunglePublisherAdapter adapter = this;
			lMap.put(decodeString16(20, '\u66e7', 0).intern(),
					new Handler2() {
						@Override
						public final Object handle(final List<Object> args, final CallContext context) {
							// Ignores its arguments and returns the SDK singleton.
							return VunglePub.getInstance();
						}
					}
			);
			lMap.put(decodeString16(16, '\u4e66', 20).intern(),
					new Handler2() {
						@Override
						public final Object handle(final List<Object> args, final CallContext context) {
							final VunglePub pub = (VunglePub) args.get(0);
							final EventListenerProxy proxy = (EventListenerProxy) args.get(1);
							// The listener at index 1 must be an EventListenerProxy, otherwise the
							// cast throws. The script therefore creates the proxy with the
							// wrapping handler before it registers it here. The handler returns
							// null.
							pub.addEventListeners(new com.vungle.publisher.EventListener[]{proxy});
							return null;
						}
					}
			);
			lMap.put(decodeString16(21, '\0', 36).intern(),
					new Handler2() {
						@Override
						public final Object handle(final List<Object> args, final CallContext context) {
							final com.vungle.publisher.EventListener listener = (com.vungle.publisher.EventListener) args.get(0);
							// Wraps the SDK listener together with the caller's context, so the
							// listener's events are reported through this adapter.
							return adapter.new EventListenerProxy(listener, context);
						}
					}
			);

			return lMap;
		}

		// Decodes an obfuscated string constant from the key table.
		private static String decodeString16(int len, char mask, int rand) {
			int lc = 0;
			char[] ca = new char[len];
			while (lc < len) {
				ca[lc] = (char) (decodeKey4[rand + lc] ^ (lc * decodeSalt3) ^ mask);
				lc++;
			}
			return new String(ca);
		}

		/**
		 * Wraps a publisher EventListener: each event is reported and then passed to the wrapped
		 * listener if that listener is present.
		 */
		final class EventListenerProxy implements ListenerHolder, com.vungle.publisher.EventListener {

			@Override
			public final void onAdEnd(boolean b, boolean b2) {
				// Dispatch precedes forwarding, so the script observes the ad end before the
				// wrapped listener handles it.
				outerAdapter.dispatch(this, this.adContext, decodeString("", "\0\0\0\0", 244112121, '\0', "").intern(), Boolean.valueOf(b), Boolean.valueOf(b2));
				if (this.listener != null) {
					this.listener.onAdEnd(b, b2);
				}
			}

			@Override
			public final void onAdPlayableChanged(boolean b) {
				outerAdapter.dispatch(this, this.adContext, decodeString("", "\0\0\0\0", -297341953, '\0', "").intern(), Boolean.valueOf(b));
				if (this.listener != null) {
					this.listener.onAdPlayableChanged(b);
				}
			}

			@Override
			public final void onAdStart() {
				outerAdapter.dispatch(this, this.adContext, decodeString("", "\0\0\0\0", -1423923071, '\0', "").intern());
				if (this.listener != null) {
					this.listener.onAdStart();
				}
			}

			@Override
			public final void onAdUnavailable(String reason) {
				outerAdapter.dispatch(this, this.adContext, decodeString("", "\0\0\0\0", 184546426, '\u4507', "").intern(), reason);
				if (this.listener != null) {
					this.listener.onAdUnavailable(reason);
				}
			}

			@Override
			public final void onVideoView(boolean b, int watched, int length) {
				// The two ints are passed on unchanged in the order the SDK supplied them.
				outerAdapter.dispatch(this, this.adContext, decodeString("", "\0\0\0\0", 1411993403, '\0', "").intern(), Boolean.valueOf(b), Integer.valueOf(watched), Integer.valueOf(length));
				if (this.listener != null) {
					this.listener.onVideoView(b, watched, length);
				}
			}

			private CallContext adContext;
			private VungleAdapterBase.VunglePublisherAdapter outerAdapter;

			@Override
			public final Object get() {
				return this.listener;
			}

			/**
			 * Binds the proxy to the enclosing publisher adapter and to the context of the handler
			 * call that created it.
			 */
			EventListenerProxy(com.vungle.publisher.EventListener listener, final CallContext context) {
				this.outerAdapter = VunglePublisherAdapter.this;
				this.listener = listener;
				this.adContext = context;
			}

			private com.vungle.publisher.EventListener listener;

			// Decodes an obfuscated string constant with a rolling key state mixed per character.
			private static String decodeString(String data, String seed, final int offset, char mask, String key) {
				char[] keyChars = key != null ? key.toCharArray() : null;
				char[] seedChars = seed != null ? seed.toCharArray() : null;
				char[] dataChars = data != null ? data.toCharArray() : null;
				// The arrays are cloned so that changing state and counter never alters the
				// caller's key or seed.
				char[] state = (char[]) keyChars.clone();
				char[] counter = (char[]) seedChars.clone();
				state[0] = (char) (mask ^ state[0]);
				// state[0] and counter[2] are read, so state needs at least four entries and
				// counter at least three.
				counter[2] += (char) offset;
				int length = dataChars.length;
				char[] result = new char[length];
				int i = 0;
				while (i < length) {
					// CharMixer.mix is called with state, counter and the index before each char
					// is produced, and the char reads state only after that call.
					CharMixer.mix(state, counter, i);
					// The state slot read cycles 3, 0, 1, 2 as i goes up, and the three static
					// values are XORed into every char.
					result[i] = (char) (dataChars[i] ^ state[(i + 3) % 4] ^ listenerSalt ^ listenerXor ^ listenerMask);
					++i;
				}
				return new String(result);
			}

		}

	}

	/**
	 * Tables and multipliers for the table decoders; each decoder reads only its own table, from
	 * the given offset up to offset + length - 1.
	 */
	private static char[] decodeKey = new char[]{'\uC457'};
	private static long decodeSalt = 2792212411201880075L;
	private static char[] decodeKey3 = new char[]{};
	private static long decodeSalt2 = - 6324300220047144634L;
	private static char[] decodeKey5 = new char[]{};
	private static long decodeSalt5 = - 3802976467276792586L;
	private static char[] decodeKey4 = new char[]{};
	private static long decodeSalt3 = 5011110301839807955L;
	private static char[] warrenKey = new char[]{};
	private static long warrenSalt = - 2035127339766343738L;
	private static char[] presenterKey = new char[]{};
	private static long presenterSalt = 5514473346934967195L;
	private static char[] callbackKey = new char[]{};
	private static char listenerMask = '\u26b3';
	private static long listenerSalt;
	private static int listenerXor;

}
