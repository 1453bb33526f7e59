package com.dralatec.traceback.ads;

/** The helper an {@link AdapterRegistry} creates for itself; callers use no member of it. */
public final class HaxMap {
}
