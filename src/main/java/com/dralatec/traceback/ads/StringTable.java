package com.dralatec.traceback.ads;

// String-decoder helper: the decoded strings its callers read. Their values are hidden, so each
// stays empty here.
final class StringTable {
    static final String decodedString21 = "";
    static final String decodedString22 = "";
    static final String decodedString44 = "";
    static final String decodedString46 = "";
    static final String eventName = "";
    static final String internalKey = "";

    private StringTable() {}
}
