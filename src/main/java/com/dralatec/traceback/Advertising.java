/*
 * Groups the SDK's ad enums; each constant carries an int code, and only AdType can be rebuilt
 * from its code.
 */
package com.dralatec.traceback;

public final class Advertising {
    private Advertising() {}

    public enum AdType {
        UNKNOWN(-1), BANNER(0), INTERSTITIAL(1), REWARDED_VIDEO(2), NATIVE(3), NATIVE_HTML(4), EXTERNAL(5);

        private final int value;

        AdType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Scans the constants in declaration order and falls back to UNKNOWN for any unmatched
         * code, e.g. 3 gives NATIVE, 7 gives UNKNOWN, and -1 gives UNKNOWN by matching it
         * directly.
         */
        public static AdType fromInt(int value) {
            for (AdType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }

    /**
     * Codes 0 to 2 say what kind of string identifies an advertiser; there is no reverse lookup
     * here.
     */
    public enum AdvertiserIdType {
        PACKAGE_NAME(0), AMAZON_ID(1), DOMAIN(2);

        private final int value;

        AdvertiserIdType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    // Scripts hand a creative type in; no file names one of its values, so none is listed here.
    public enum CreativeType {
        ;

        private int value;

        public int getValue() {
            return value;
        }
    }
}
