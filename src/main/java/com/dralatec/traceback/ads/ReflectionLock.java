package com.dralatec.traceback.ads;

import android.net.Uri;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.util.Patterns;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The monitor of the reflection searches, and small static utilities: clocks, URL and version
 * helpers, regex matching. Keys and markers that are hidden strings of the SDK stay unset.
 */
public final class ReflectionLock {
    // JSON key of the impression extras: a hidden string, not decoded here.
    private static String impExtraKey;
    private static final Pattern PACKAGE = Pattern.compile("[a-zA-Z]\\w*(\\.[a-zA-Z]\\w*)+");
    private static final Pattern ITEM_ID = Pattern.compile("[A-Z0-9]{10}");

    private ReflectionLock() {
    }

    /** The key a session value is stored under: the name within its namespace. */
    static String resolveKey(String name, String namespace) {
        return namespace + name;
    }

    static long now() {
        return SystemClock.elapsedRealtime();
    }

    static long currentTimeInMillis() {
        return System.currentTimeMillis();
    }

    static Number currentTime() {
        return currentTimeInMillis();
    }

    static long startClock() {
        return now();
    }

    static long endClock() {
        return now();
    }

    static long getLock() {
        return currentTimeInMillis();
    }

    @SafeVarargs
    static <P> void execute(AsyncTask<P, ?, ?> task, P... params) {
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }

    /** The app package a store link names: the text itself, or a query value, that is a package name. */
    static String extractPackageName(String text) {
        return linkPart(text, PACKAGE);
    }

    /** A store item id in the link: a ten-character upper-case code as query value or path segment. */
    static String amazonIdOf(String url) {
        return linkPart(url, ITEM_ID);
    }

    static String domainOf(String url) {
        return url == null ? null : Uri.parse(url).getHost();
    }

    static String getQueryParameter(String url, String name) {
        try {
            return Uri.parse(url).getQueryParameter(name);
        } catch (RuntimeException e) {
            return null;
        }
    }

    static String findFirstQueryParam(String url, JSONArray names) {
        for (int i = 0; i < names.length(); i++) {
            String value = getQueryParameter(url, names.optString(i));
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    /** The web URLs in the text that the regex finds a match in. */
    static List<String> findAllUrls(String text, String regex) {
        List<String> urls = new ArrayList<>();
        Matcher m = Patterns.WEB_URL.matcher(text);
        while (m.find()) {
            if (Pattern.compile(regex).matcher(m.group()).find()) {
                urls.add(m.group());
            }
        }
        return urls;
    }

    /** Compares dotted versions part by part, numerically where both parts are numbers. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            String p = i < x.length ? x[i] : "0", q = i < y.length ? y[i] : "0";
            int c;
            try {
                c = Long.compare(Long.parseLong(p), Long.parseLong(q));
            } catch (NumberFormatException e) {
                c = p.compareTo(q);
            }
            if (c != 0) {
                return c < 0 ? -1 : 1;
            }
        }
        return 0;
    }

    static JSONObject getImpExtra(JSONObject json) {
        return json.optJSONObject(impExtraKey);
    }

    static boolean hasImpExtra(JSONObject json) {
        return getImpExtra(json) != null;
    }

    static void removeImpExtra(JSONObject json) {
        json.remove(impExtraKey);
    }

    /** Each match of the regex in the text: its first group if it has one, else the whole match. */
    static List<String> findAllRegexMatches(String text, String regex) {
        List<String> found = new ArrayList<>();
        Matcher m = Pattern.compile(regex).matcher(text);
        while (m.find()) {
            found.add(m.groupCount() > 0 ? m.group(1) : m.group());
        }
        return found;
    }

    static List<String> findAllRegexMatches(String text, JSONArray regexes) {
        List<String> found = new ArrayList<>();
        for (int i = 0; i < regexes.length(); i++) {
            found.addAll(findAllRegexMatches(text, regexes.optString(i)));
        }
        return found;
    }

    static String findFirstRegexMatch(String text, JSONArray regexes) {
        for (int i = 0; i < regexes.length(); i++) {
            List<String> found = findAllRegexMatches(text, regexes.optString(i));
            if (!found.isEmpty()) {
                return found.get(0);
            }
        }
        return null;
    }

    private static String linkPart(String link, Pattern pattern) {
        if (link == null || pattern.matcher(link).matches()) {
            return link;
        }
        try {
            Uri uri = Uri.parse(link);
            List<String> parts = new ArrayList<>(uri.getPathSegments());
            for (String name : uri.getQueryParameterNames()) {
                parts.add(0, uri.getQueryParameter(name));
            }
            for (String part : parts) {
                if (part != null && pattern.matcher(part).matches()) {
                    return part;
                }
            }
        } catch (RuntimeException e) {
            // not a hierarchical URI
        }
        return null;
    }
}
