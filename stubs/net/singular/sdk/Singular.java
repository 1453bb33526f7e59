// Stand-in for the Singular SDK's Singular (an attribution service, not rebuilt here).
package net.singular.sdk;

public class Singular {
    // The SDK's own ready flag, which the project reads by reflection.
    private static boolean initialized;
    private static AttributionDataHandler attributionHandler;

    public static void getAttributionData(AttributionDataHandler handler) {
        attributionHandler = handler;
    }
}
