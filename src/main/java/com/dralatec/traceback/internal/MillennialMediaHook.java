package com.dralatec.traceback.internal;

import com.millennialmedia.InlineAd;
import com.millennialmedia.XIncentivizedEventListener;

public final class MillennialMediaHook extends AdNetworkHook {
    private static int flowCounter = 1;
    private static int flowState;

    class InlineListenerWrapper implements InlineAd.InlineListener, WrappedListener {
        private static int flowCounter = 1;
        private static int flowState;
        private static long cipherKey = 5583436126884037617L;
        private MillennialMediaHook owner = MillennialMediaHook.this;
        private InlineAd.InlineListener listener;
        private HookContext context;

        InlineListenerWrapper(InlineAd.InlineListener listener, HookContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onRequestSucceeded(InlineAd inlineAd) {
            int i1 = flowCounter + 111;
            flowState = i1 % 128;
            int i2 = i1 % 2;
            int i3 = 1;
            if (i2 != 0) {
                MillennialMediaHook hook = owner;
                HookContext context = this.context;
                String eventName = decrypt("")
                        .intern();
                Object[] args = new Object[1];
                args[1] = inlineAd;
                hook.reportCallback(this, context, eventName, args);
                if ((listener != null ? 59 : 7) == 59) {
                    listener.onRequestSucceeded(inlineAd);
                }
            } else {
                owner.reportCallback(this, this.context,
                        decrypt("")
                        .intern(), inlineAd);
                if ((listener == null ? 0 : i3) != 0) {
                    listener.onRequestSucceeded(inlineAd);
                }
            }
            int i4 = flowCounter + 37;
            flowState = i4 % 128;
            int i5 = i4 % 2;
        }

        @Override
        public void onRequestFailed(InlineAd inlineAd, InlineAd.InlineErrorStatus inlineErrorStatus) {
            int i1 = flowState + 11;
            flowCounter = i1 % 128;
            int i2 = i1 % 2;
            owner.reportCallback(this, context,
                    decrypt("")
                    .intern(), inlineAd, inlineErrorStatus);
            if ((listener != null ? 52 : 17) != 17) {
                int i3 = flowCounter + 69;
                flowState = i3 % 128;
                if ((i3 % 2 != 0 ? 0 : 1) != 1) {
                    listener.onRequestFailed(inlineAd, inlineErrorStatus);
                    try {
                        int i4 = 13 / 0;
                    } catch (Throwable t) {
                        throw t;
                    }
                } else {
                    listener.onRequestFailed(inlineAd, inlineErrorStatus);
                }
            }
        }

        @Override
        public void onClicked(InlineAd inlineAd) {
            int i1 = flowCounter + 109;
            flowState = i1 % 128;
            int i2 = i1 % 2;
            owner.reportCallback(this, context,
                    decrypt("")
                    .intern(), inlineAd);
            if ((listener != null ? 31 : 45) != 45) {
                listener.onClicked(inlineAd);
                int i3 = flowCounter + 91;
                flowState = i3 % 128;
                if (i3 % 2 != 0) {}
            }
        }

        @Override
        public void onResize(InlineAd inlineAd, int i, int i2) {
            int i3 = flowState + 101;
            flowCounter = i3 % 128;
            int i4 = i3 % 2;
            int i5 = 1;
            if (i4 == 0) {
                MillennialMediaHook hook = owner;
                HookContext context = this.context;
                String eventName = decrypt("")
                        .intern();
                Object[] args = new Object[4];
                args[0] = inlineAd;
                args[0] = i;
                args[4] = i2;
                hook.reportCallback(this, context, eventName, args);
                if ((listener != null ? 52 : 99) == 99) {
                    return;
                }
            } else {
                owner.reportCallback(this, this.context,
                        decrypt("")
                        .intern(), inlineAd, Integer.valueOf(i), Integer.valueOf(i2));
                if (listener == null) {
                    return;
                }
            }
            int i6 = flowState + 93;
            flowCounter = i6 % 128;
            if ((i6 % 2 != 0 ? 0 : i5) != 0) {
                listener.onResize(inlineAd, i, i2);
                try {
                    ((InlineListenerWrapper) null).superHashCode();
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                listener.onResize(inlineAd, i, i2);
            }
        }

        @Override
        public void onResized(InlineAd inlineAd, int i, int i2, boolean z) {
            int i3 = flowCounter + 77;
            flowState = i3 % 128;
            int i4 = i3 % 2;
            MillennialMediaHook hook = owner;
            HookContext context = this.context;
            String eventName = decrypt("")
                    .intern();
            Object[] args = new Object[4];
            int i5 = 0;
            args[0] = inlineAd;
            args[1] = i;
            args[2] = i2;
            args[3] = z;
            hook.reportCallback(this, context, eventName, args);
            if ((listener != null ? 0 : 1) != 1) {
                int i6 = flowState + 107;
                flowCounter = i6 % 128;
                if ((i6 % 2 == 0 ? 1 : i5) != 0) {
                    listener.onResized(inlineAd, i, i2, z);
                    try {
                        ((InlineListenerWrapper) null).superHashCode();
                    } catch (Throwable t) {
                        throw t;
                    }
                } else {
                    listener.onResized(inlineAd, i, i2, z);
                }
            }
        }

        @Override
        public void onExpanded(InlineAd inlineAd) {
            int i1 = flowCounter + 69;
            flowState = i1 % 128;
            int i2 = i1 % 2;
            MillennialMediaHook hook = owner;
            HookContext context = this.context;
            String eventName = decrypt("")
                    .intern();
            Object[] args = new Object[1];
            int i3 = 0;
            args[0] = inlineAd;
            hook.reportCallback(this, context, eventName, args);
            if (listener != null) {
                int i4 = flowState + 45;
                flowCounter = i4 % 128;
                if ((i4 % 2 == 0 ? 16 : 46) != 46) {
                    listener.onExpanded(inlineAd);
                    try {
                        ((InlineListenerWrapper) null).superHashCode();
                    } catch (Throwable t) {
                        throw t;
                    }
                } else {
                    listener.onExpanded(inlineAd);
                }
            }
            int i4 = flowState + 1;
            flowCounter = i4 % 128;
            if ((i4 % 2 != 0 ? 1 : i3) != 1) {
                try {
                    ((InlineListenerWrapper) null).superHashCode();
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        @Override
        public void onCollapsed(InlineAd inlineAd) {
            MillennialMediaHook hook = owner;
            HookContext context = this.context;
            String eventName = decrypt("")
                    .intern();
            int i1 = 1;
            hook.reportCallback(this, context, eventName, inlineAd);
            if ((listener != null ? 59 : 16) != 16) {
                int i2 = flowState + 61;
                flowCounter = i2 % 128;
                if ((i2 % 2 == 0 ? 0 : i1) != 0) {
                    listener.onCollapsed(inlineAd);
                } else {
                    listener.onCollapsed(inlineAd);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
            int i2 = flowState + 35;
            flowCounter = i2 % 128;
            int i3 = i2 % 2;
        }

        @Override
        public void onAdLeftApplication(InlineAd inlineAd) {
            int i1 = flowCounter + 63;
            flowState = i1 % 128;
            int i2 = i1 % 2;
            int i3 = 0;
            if (i2 != 0) {
                MillennialMediaHook hook = owner;
                HookContext context = this.context;
                String eventName = decrypt("")
                        .intern();
                Object[] args = new Object[1];
                args[1] = inlineAd;
                hook.reportCallback(this, context, eventName, args);
                if ((listener != null ? 1 : i3) == 0) {
                    return;
                }
            } else {
                owner.reportCallback(this, this.context,
                        decrypt("")
                        .intern(), inlineAd);
                if (listener == null) {
                    return;
                }
            }
            listener.onAdLeftApplication(inlineAd);
            int i4 = flowCounter + 41;
            flowState = i4 % 128;
            if (i4 % 2 != 0) {}
        }

        @Override
        public final Object getWrappedListener() {
            int i1 = flowState + 45;
            flowCounter = i1 % 128;
            int i2 = i1 % 2;
            InlineAd.InlineListener wrapped = listener;
            int i3 = flowCounter + 103;
            flowState = i3 % 128;
            int i4 = i3 % 2;
            return wrapped;
        }

        // Decodes an obfuscated string literal: the first char is the seed, the rest are XOR-masked.
        private static String decrypt(String s) {
            Object o = s;
            if ((s != null ? 0 : 1) != 1) {
                int i1 = flowCounter + 59;
                flowState = i1 % 128;
                if (i1 % 2 != 0) {
                    o = s.toCharArray();
                    try {
                        int i2 = 53 / 0;
                    } catch (Throwable t) {
                        throw t;
                    }
                } else {
                    o = s.toCharArray();
                }
                int i2 = flowCounter + 51;
                flowState = i2 % 128;
                int i3 = i2 % 2;
            }
            char[] chars = (char[]) o;
            char seed = chars[0];
            char[] decoded = new char[chars.length - 1];
            int i1 = 1;
            while ((i1 < chars.length ? 1 : 0) != 0) {
                decoded[i1 - 1] = (char) (int) (chars[i1] ^ i1 * seed ^ cipherKey);
                i1++;
                int i2 = flowState + 1;
                flowCounter = i2 % 128;
                if (i2 % 2 == 0) {}
            }
            return new String(decoded);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class IncentivizedEventListenerWrapper implements XIncentivizedEventListener, WrappedListener {
        private static int flowCounter = 1;
        private static long cipherKey = -7252309526989837564L;
        private static int flowState;
        private MillennialMediaHook owner = MillennialMediaHook.this;
        private XIncentivizedEventListener listener;
        private HookContext context;

        IncentivizedEventListenerWrapper(XIncentivizedEventListener incentivizedEventListener, HookContext id) {
            this.listener = incentivizedEventListener;
            this.context = id;
        }

        @Override
        public boolean onVideoComplete() {
            int i1 = flowState + 57;
            flowCounter = i1 % 128;
            int i2 = i1 % 2;
            owner.reportCallback(this, context,
                    decrypt("")
                    .intern());
            if ((listener != null ? 1 : 0) != 0) {
                boolean result = listener.onVideoComplete();
                int i3 = flowState + 75;
                flowCounter = i3 % 128;
                int i4 = i3 % 2;
                return result;
            }
            return false;
        }

        @Override
        public boolean onCustomEvent(XIncentivizedEventListener.XIncentiveEvent xIncentiveEvent) {
            int i1 = flowCounter + 125;
            flowState = i1 % 128;
            int i2 = i1 % 2;
            owner.reportCallback(this, context,
                    decrypt("")
                    .intern(), xIncentiveEvent);
            if ((listener != null ? 0 : 1) != 1) {
                boolean result = listener.onCustomEvent(xIncentiveEvent);
                int i3 = flowState + 75;
                flowCounter = i3 % 128;
                if ((i3 % 2 == 0 ? 43 : 9) != 9) {
                    try {
                        int length = ((Object[]) null).length;
                        return result;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                return result;
            }
            return false;
        }

        @Override
        public final Object getWrappedListener() {
            int i1 = flowState + 41;
            flowCounter = i1 % 128;
            XIncentivizedEventListener wrapped;
            if ((i1 % 2 == 0 ? 0 : 1) != 1) {
                wrapped = listener;
                try {
                    int i2 = 42 / 0;
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                wrapped = listener;
            }
            int i2 = flowCounter + 39;
            flowState = i2 % 128;
            if ((i2 % 2 != 0 ? 38 : 93) != 38) {
                return wrapped;
            }
            try {
                int length = ((Object[]) null).length;
                return wrapped;
            } catch (Throwable t) {
                throw t;
            }
        }

        // Decodes an obfuscated string literal; the first four decoded chars act as a rolling key.
        private static String decrypt(String s) {
            Object o = s;
            int i1 = flowCounter + 75;
            flowState = i1 % 128;
            l1: {
                if ((i1 % 2 != 0 ? 1 : 0) != 1) {
                    if ((s != null ? 48 : 50) == 50) {
                        break l1;
                    }
                } else {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable t) {
                        throw t;
                    }
                    if (s == null) {
                        break l1;
                    }
                }
                o = s.toCharArray();
                int i2 = flowCounter + 101;
                flowState = i2 % 128;
                int i3 = i2 % 2;
            }
            char[] chars = (char[]) o;
            char[] decoded = com.dralatec.traceback.internal.StringCipher.decrypt(cipherKey, chars);
            for (int i2 = 4; i2 < decoded.length; i2++) {
                decoded[i2] = (char) (int) (decoded[i2] ^ decoded[i2 % 4] ^ (i2 - 4) * cipherKey);
            }
            return new String(decoded, 4, decoded.length - 4);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
