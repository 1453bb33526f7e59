/*
 * Decodes the backslash escapes of a script string: n, t, r, b, f and 0 become control characters,
 * a u with four hex digits becomes that one char, and any other escaped character stands for
 * itself.
 */
package com.dralatec.traceback.ads;

/** Turns the escapes of a script string literal into the characters they stand for. */
public final class Utils {
    private Utils() {
    }

    public static String unescape(String text) {
        // With no backslash there is nothing to decode, so the same string, or null, comes back
        // without copying.
        if (text == null || text.indexOf('\\') < 0) {
            return text;
        }
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // A backslash that ends the text has nothing to escape and is kept as it is.
            if (c != '\\' || i + 1 == text.length()) {
                out.append(c);
                continue;
            }
            char e = text.charAt(++i);
            switch (e) {
                case 'n': out.append('\n'); break;
                case 't': out.append('\t'); break;
                case 'r': out.append('\r'); break;
                case 'b': out.append('\b'); break;
                case 'f': out.append('\f'); break;
                case '0': out.append('\0'); break;
                case 'u':
                    // The four hex digits sit at i+1 to i+4. With fewer left, the u is kept and
                    // the backslash dropped. Non-hex digits make parseInt throw
                    // NumberFormatException.
                    if (i + 4 < text.length()) {
                        out.append((char) Integer.parseInt(text.substring(i + 1, i + 5), 16));
                        i += 4;
                        break;
                    }
                    out.append(e);
                    break;
                default: out.append(e);
            }
        }
        return out.toString();
    }
}
