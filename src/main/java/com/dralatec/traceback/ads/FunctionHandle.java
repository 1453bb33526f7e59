package com.dralatec.traceback.ads;

/** The settings an {@link AdapterRegistry} is built with; callers use no member of it. */
public final class FunctionHandle {
}
