/*
 * Keeps a set of ad targeting lists (tags, placements, networks, keywords, categories, excluded
 * tags and excluded categories) plus an optional creative type, and turns them into a JSONObject
 * on request. All access goes through invoke, which maps a method name string to an action index
 * and then adds one value, merges a list of values, sets the creative type or returns the JSON.
 * The single-value and list paths share one rule: only non-empty strings not already present are
 * added, so each list stays duplicate-free in insertion order. The static fields and the static
 * initializer supply the decoded names used for dispatch and logging.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.LogUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Collects ad targeting values and serializes them to JSON.
 */
public final class AdTargeting extends BaseAction implements Invocable {

    /**
     * Log tag for the JSON error path in toJson; it is assigned in the static initializer, after
     * initKeys has run.
     */
    private static String TAG;

    /**
     * Every list starts empty and non-null, so toJson can call size() without a null check; invoke
     * and addAllUnique still guard against null before adding.
     */
    private List<String> tags = new ArrayList<String>();
    private List<String> placements = new ArrayList<String>();
    private List<String> networks = new ArrayList<String>();
    private List<String> keywords = new ArrayList<String>();
    private List<String> categories = new ArrayList<String>();
    private List<String> excludedTags = new ArrayList<String>();
    private List<String> excludedCategories = new ArrayList<String>();
    /**
     * Stays null until a non-null creative type arrives through invoke; while null, toJson writes
     * no creative type entry.
     */
    private Advertising.CreativeType creativeType;

