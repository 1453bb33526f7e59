/*
 * Parses a JSON module definition once in the constructor, copies five top-level string members
 * into fields and keeps the parsed object for the lazy getters. Rule set, metadata, page entries
 * and tags are each built from their JSON member on the first getter call and cached in a field,
 * so later calls return the same instance. Member names are not written as literals; each is
 * produced by decodeText from a slice of a static char table. A failed parse is logged and
 * swallowed rather than thrown.
 */
package com.dralatec.traceback.ads;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Module definition read from a JSON document; nested parts are built lazily.
 */
public final class ModuleConfig {

    /**
     * Packed source chars for decodeText, read by offset and length; textMask is the per-position
     * multiplier mixed into every char.
     */
    private static char[] encodedText = {};
    private static long textMask = -123632565894099950L;

    // Stays empty when the document does not parse, so that the lazy getters read an empty module.
    private JSONObject json = new JSONObject();
    private ActionInfo parent;
    private ActionInfo ruleSet;
    private LinkInfo metadata;
    private Map<String, PageConfig> entries;
    private List<String> tagList;

    String identifier;
    private String title;
    private String version;
    private String kind;
    private String location;

    public ModuleConfig(final String jsonString, final ActionInfo parent) {
        try {
            json = new JSONObject(jsonString);
            this.parent = parent;

            // optString gives an empty string for an absent member, so after a successful parse
            // none of these fields is null; if parsing throws, all five stay null.
            identifier = json.optString(decodeText(4, '\0', 0).intern());
            title = json.optString(decodeText(11, '\0', 4).intern());
            version = json.optString(decodeText(7, '\u1363', 15).intern());
            kind = json.optString(decodeText(6, '\0', 22).intern());
            location = json.optString(decodeText(6, '\u7250', 28).intern());

        } catch (Throwable t) {
            // identifier may still be null here when the JSON text itself failed to parse.
            TraceLogger.logError(identifier,
                                 decodeText(31, '\u8584', 34).intern(),
                                 t);
        }
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getTitle() {
        return title;
    }

    public String getVersion() {
        return version;
    }

    public String getKind() {
        return kind;
    }

    public String getLocation() {
        return location;
    }

    public ActionInfo getRuleSet() {
        if (ruleSet == null) {
            // The action set comes from an object member, each value turned into a rule by a
            // ModuleRuleParser bound to this module, and is chained to the parent given at
            // construction.
            ruleSet = new ActionInfo(
                JsonUtils.mapValues(json.optJSONObject(decodeText(6, '\u8ab3', 65).intern()),
                                    new ModuleRuleParser(this)),
            parent,
            true);
            // reserve runs only on the first build, right after construction, with the strings of
            // an array member.
            ruleSet.reserve(
                JsonUtils.mapArray(json.optJSONArray(decodeText(7, '\ud4e9', 71).intern()),
                                   new JsonUtils.ElementExtractor<Object>() {
                                       @Override
                                       public Object extractAt(JSONArray source,
                                                               int index) {
                                           return StringPool.intern(source.optString(index));
                                       }
                                   }));
        }
        return ruleSet;
    }

    public LinkInfo getMetadata() {
        if (metadata == null) {
            metadata = new LinkInfo(json.optJSONObject(decodeText(9, '\ue067', 78).intern()));
        }
        return metadata;
    }

    public Map<String, PageConfig> getEntries() {
        if (entries == null) {
            entries = JsonUtils.mapValues(json.optJSONObject(decodeText(9, '\u9a86', 87).intern()),
                                          new JsonUtils.ValueExtractor<PageConfig>() {
                                              @Override
                                              public PageConfig extract(JSONObject source, String member) {

                                                  // Each page gets the module identifier, its own key
                                                  // and the nested object; optJSONObject yields null
                                                  // when that value is not an object.
                                                  PageConfig pageConfig = new PageConfig(identifier,
                                                                                         member,
                                                                                         source.optJSONObject(member));
                                                  return pageConfig;
                                              }
                                          });
        }
        return entries;
    }

    public List<String> getTags() {
        if (tagList == null) {
            tagList = JsonUtils.mapArray(
                json.optJSONArray(decodeText(8, '\uc253', 96).intern()),
                new JsonUtils.ElementExtractor<String>() {
                    @Override
                    public String extractAt(JSONArray source,
                                            int index) {
                        return StringPool.intern(source.optString(index));
                    }
                }
            );
        }
        return tagList;
    }

    // Decodes an obfuscated literal stored in encodedText at the given offset.
    private static String decodeText(int length, char key, int offset) {
        // The calls in this class use back-to-back slices (0+4=4, 4+11=15, 15+7=22, up to
        // 87+9=96), so offset+length must stay inside encodedText.
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            // The long product is cut to 16 bits by the char cast; at index 0 the product is 0, so
            // with key '\0' the first char is the table char unchanged.
            chars[index] = (char) (int) (encodedText[offset + index] ^ index * textMask ^ key);
        }
        return new String(chars);
    }

}
