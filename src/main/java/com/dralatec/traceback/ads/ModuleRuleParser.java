/*
 * Turns one JSON member's string into a parsed expression for the module config. Lexer tokenizes
 * the text under the module's identifier, then ExpressionParser builds the expression from those
 * tokens. Any Throwable from either step is logged through TraceLogger with the member name and
 * its raw value, and null is returned instead.
 */
package com.dralatec.traceback.ads;

import java.util.List;

import org.json.JSONObject;

/**
 * Parses each rule of a module into an expression; failures are logged and yield null.
 */
final class ModuleRuleParser implements JsonUtils.ValueExtractor<Object> {

    private static long mask = 429119225410197843L;

    private ModuleConfig config;

    ModuleRuleParser(ModuleConfig config) {
        this.config = config;
    }

    @Override
    public final Object extract(JSONObject source,
                                String member) {
        try {
            String input = source.optString(member);

            List<Token> references = Lexer.tokenize(config.identifier,
                                                    input,
                                                    input);
            return new ExpressionParser(config.identifier, input).parseExpression(references);
        } catch (Throwable t) {
            // Catching Throwable rather than Exception means even errors raised inside the lexer
            // or parser end in a logged null result and never reach the caller.
            TraceLogger.logError(config.identifier,
                                 decodeText("").intern()
                                 + member
                                 + decodeText("").intern()
                                 + source.optString(member),
                                 t);
        }
        return null;
    }

    // Decodes an obfuscated literal whose first char is the key for the rest.
    private static String decodeText(String encoded) {
        char[] chars = encoded.toCharArray();
        char key = chars[0];
        char[] result = new char[chars.length - 1];
        for (int index = 1; index < chars.length; index++) {
            // Each character after the first is XORed with its index times the key and with the
            // mask. The cast back to char keeps only the low 16 bits.
            result[index - 1] = (char) (int) (chars[index] ^ index * key ^ mask);
        }
        return new String(result);
    }

}