    /**
     * Returns the JSONObject for the serialize action and null for every other action, including
     * unknown method names.
     */
    @Override
    public final Object invoke(String method, List<Object> args, CallContext callContext, ActionInfo typeRegistry) {
        // Map the method name to an action index
        int action;
        // The hash code only narrows the candidates; each case still compares the full name with
        // equals, so a different string with the same hash falls through to action -1 and changes
        // nothing.
        switch (method.hashCode()) {
            case -1836320845:
                if (method.equals(decodeString(12, (char) 0, 32).intern())) {
                    int i = stateCounterB + 65;
                    stateCounterA = i % 128;
                    action = i % 2 != 0 ? 1 : 0;
                } else {
                    action = -1;
                }
                break;
            case -1833890347:
                action = method.equals(decodeString(11, (char) 7452, 110).intern()) ? 6 : -1;
                break;
            case -1790951405:
                action = method.equals(decodeString(15, (char) 53840, 121).intern()) ? 7 : -1;
                break;
            case -1655555110:
                if (method.equals(decodeString(11, (char) 56554, 84).intern())) {
                    int i = stateCounterA + 59;
                    stateCounterB = i % 128;
                    action = i % 2 == 0 ? 3 : 4;
                } else {
                    action = -1;
                }
                break;
            case -1255404982:
                action = method.equals(decodeString(14, (char) 0, 70).intern()) ? 3 : -1;
                break;
            case -1071125348:
                if (method.equals(decodeString(22, (char) 0, 154).intern())) {
                    int i = stateCounterB + 17;
                    stateCounterA = i % 128;
                    action = i % 2 != 0 ? 13 : 9;
                } else {
                    action = -1;
                }
                break;
            case -829387892:
                action = method.equals(decodeString(10, (char) 55418, 60).intern()) ? 2 : -1;
                break;
            case -747967915:
                action = method.equals(decodeString(10, (char) 0, 176).intern()) ? 10 : -1;
                break;
            case -270474344:
                action = method.equals(decodeString(15, (char) 9264, 95).intern()) ? 5 : -1;
                break;
            case -189277037:
                if (method.equals(decodeString(14, (char) 0, 186).intern())) {
                    int i = stateCounterB + 67;
                    stateCounterA = i % 128;
                    action = i % 2 != 0 ? 122 : 11;
                } else {
                    action = -1;
                }
                break;
            case -138999055:
                action = method.equals(decodeString(16, (char) 0, 44).intern()) ? 1 : -1;
                break;
            case 20418827:
                action = method.equals(decodeString(15, (char) 29869, 226).intern()) ? 14 : -1;
                break;
            case 177098421:
                action = method.equals(decodeString(11, (char) 0, 200).intern()) ? 12 : -1;
                break;
            case 1758597363:
                action = method.equals(decodeString(15, (char) 0, 211).intern()) ? 13 : -1;
                break;
            case 1947965186:
                action = method.equals(decodeString(12, (char) 13742, 241).intern()) ? 15 : -1;
                break;
            case 2104387294:
                action = method.equals(decodeString(18, (char) 0, 136).intern()) ? 8 : -1;
                break;
            default:
                action = -1;
                break;
        }

        // Even actions from 0 to 12 add the first argument as a single string and the following
        // odd action merges the first argument as a list into the same field, in the order tags,
        // placements, networks, keywords, categories, excluded tags, excluded categories.
        switch (action) {
            case 0: {
                // An empty argument is skipped by TextUtils.isEmpty, and a value already in the
                // list is not added again, so repeated calls with "x" leave a single "x".
                String arg = getArg(args, 0, String.class);
                List<String> list = tags;
                if (list != null && !TextUtils.isEmpty(arg)) {
                    int i = stateCounterB + 61;
                    stateCounterA = i % 128;
                    if (i % 2 != 0) {
                        boolean contains = list.contains(arg);
                        ((AdTargeting) null).superHashCode();
                        if (contains) {
                            break;
                        }
                    } else if (list.contains(arg)) {
                        break;
                    }
                    list.add(arg);
                }
                break;
            }
            case 1:
                // Merging reuses the same rules as the single add, through addAllUnique, so both
                // paths keep the list free of duplicates and empty strings.
                addAllUnique(getArg(args, 0, List.class), tags);
                break;
            case 2: {
                String arg = getArg(args, 0, String.class);
                List<String> list = placements;
                // The three conditions are joined with && so contains is only evaluated on a
                // non-null list with a non-empty argument.
                if (list != null && !TextUtils.isEmpty(arg) && !list.contains(arg)) {
                    list.add(arg);
                }
                break;
            }
            case 3:
                addAllUnique(getArg(args, 0, List.class), placements);
                break;
            case 4: {
                String arg = getArg(args, 0, String.class);
                List<String> list = networks;
                if (list != null) {
                    int i = stateCounterB + 17;
                    stateCounterA = i % 128;
                    int i2 = i % 2;
                    if (!TextUtils.isEmpty(arg) && !list.contains(arg)) {
                        list.add(arg);
                    }
                }
                break;
            }
            case 5:
                addAllUnique(getArg(args, 0, List.class), networks);
                break;
            case 6: {
                String arg = getArg(args, 0, String.class);
                List<String> list = this.keywords;
                if (list != null && !TextUtils.isEmpty(arg) && !list.contains(arg)) {
                    list.add(arg);
                    int i = stateCounterB + 13;
                    stateCounterA = i % 128;
                    int i2 = i % 2;
                }
                break;
            }
            case 7:
                addAllUnique(getArg(args, 0, List.class), this.keywords);
                break;
            case 8: {
                String arg = getArg(args, 0, String.class);
                List<String> list = categories;
                if (list != null && !TextUtils.isEmpty(arg) && !list.contains(arg)) {
                    list.add(arg);
                }
                break;
            }
            case 9:
                addAllUnique(getArg(args, 0, List.class), categories);
                break;
            case 10: {
                String arg = getArg(args, 0, String.class);
                List<String> list = excludedTags;
                if (list != null && !TextUtils.isEmpty(arg)) {
                    int i = stateCounterA + 73;
                    stateCounterB = i % 128;
                    if (i % 2 == 0) {
                        boolean contains = list.contains(arg);
                        int i2 = 38 / 0;
                        if (contains) {
                            break;
                        }
                    } else if (list.contains(arg)) {
                        break;
                    }
                    int i3 = stateCounterB + 37;
                    stateCounterA = i3 % 128;
                    int i4 = i3 % 2;
                    list.add(arg);
                }
                break;
            }
            case 11:
                addAllUnique(getArg(args, 0, List.class), excludedTags);
                break;
            case 12: {
                String arg = getArg(args, 0, String.class);
                List<String> list = excludedCategories;
                if (list != null) {
                    int i = stateCounterA + 89;
                    stateCounterB = i % 128;
                    int i2 = i % 2;
                    if (!TextUtils.isEmpty(arg) && !list.contains(arg)) {
                        list.add(arg);
                    }
                }
                break;
            }
            case 13:
                addAllUnique(getArg(args, 0, List.class), excludedCategories);
                break;
            case 14: {
                // A null creative type is ignored, which keeps the previously set value instead of
                // clearing it.
                Advertising.CreativeType type = getArg(args, 0, Advertising.CreativeType.class);
                if (type != null) {
                    creativeType = type;
                }
                break;
            }
            case 15:
                // Serializing does not clear any list, so later adds extend the same state and a
                // second call returns a superset of the first.
                return toJson();
            default:
                break;
        }
        return null;
    }

