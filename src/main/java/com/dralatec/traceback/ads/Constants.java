package com.dralatec.traceback.ads;

/**
 * JSON keys of the ad-targeting object. Their values are hidden strings of the SDK; none is
 * decoded or written out here, so they stay unset.
 */
public final class Constants {
    public static String CREATIVE_TYPE;
    public static String TAGS;
    public static String PLACEMENT;
    public static String PLACEMENTS;
    public static String NETWORK;
    public static String NETWORKS;
    public static String KEYWORDS;
    public static String CATEGORIES;
    public static String EXCLUDED_TAGS;
    public static String EXCLUDED_CATEGORIES;

    private Constants() {
    }
}
