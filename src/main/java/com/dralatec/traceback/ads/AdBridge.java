package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;

public abstract class AdBridge extends ScriptBridge {

    AdBridge(String name, IAgent agent) {
        super(name, agent);
    }

    public static final class CharTable extends AdBridge {
        private static final long BASE_STATE = 3531239480116197602L;
        private static long prvState;

        private static char[] tbl;
        private static int pos = 1;
        private static int depth;

        // Unpacks the character table from the encoded blob.
        static {
            try {
                char[] table = new char[1565];
                String blob = "";
                ByteBuffer.wrap(blob.getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 1565);
                tbl = table;
                prvState = BASE_STATE;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }
    }
}
