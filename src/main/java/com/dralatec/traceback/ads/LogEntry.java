package com.dralatec.traceback.ads;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class LogEntry {
    /**
     * the log json.
     */
    private String json;
    /**
     * header.
     */
    private Header header;
    /**
     * time stamp.
     */
    private long timestamp;

    /**
     * constructor.
     *
     * @param json      the json.
     * @param code      the code.
     * @param name      the name.
     * @param timestamp the timestamp.
     */
    public LogEntry(String json, int code, String name, long timestamp) {
        this.json = json;
        this.timestamp = timestamp;
        header = new Header(code, name);
    }

    /**
     * get json.
     *
     * @return the json.
     */
    public String getJson() {
        return json;
    }

    /**
     * get the json as a json object.
     *
     * @return the json object.
     * @throws JSONException in case of json parsing errors.
     */
    public JSONObject getJsonObject() throws JSONException {
        JSONObject result;
        if (!TextUtils.isEmpty(json)) {
            result = new JSONObject(json);
        } else {
            result = new JSONObject();
        }
        return result;
    }

    /**
     * Gets header.
     *
     * @return the header.
     */
    public Header getHeader() {
        return header;
    }

    /**
     * Gets timestamp.
     *
     * @return the timestamp.
     */
    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Headers contain the code and name for the log entry.
     */
    public static final class Header {
        /**
         * code.
         */
        private int code;

        /**
         * name.
         */
        private String name;

        /**
         * constructor.
         *
         * @param code the code.
         * @param name the name.
         */
        public Header(int code, String name) {
            this.code = code;
            this.name = name;
        }

        /**
         * Gets code.
         *
         * @return the code.
         */
        public int getCode() {
            return code;
        }

        /**
         * Gets name.
         *
         * @return the name.
         */
        public String getName() {
            return name;
        }
    }
}
