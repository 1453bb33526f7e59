/*
 * Holds a process-wide debug logging switch that starts off.
 */
package com.dralatec.keeva;

public final class KeevaConfig {
    public static boolean logDebug = false;

    private KeevaConfig() {}
}
