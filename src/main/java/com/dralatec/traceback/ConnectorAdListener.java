/*
 * Lets the SDK refresh a connector, drop its event subscriptions and release it.
 */
package com.dralatec.traceback;

public interface ConnectorAdListener {
    void refresh();

    void unregisterFromAllEvents();

    void release();
}
