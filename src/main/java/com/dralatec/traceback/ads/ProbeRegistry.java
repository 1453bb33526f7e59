/*
 * Maps check names to lists of SdkDescriptor objects and reports whether any, or which, of those
 * SDKs can be loaded at runtime. The static block calls initData first, because every key comes
 * from decode reading the buffer and key it sets. It then fills an insertion-ordered map and wraps
 * it read-only. Lookups go through isAvailable, whose loading strategy depends on
 * Prode.isBundled().
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.ads.AdProviders.*;
import com.dralatec.traceback.ads.AdProviders2.*;
import com.dralatec.traceback.ads.AdapterRegistry.*;
import com.dralatec.traceback.ads.AdapterRegistry2.*;
import com.dralatec.traceback.ads.RetryState.HeyzapAdapter;
import com.dralatec.traceback.ads.SdkDescriptors.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ProbeRegistry {
    /**
     * A null value means the name is registered but has no descriptors.
     */
    private static Map<String, List<? extends SdkDescriptor>> checksByName;

    static {
        // Must run before any decode call below, since decode reads encodedData and decodeKey.
        initData();
        // LinkedHashMap keeps the order in which entries are put, so listCheckNames returns names
        // in this fixed order.
        Map map = new LinkedHashMap();
        // Keys are consecutive slices of one buffer: each offset is the previous offset plus its
        // length, e.g. 8 chars at 0, 8 at 8, 5 at 16, 7 at 21, then 28.
        map.put(decode(8, '\u05ce', 0).intern(), Arrays.asList(new SdkDescriptor[]{new AdColonyNetwork()}));
        // A null list still lists the name in listCheckNames, but isDetected always returns false
        // for it.
        map.put(decode(8, '\u9f9c', 8).intern(), null);
        map.put(decode(5, (char) 0, 16).intern(), Arrays.asList(new SdkDescriptor[]{new MobileAdsNetwork()}));
        map.put(decode(7, '\ueeb4', 21).intern(), Arrays.asList(new SdkDescriptor[]{new UrlBuilderNetwork()}));
        map.put(decode(9, (char) 0, 28).intern(), Arrays.asList(new SdkDescriptor[]{new AmazonAdapter()}));
        // With several descriptors, isDetected is true if any loads, and getAvailableChecks
        // returns each one that loads, in this order.
        map.put(decode(8, (char) 0, 37).intern(), Arrays.asList(new SdkDescriptor[]{new AppLovinAdapter(), new UpsightAppLovinAdapter()}));
        map.put(decode(7, (char) 0, 45).intern(), null);
        map.put(decode(8, (char) 0, 52).intern(), null);
        map.put(decode(9, (char) 0, 60).intern(), Arrays.asList(new SdkDescriptor[]{new PangleAdapter()}));
        map.put(decode(10, (char) 0, 69).intern(), Arrays.asList(new SdkDescriptor[]{new ChartboostAdapter()}));
        map.put(decode(10, (char) 9149, 79).intern(), null);
        map.put(decode(12, (char) 0, 89).intern(), null);
        map.put(decode(11, (char) 0, 101).intern(), null);
        map.put(decode(8, (char) 0, 112).intern(), Arrays.asList(new SdkDescriptor[]{new FacebookSdkDescriptor()}));
        map.put(decode(6, (char) 13347, 120).intern(), Arrays.asList(new SdkDescriptor[]{new FlurrySdkDescriptor()}));
        map.put(decode(5, (char) 0, 126).intern(), Arrays.asList(new SdkDescriptor[]{new FyberAdapter2()}));
        map.put(decode(4, (char) 31030, 131).intern(), Arrays.asList(new SdkDescriptor[]{new FuseSdkDescriptor()}));
        map.put(decode(6, (char) 0, 135).intern(), Arrays.asList(new SdkDescriptor[]{new HeyzapAdapter()}));
        map.put(decode(6, (char) 586, 141).intern(), Arrays.asList(new SdkDescriptor[]{new OfferSdkDescriptor(), new PlacementSdkDescriptor()}));
        map.put(decode(6, (char) 0, 147).intern(), Arrays.asList(new SdkDescriptor[]{new InMobiAdapter()}));
        map.put(decode(11, (char) 0, 153).intern(), Arrays.asList(new SdkDescriptor[]{new InneractiveLegacyAdapter(), new InneractiveAdapter()}));
        map.put(decode(10, (char) 0, 164).intern(), Arrays.asList(new SdkDescriptor[]{new IronSourceAdapter()}));
        map.put(decode(4, (char) 0, 174).intern(), null);
        map.put(decode(8, (char) 0, 178).intern(), Arrays.asList(new SdkDescriptor[]{new AppTrackerAdapter()}));
        map.put(decode(10, (char) 0, 186).intern(), Arrays.asList(new SdkDescriptor[]{new SlotControllerAdapter()}));
        map.put(decode(6, (char) 14176, 196).intern(), null);
        map.put(decode(9, (char) 0, 202).intern(), Arrays.asList(new SdkDescriptor[]{new MediaBrixProbe()}));
        map.put(decode(10, (char) 3864, 211).intern(), Arrays.asList(new SdkDescriptor[]{new MMSDKProbe()}));
        map.put(decode(9, (char) 0, 221).intern(), Arrays.asList(new SdkDescriptor[]{new MIntegralAdapter()}));
        map.put(decode(7, (char) 23339, 230).intern(), null);
        map.put(decode(6, (char) 0, 237).intern(), Arrays.asList(new SdkDescriptor[]{new MobFoxProbe()}));
        map.put(decode(10, (char) 0, 243).intern(), null);
        map.put(decode(8, (char) 20730, 253).intern(), null);
        map.put(decode(5, (char) 51844, 261).intern(), Arrays.asList(new SdkDescriptor[]{new AdNetworkProbe()}));
        map.put(decode(7, (char) 49244, 266).intern(), null);
        map.put(decode(5, (char) 19515, 273).intern(), Arrays.asList(new SdkDescriptor[]{new PresageProbe()}));
        map.put(decode(5, (char) 0, 278).intern(), Arrays.asList(new SdkDescriptor[]{new OpenXProbe()}));
        map.put(decode(9, (char) 45325, 283).intern(), null);
        map.put(decode(9, (char) 0, 292).intern(), null);
        map.put(decode(6, (char) 14228, 301).intern(), null);
        map.put(decode(7, (char) 17733, 307).intern(), Arrays.asList(new SdkDescriptor[]{new RfmProvider()}));
        map.put(decode(6, (char) 11278, 314).intern(), Arrays.asList(new SdkDescriptor[]{new SmaatoProvider()}));
        map.put(decode(8, (char) 13027, 320).intern(), null);
        map.put(decode(6, (char) 0, 328).intern(), Arrays.asList(new SdkDescriptor[]{new TapjoyProvider()}));
        map.put(decode(8, (char) 0, 334).intern(), null);
        map.put(decode(8, (char) 41341, 342).intern(), Arrays.asList(new SdkDescriptor[]{new AdUnitActivityProvider(), new UnityServicesProvider(), new UnityAdsProvider()}));
        map.put(decode(6, (char) 0, 350).intern(), Arrays.asList(new SdkDescriptor[]{new VunglePublisherProvider(), new VungleNetworkProvider(), new VungleWarrenProvider()}));
        map.put(decode(5, (char) 18979, 356).intern(), null);
        map.put(decode(6, (char) 0, 361).intern(), null);
        map.put(decode(8, (char) 0, 367).intern(), Arrays.asList(new SdkDescriptor[]{new CloudTechProvider()}));
        map.put(decode(7, (char) 59194, 375).intern(), Arrays.asList(new SdkDescriptor[]{new YouAppiProvider()}));
        map.put(decode(7, (char) 0, 382).intern(), null);
        // The wrapper blocks changes to the table after initialization; the Arrays.asList lists
        // are fixed-size as well.
        checksByName = Collections.unmodifiableMap(map);
    }

    static List<String> listCheckNames() {
        // Returns a new list, so callers may change it without touching the registry.
        return new ArrayList(checksByName.keySet());
    }

    static boolean isDetected(String probeName) {
        // Unknown names and names registered with null both yield null here, and so false.
        List<? extends SdkDescriptor> sdks = checksByName.get(probeName);
        if (sdks == null) {
            return false;
        }
        // Stops at the first descriptor that loads; later ones are not probed.
        for (SdkDescriptor sdk : sdks) {
            if (isAvailable(sdk)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Expects a name with a non-null list, such as one for which isDetected returned true, since
     * the loop iterates that list directly.
     */
    static List<SdkDescriptor> getAvailableChecks(String probeName) {
        // Keeps descriptor order; empty if none load.
        List<SdkDescriptor> available = new ArrayList();
        for (SdkDescriptor sdk : checksByName.get(probeName)) {
            if (isAvailable(sdk)) {
                available.add(sdk);
            }
        }
        return available;
    }

    /**
     * Any Throwable, such as ClassNotFoundException or NoClassDefFoundError, counts as unavailable
     * rather than propagating.
     */
    private static boolean isAvailable(SdkDescriptor sdk) {
        try {
            // Non-bundled resolves the descriptor's name via Class.forName; bundled calls
            // getSdkClass, where only whether it throws matters, since the result is ignored.
            if (!Prode.isBundled()) {
                Class.forName(sdk.getName());
            } else {
                sdk.getSdkClass();
            }
            return true;
        } catch (Throwable th) {
            return false;
        }
    }

    /**
     * Multiplier in decode: character i is masked with i times this key.
     */
    private static long decodeKey;

    /**
     * Holds every key's characters back to back; decode reads length chars from offset.
     */
    private static char[] encodedData;

    // Decodes a string stored XOR-masked in encodedData
    private static String decode(int length, char salt, int offset) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            // Output char is (i*decodeKey) XOR (buffer char XOR salt), truncated to 16 bits; at i
            // = 0 the key term is 0, so only the salt applies.
            out[i] = (char) ((int) ((((long) i) * decodeKey) ^
                    ((long) (encodedData[offset + i] ^ salt))));
        }
        return new String(out);
    }

    /**
     * Reassigns both fields; calling it again resets them.
     */
    static void initData() {
        encodedData = new char[]{};
        decodeKey = -8547322855869970036L;
    }
}
