package com.dralatec.traceback.ads;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;

public abstract class AdBridge extends Connector {

    public static final class EventRelay extends AdBridge {
        private static int counterLow = 1;
        private static int counterBase;
        private static char[] charTable;
        private static long seedValue;
        static {
            try {
                char[] chars = new char[1233];
                ByteBuffer wrap = ByteBuffer.wrap("".getBytes("ISO-8859-1"));
                wrap.asCharBuffer().get(chars, 0, 1233);
                charTable = chars;
                seedValue = 8018097730167555673L;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        public EventRelay(String str, IAgent agent) {
            super(str, agent);
        }

        @Override
        public final String getDefaultName() {
            int i = counterBase + 109;
            counterLow = i % 128;
            String version;
            if (i % 2 != 0) {
                version = com.inneractive.api.ads.sdk.InneractiveAdManager.getVersion();
            } else {
                version = com.inneractive.api.ads.sdk.InneractiveAdManager.getVersion();
                try {
                    // Deliberately dereferences null on this branch
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int i2 = counterBase + 7;
            counterLow = i2 % 128;
            int i3 = i2 % 2;
            return version;
        }
    }
}
