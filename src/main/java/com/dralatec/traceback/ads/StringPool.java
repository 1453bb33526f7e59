package com.dralatec.traceback.ads;

/** Canonical instances of the names the script uses as keys (variables, functions, properties). */
public final class StringPool {
    private StringPool() {
    }

    public static String intern(String name) {
        return name == null ? null : name.intern();
    }
}