    /**
     * Appends each value of newValues to values when it is non-empty and not already present;
     * because contains runs against values after earlier additions, a value repeated within one
     * batch is added only once.
     */
    private static void addAllUnique(List<String> newValues, List<String> values) {
        // A null batch adds nothing and returns normally.
        if (newValues != null) {
            Iterator<String> iterator = newValues.iterator();
            while (iterator.hasNext()) {
                int i = stateCounterA + 87;
                stateCounterB = i % 128;
                String value = iterator.next();
                if (i % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                // The null check on the target runs per element, so a null target list ignores
                // every value without throwing.
                if (values != null && !TextUtils.isEmpty(value) && !values.contains(value)) {
                    int i2 = stateCounterA + 33;
                    stateCounterB = i2 % 128;
                    values.add(value);
                    if (i2 % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                }
                int i3 = stateCounterA + 65;
                stateCounterB = i3 % 128;
                int i4 = i3 % 2;
            }
        }
        int i5 = stateCounterB + 53;
        stateCounterA = i5 % 128;
        int i6 = i5 % 2;
    }

    /**
     * Builds the JSON by writing an entry only for each non-empty list and for a non-null creative
     * type, so empty state produces an empty object; the Constants keys name the entries.
     */
    private JSONObject toJson() {
        JSONObject ret = new JSONObject();
        try {
            if (creativeType != null) {
                ret.put(Constants.CREATIVE_TYPE, creativeType.getValue());
            }
            // Lists become JSONArray values in their insertion order.
            if (tags.size() > 0) {
                ret.put(Constants.TAGS, new JSONArray(tags));
            }
            // The first placement is also written as a single value, so readers that expect one
            // placement still get one while the full array carries the rest.
            if (placements.size() > 0) {
                int i = stateCounterB + 49;
                stateCounterA = i % 128;
                ret.put(Constants.PLACEMENT, placements.get(0));
                boolean putAll;
                if ((i % 2 != 0 ? '^' : 'Q') != '^') {
                    putAll = placements.size() > 1;
                } else {
                    putAll = placements.size() > 0;
                }
                if (putAll) {
                    ret.put(Constants.PLACEMENTS, new JSONArray(placements));
                    int i2 = stateCounterA + 35;
                    stateCounterB = i2 % 128;
                    int i3 = i2 % 2;
                }
            }
            // For networks ["a", "b"] the result holds NETWORK "a" and NETWORKS ["a", "b"]; for
            // ["a"] only NETWORK "a" is written, since the array needs more than one entry.
            if (networks.size() > 0) {
                int i2 = stateCounterB + 111;
                stateCounterA = i2 % 128;
                int i3 = i2 % 2;
                ret.put(Constants.NETWORK, networks.get(0));
                if (networks.size() > 1) {
                    ret.put(Constants.NETWORKS, new JSONArray(networks));
                }
            }
            if (keywords.size() > 0) {
                ret.put(Constants.KEYWORDS, new JSONArray(keywords));
            }
            if (categories.size() > 0) {
                ret.put(Constants.CATEGORIES, new JSONArray(categories));
            }
            if (excludedTags.size() > 0) {
                ret.put(Constants.EXCLUDED_TAGS, new JSONArray(excludedTags));
            }
            if (excludedCategories.size() > 0) {
                ret.put(Constants.EXCLUDED_CATEGORIES, new JSONArray(excludedCategories));
            }
        } catch (JSONException e) {
            // A JSONException is logged rather than thrown, and the object is returned with
            // whatever entries were put before the failure.
            LogUtils.LogError(TAG, decodeString(32, (char) 0, 0).intern(), e);
        }
        int i6 = stateCounterA + 43;
        stateCounterB = i6 % 128;
        if (!(i6 % 2 == 0)) {
            return ret;
        }
        int i7 = 99 / 0;
        return ret;
    }

    /**
     * Read by decodeString as the source characters and the per-position multiplier; both are set
     * by initKeys.
     */
    private static char[] keyChars;
    /**
     * Shared across all static and instance methods of the class; many methods advance them by a
     * constant and keep the remainder modulo 128, so their values depend on the order of all
     * earlier calls.
     */
    private static int stateCounterA = 0;
    private static int stateCounterB = 1;
    private static long xorMultiplier;

    /**
     * Must run before any decodeString call, since decodeString reads both keyChars and
     * xorMultiplier.
     */
    static void initKeys() {
        keyChars = (new char[]{});
        xorMultiplier = 2885684538566310491L;
    }

    /**
     * Decodes a string from the key table.
     */
    private static String decodeString(int n, char c, int z) {
        // Output has exactly n characters; on the path where stateCounterA + 69 is odd, position x
        // takes keyChars[z + x] XOR x times xorMultiplier XOR c, cut to a char, so z selects the
        // start in the table and c masks every character.
        char[] rK = new char[n];
        int xK = stateCounterA + 35;
        stateCounterB = xK % 128;
        int i = xK % 2;
        int x = 0;
        while (x < n) {
            int xK2 = stateCounterA + 69;
            stateCounterB = xK2 % 128;
            if (xK2 % 2 != 0) {
                rK[x] = (char) (keyChars[z + x] ^ x * xorMultiplier ^ c);
                x++;
                continue;
            }
            rK[x] = (char) ((keyChars[z % x] | x - xorMultiplier) - c);
            x += 107;
        }
        // The decoded names are later passed through intern, so equal results share one String
        // instance.
        String decryptedString = new String(rK);
        int xK3 = stateCounterA + 67;
        stateCounterB = xK3 % 128;
        int i4 = xK3 % 2;
        return decryptedString;
    }

    /**
     * Exposes the inherited hashCode, bypassing any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    static {
        // initKeys comes first because decoding TAG needs keyChars and xorMultiplier already set.
        initKeys();
        TAG = decodeString(27, (char) 0, 253).intern();
        int i = stateCounterB + 83;
        stateCounterA = i % 128;
        int i2 = i % 2;
    }
}
