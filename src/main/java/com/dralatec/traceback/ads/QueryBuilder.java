/*
 * Collects a filter configuration and an event schema through a dispatcher that receives method
 * calls by name, then turns them into a filter handle. MethodDispatcher maps each incoming name to
 * an action number and forwards the first argument to either the shared config builder or the
 * schema builder, returning itself so calls can chain. One action builds the schema into the
 * QueryBuilder and returns that QueryBuilder, ending the chain. Only after that does getSchema
 * return a built schema, and build combines the accumulated configuration with the callback,
 * columns and page size.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public class QueryBuilder {
    private EventFilter schema;
    private List<String> columns;
    private int pageSize;
    /**
     * Created and filled only by MethodDispatcher, so a QueryBuilder made any other way has no
     * builder and build would fail on it.
     */
    private FilterHandle.ConfigBuilder builder;

    /**
     * Passes the columns and page size captured at dispatcher construction along with the
     * callback; settings applied through invoke are already held by the builder.
     */
    public final FilterHandle build(FilterCallback callback) {
        return builder.build(callback, columns, pageSize);
    }

    /**
     * Stays null until the dispatcher's schema-building action has run.
     */
    public final EventFilter getSchema() {
        return schema;
    }

    /**
     * Each instance owns one QueryBuilder and one schema builder; every configuring action mutates
     * them in place, so one dispatcher describes one query.
     */
    public static final class MethodDispatcher extends BaseAction implements Invocable {
        /**
         * Both counters are static and shared by all dispatchers; invoke and decode rewrite them
         * on many paths, and a few action choices read them, so those choices depend on earlier
         * calls.
         */
        private static int lastIndex = 1;
        private static int nextIndex;
        /**
         * Read only by decode, together with key, so every name comparison depends on these two
         * values.
         */
        private static char[] table = {};
        private static long key = 5667772423227263605L;
        private QueryBuilder query;
        private EventFilter.Builder schemaBuilder;

        /**
         * The columns list is stored as given rather than copied, so later changes to it are seen
         * by build.
         */
        public MethodDispatcher(List<String> columns, int pageSize) {
            this.query = new QueryBuilder();
            this.query.builder = new FilterHandle.ConfigBuilder();
            this.query.columns = columns;
            this.query.pageSize = pageSize;
            this.schemaBuilder = new EventFilter.Builder();
        }

        @Override
        public final Object invoke(String name, List<Object> args, CallContext callContext, ActionInfo actionInfo) {
            int action = -1;

            switch (name.hashCode()) {
                case -1930334554:
                    // The decoded string is interned, but equals compares contents, so interning
                    // does not change the match.
                    if (name.equals(decode(15, '\uef31', 153).intern())) {
                        int step = nextIndex + 21;
                        lastIndex = step % 128;
                        // The action here depends on the parity of nextIndex + 21; for example
                        // nextIndex 0 gives 21, which is odd, so action 7.
                        action = step % 2 == 0 ? 104 : 7;
                    }
                    break;
                case -1826216039:
                    if (name.equals(decode(10, '\u4d1e', 249).intern())) {
                        int step = nextIndex + 105;
                        lastIndex = step % 128;
                        int parity = step % 2;
                        action = 12;
                    }
                    break;
                case -994397843:
                    if (name.equals(decode(18, '\0', 135).intern())) {
                        action = 6;
                    }
                    break;
                case -941967812:
                    if (name.equals(decode(18, '\0', 66).intern())) {
                        action = 3;
                    }
                    break;
                case -770599694:
                    if (name.equals(decode(19, '\0', 0).intern())) {
                        action = 0;
                    }
                    break;
                case -235079533:
                    if (name.equals(decode(18, '\u1a1e', 215).intern())) {
                        action = 10;
                    }
                    break;
                case -213689933:
                    if (!name.equals(decode(23, '\u1e36', 112).intern())) {
                        break;
                    } else {
                        int step = lastIndex + 67;
                        nextIndex = step % 128;
                        int parity = step % 2;
                        action = 5;
                        break;
                    }
                case 94094958:
                    if (name.equals(decode(5, '\u7795', 286).intern())) {
                        int step = nextIndex + 1;
                        lastIndex = step % 128;
                        // With nextIndex 0, step is 1 and odd, so this name selects 15 and
                        // finishes the schema; with an odd nextIndex it selects 9 instead.
                        action = step % 2 == 0 ? 9 : 15;
                    }
                    break;
                case 841006591:
                    if (name.equals(decode(25, '\0', 168).intern())) {
                        int step = nextIndex + 121;
                        lastIndex = step % 128;
                        int parity = step % 2;
                        action = 8;
                    }
                    break;
                case 902024524:
                    if (name.equals(decode(10, '\0', 259).intern())) {
                        action = 13;
                    }
                    break;
                case 923334616:
                    if (name.equals(decode(17, '\0', 269).intern())) {
                        int step = nextIndex + 1;
                        lastIndex = step % 128;
                        action = step % 2 == 0 ? 53 : 14;
                    }
                    break;
                case 1080975014:
                    if (name.equals(decode(22, '\0', 193).intern())) {
                        action = 9;
                    }
                    break;
                case 1083215325:
                    if (name.equals(decode(16, '\uf800', 233).intern())) {
                        action = 11;
                    }
                    break;
                case 1202614773:
                    if (!name.equals(decode(21, '\0', 45).intern())) {
                        break;
                    }
                    action = 2;
                    break;
                case 1689765750:
                    if (name.equals(decode(28, '\0', 84).intern())) {
                        int step = lastIndex + 23;
                        nextIndex = step % 128;
                        int parity = step % 2;
                        action = 4;
                    }
                    break;
                case 1766229249:
                    if (name.equals(decode(26, '\0', 19).intern())) {
                        action = 1;
                    }
                    break;
            }
            // Every configuring action reads only args[0], converts it through getArg to the
            // expected type and returns this, so callers can chain the next named call.
            switch (action) {
                case 0:
                    // Integer and Boolean values are unboxed here, so the argument must be present
                    // in the expected type.
                    this.query.builder.setStartIndex(getArg(args, 0, Integer.class).intValue());
                    return this;
                case 1:
                    this.query.builder.setPageLimit(getArg(args, 0, Integer.class).intValue());
                    return this;
                case 2:
                    this.query.builder.setUnlimitedPageLimit(getArg(args, 0, Boolean.class).booleanValue());
                    return this;
                case 3:
                    this.query.builder.setPageSize(getArg(args, 0, Integer.class).intValue());
                    return this;
                case 4:
                    this.query.builder.setRetryLimit(getArg(args, 0, Integer.class).intValue());
                    return this;
                case 5:
                    this.query.builder.setUnlimitedRetryLimit(getArg(args, 0, Boolean.class).booleanValue());
                    return this;
                case 6:
                    this.query.builder.setDepthLimit(getArg(args, 0, Integer.class).intValue());
                    return this;
                case 7:
                    this.query.builder.setUnlimitedDepth(getArg(args, 0, Boolean.class).booleanValue());
                    return this;
                case 8:
                    this.query.builder.setTimeout(getArg(args, 0, Integer.class).intValue());
                    return this;
                case 9:
                    this.query.builder.setUnlimitedTimeout(getArg(args, 0, Boolean.class).booleanValue());
                    return this;
                case 10:
                    this.query.builder.setEnabled(getArg(args, 0, Boolean.class).booleanValue());
                    return this;
                case 11:
                    // Actions 11 to 14 all refine the schema builder with a type or a name
                    // constraint; none of them builds the schema yet.
                    this.schemaBuilder.assignableTo(getArg(args, 0, Class.class));
                    return this;
                case 12:
                    this.schemaBuilder.exactType(getArg(args, 0, Class.class));
                    return this;
                case 13:
                    this.schemaBuilder.instanceOf(getArg(args, 0, Class.class));
                    return this;
                case 14:
                    // A single name string is recorded twice, as the schema name and as the config
                    // builder's extra value.
                    String str3 = getArg(args, 0, String.class);

                    this.schemaBuilder.named(str3);
                    this.query.builder.setExtra(str3);
                    return this;
                case 15:
                    // Each call replaces the stored schema with a fresh build from the schema
                    // builder's current state and returns the QueryBuilder rather than the
                    // dispatcher.
                    this.query.schema = this.schemaBuilder.build();
                    return this.query;
                default:
                    // Reached by unknown names, by a hash match whose equals check fails, and by
                    // any action number without a case, so callers receive null.
                    return null;
            }
        }

        // Decodes an obfuscated method name from the shared character table.
        private static String decode(int length, char mask, int offset) {
            int step = nextIndex + 37;
            lastIndex = step % 128;
            int parity = step % 2;
            // The result has exactly length characters, and offset is where this name starts in
            // the shared table.
            char[] result = new char[length];
            int index = 0;
            while (index < length) {
                int next = nextIndex + 59;
                lastIndex = next % 128;
                if (next % 2 != 0) {
                    // Each output character is the table entry at offset + index XORed with index
                    // * key and with mask, so the same table yields different names for different
                    // offset and mask values.
                    result[index] = (char) (int) (table[offset + index] ^ index * key ^ mask);
                    index++;
                } else {
                    result[index] = (char) (int) (table[offset >>> index] / (index / key) / mask);
                    index += 86;
                }
            }
            // A new String is built on every call, which is why invoke interns the result before
            // comparing.
            String decoded = new String(result);
            int tail = nextIndex + 81;
            lastIndex = tail % 128;
            int tailParity = tail % 2;
            return decoded;
        }
    }
}
