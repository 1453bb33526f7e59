package com.dralatec.traceback.ads;
import com.smaato.soma.VideoInterface;
import com.smaato.soma.VideoListener;
import com.smaato.soma.exception.StartingVideoFailed;

/**
 * Adapter for Smaato ads: wraps video objects and video listeners so that calls on them are reported.
 */
public final class SmaatoAdapter extends NetworkAdapter {

    private static int counterA;

    private static int counter = 1;

    private static char[] charTable;

    private static long key;

    static TrackedVideo newTrackedVideo(SmaatoAdapter adapter, VideoInterface vi, CallContext callContext) {
        TrackedVideo trackedVideo = adapter.new TrackedVideo(vi, callContext);
        int step = counter + 23;
        counterA = step % 128;
        if ((step % 2 != 0 ? 94 : 45) != 94) {
            return trackedVideo;
        }
        try {
            ((SmaatoAdapter) null).superHashCode();
            return trackedVideo;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static String stringFromCharArray(
            int charTableSize,
            char charSeed,
            int step
    ) {
        char[] chars = new char[charTableSize];
        int i = 0;
        while ((i < charTableSize ? 0 : 1) != 1) {
            int next = counterA + 75;
            counter = next % 128;
            if ((next % 2 == 0 ? 90 : 84) != 84) {
                chars[i] = (char) (int) (charTable[step * i] / (i * key) / charSeed);
                i += 99;
                continue;
            }
            chars[i] = (char) (int) (charTable[step + i] ^ i * key ^ charSeed);
            i++;
        }
        String result = new String(chars);
        int after = counterA + 81;
        counter = after % 128;
        if (after % 2 == 0) {
            try {
                int unused = 37 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /** Throws the given throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    final class TrackedVideo implements VideoInterface, ListenerHolder {
        private static int stateIndex = 1;
        private static long keyLong = -2158897039037166814L;
        private static int stateCounter;
        private SmaatoAdapter owner = SmaatoAdapter.this;
        private VideoInterface video;
        private CallContext listenerWrapper;

        TrackedVideo(VideoInterface vi, CallContext callContext) {
            video = vi;
            listenerWrapper = callContext;
        }

        @Override
        public final void start() {
            int step = stateIndex + 63;
            stateCounter = step % 128;
            int parity = step % 2;
            int zero = 0;
            if (parity != 0) {
                owner.dispatch(this, listenerWrapper, decodeString("").intern());
                if ((video != null ? 33 : 94) == 94) {
                    return;
                }
            } else {
                owner.dispatch(this, listenerWrapper, decodeString("").intern());
                if (video == null) {
                    return;
                }
            }
            int next = stateCounter + 47;
            stateIndex = next % 128;
            if ((next % 2 == 0 ? 1 : zero) != 1) {
                video.start();
            } else {
                video.start();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public final void stop() {
            int step = stateCounter + 31;
            stateIndex = step % 128;
            int parity = step % 2;
            owner.dispatch(this, listenerWrapper, decodeString("").intern());
            if ((video != null ? 73 : 74) == 73) {
                video.stop();
            }
            int next = stateIndex + 25;
            stateCounter = next % 128;
            int nextParity = next % 2;
        }

        @Override
        public final void pause() {
            owner.dispatch(this, listenerWrapper, decodeString("").intern());
            if ((video == null ? 1 : 0) == 0) {
                int step = stateIndex + 43;
                stateCounter = step % 128;
                int parity = step % 2;
                video.pause();
            }
            int next = stateIndex + 29;
            stateCounter = next % 128;
            if ((next % 2 != 0 ? 56 : 48) != 48) {
                try {
                    ((TrackedVideo) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public final VideoInterface.VideoState getState() {
            int step = stateCounter + 27;
            stateIndex = step % 128;
            if ((step % 2 == 0 ? 1 : 0) != 1) {
                owner.dispatch(this, listenerWrapper, decodeString("").intern());
                if ((video != null ? 14 : 44) != 14) {
                    return null;
                }
            } else {
                owner.dispatch(this, listenerWrapper, decodeString("").intern());
                if (video == null) {
                    return null;
                }
            }
            VideoInterface.VideoState videoState = video.getState();
            int next = stateCounter + 57;
            stateIndex = next % 128;
            int parity = next % 2;
            return videoState;
        }

        @Override
        public final Object getWrapped() {
            int step = stateIndex + 69;
            stateCounter = step % 128;
            int parity = step % 2;
            VideoInterface videoInterface = video;
            int next = stateCounter + 77;
            stateIndex = next % 128;
            if ((next % 2 == 0 ? 95 : 28) != 95) {
                return videoInterface;
            }
            try {
                int length = ((Object[]) null).length;
                return videoInterface;
            } catch (Throwable e) {
                throw e;
            }
        }

        private static String decodeString(String charSequence) {
            Object source = charSequence;
            int step = stateCounter + 45;
            stateIndex = step % 128;
            int parity = step % 2;
            if ((charSequence != null ? 82 : 62) == 82) {
                int before = stateCounter + 125;
                stateIndex = before % 128;
                int beforeParity = before % 2;
                source = charSequence.toCharArray();
                int after = stateCounter + 9;
                stateIndex = after % 128;
                int afterParity = after % 2;
            }
            char[] chars = (char[]) source;
            char[] cArray = CharTransform.transform(keyLong, chars);
            for (int i = 4; (i < cArray.length ? 1 : 0) != 0; i++) {
                int loopStep = stateIndex + 23;
                stateCounter = loopStep % 128;
                int loopParity = loopStep % 2;
                cArray[i] = (char) (int) (cArray[i] ^ cArray[i % 4] ^ (i - 4) * keyLong);
            }
            String result = new String(cArray, 4, cArray.length - 4);
            int last = stateCounter + 41;
            stateIndex = last % 128;
            int lastParity = last % 2;
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class TrackedVideoListener implements VideoListener, ListenerHolder {
        private static int stateIndex = 1;
        private static int keyShift = 47;
        private static int stateCounter;
        private SmaatoAdapter owner = SmaatoAdapter.this;
        private VideoListener listener;
        private CallContext listenerWrapper;

        TrackedVideoListener(VideoListener videoListener, CallContext callContext) {
            listener = videoListener;
            listenerWrapper = callContext;
        }

        @Override
        public void onVideoPrepared(VideoInterface videoInterface) throws StartingVideoFailed {
            int step = stateCounter + 77;
            stateIndex = step % 128;
            int parity = step % 2;
            SmaatoAdapter adapter = owner;
            CallContext callContext = listenerWrapper;
            String event = decodeString("", true, 20, 29, 148).intern();
            Object[] args = new Object[1];
            int zero = 0;
            args[0] = videoInterface;
            adapter.dispatch(this, callContext, event, args);
            if ((listener != null ? 1 : 0) == 1) {
                listener.onVideoPrepared(videoInterface);
            }
            int next = stateIndex + 71;
            stateCounter = next % 128;
            if ((next % 2 != 0 ? 1 : zero) != 1) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onVideoFinished(VideoInterface videoInterface) {
            int step = stateCounter + 53;
            stateIndex = step % 128;
            int parity = step % 2;
            int zero = 0;
            if (parity == 0) {
                SmaatoAdapter adapter = owner;
                CallContext callContext = listenerWrapper;
                String event = decodeString("", false, 27, 9, 3490).intern();
                Object[] args = new Object[1];
                args[1] = videoInterface;
                adapter.dispatch(this, callContext, event, args);
                if ((listener != null ? 1 : zero) == 1) {
                    listener.onVideoFinished(videoInterface);
                }
            } else {
                owner.dispatch(this, listenerWrapper, decodeString("", true, 26, 29, 147).intern(), videoInterface);
                if ((listener != null ? 64 : 85) != 85) {
                    listener.onVideoFinished(videoInterface);
                }
            }
            int next = stateCounter + 59;
            stateIndex = next % 128;
            int nextParity = next % 2;
        }

        @Override
        public final Object getWrapped() {
            int step = stateIndex + 73;
            stateCounter = step % 128;
            int parity = step % 2;
            VideoListener videoListener = this.listener;
            int next = stateIndex + 61;
            stateCounter = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 1) {
                return videoListener;
            }
            try {
                int length = ((Object[]) null).length;
                return videoListener;
            } catch (Throwable e) {
                throw e;
            }
        }

        private static String decodeString(String charSequence, boolean reversed, int rotationPoint, int length, int charOffset) {
            Object source = charSequence;
            int step = stateCounter + 99;
            stateIndex = step % 128;
            int parity = step % 2;
            if ((charSequence != null ? 45 : 67) == 45) {
                source = charSequence.toCharArray();
                int next = stateCounter + 63;
                stateIndex = next % 128;
                if (next % 2 == 0) {}
            }
            char[] chars = (char[]) source;
            char[] cArray = new char[length];
            int index = 0;
            for (int i = 0; (i < length ? 1 : 0) == 1; i++) {
                int loopStep = stateIndex + 21;
                stateCounter = loopStep % 128;
                int loopParity = loopStep % 2;
                cArray[i] = (char) (chars[i] + charOffset);
                cArray[i] -= keyShift;
            }
            // rotate left by rotationPoint characters
            if ((rotationPoint > 0 ? 1 : 0) == 1) {
                char[] copy = new char[length];
                System.arraycopy(cArray, 0, copy, 0, length);
                int split = length - rotationPoint;
                System.arraycopy(copy, 0, cArray, split, rotationPoint);
                System.arraycopy(copy, rotationPoint, cArray, 0, split);
            }
            char[] result;
            if (reversed) {
                result = new char[length];
                for (; index < length; index++) {
                    int loopStep = stateCounter + 75;
                    stateIndex = loopStep % 128;
                    int loopParity = loopStep % 2;
                    result[index] = cArray[length - index - 1];
                }
            } else {
                result = cArray;
            }
            return new String(result);
        }
    }
}
