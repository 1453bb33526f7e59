package com.dralatec.traceback;

// Handed in by the app and kept by the SDK; no file calls a member of it.
public interface ConnectorStatusListener {
}
