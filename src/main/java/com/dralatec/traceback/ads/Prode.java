package com.dralatec.traceback.ads;

/**
 * Build flags of the SDK. This build does not compile the ad and attribution SDKs in, so their
 * classes are looked up by name at run time; it is not a production build.
 */
final class Prode {
    private static final boolean BUNDLED = false;
    private static final boolean ENABLED = false;

    private Prode() {
    }

    /** True when the third-party SDKs are compiled into the app and referenced by class literal. */
    static boolean isBundled() {
        return BUNDLED;
    }

    /** True in a production build. */
    static boolean isEnabled() {
        return ENABLED;
    }
}
