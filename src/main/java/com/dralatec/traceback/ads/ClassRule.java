/*
 * Holds a rule made of a target class, an int, a boolean and a list of classes layered over
 * WrapperState, together with a builder that fills one such rule in place. Both classes also
 * answer string-named calls through invoke: each switches on the name's hash, confirms the name
 * with equals against a decoded literal, and then reads fields, calls configure or changes the
 * rule. reset restores default values, and both the constructor and configure run it first. The
 * builder hands out its single rule through build, so builder calls made after build still change
 * that rule.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * A rule holding a target class, an int value, a boolean value and a list of classes,
 * on top of the state kept by {@link WrapperState}.
 */
public class ClassRule extends WrapperState {

    public ClassRule() {
        // reset is final, so calling it here cannot reach a subclass override; the classes list
        // already exists because field initializers run before this body.
        reset();
    }

    @Override
    protected final void reset() {
        // The base state is reset before this class's fields. The list is cleared rather than
        // replaced, so a list already returned by getClasses stays the same object and becomes
        // empty.
        super.reset();

        targetClass = null;
        mode2 = 0;
        enabled2 = true;
        this.classes.clear();
    }

    /**
     * Resets the rule, passes the last four values to the base state and then sets the
     * fields of this rule.
     */
    public final void configure(Class targetClass, int mode2, boolean enabled2, int mode, int vars, boolean vEnabled, int vId) {
        // Resetting first clears classes and any earlier values; if it ran after super.configure
        // it would wipe the base values just set. classes is not a parameter, so the list is empty
        // when configure returns.
        reset();

        super.configure(mode, vars, vEnabled, vId);

        this.targetClass = targetClass;
        this.mode2 = mode2;
        this.enabled2 = enabled2;
    }

    private Class targetClass;
    public final Class getTargetClass() {
        return targetClass;
    }

    private int mode2;
    public final int getMode2() {
        return mode2;
    }

    private boolean enabled2;
    public final boolean isEnabled2() {
        return enabled2;
    }

    /**
     * getClasses returns this list itself, so callers and the builder's addClass change the rule's
     * contents directly.
     */
    private List<Class> classes = new ArrayList<Class>();
    public final List<Class> getClasses() {
        return classes;
    }

    // Dispatches a call by its encoded method name; unknown names go to the base state.
    @Override
    public final Object invoke(String method, List<Object> args, CallContext ctx, ActionInfo info) {
        // The hash picks a case and equals confirms the exact name, so a name that only shares a
        // hash breaks out to super.invoke instead of matching.
        switch (method.hashCode()) {
            case 463659024:
                if (!method.equals(decryptString("",
                        "", 0, '\ua4db', "").intern())) break;
                return classes;
            case -514282226:
                if (!method.equals(decryptString("",
                        "", -919342226, '\u797e', "").intern())) break;
                return mode2;
            case 206689723:
                if ((!method.equals(decryptString("",
                        "", 1793656821, '\0', "").intern())) ? false : true) {
                    // Arguments 0 to 2 fill this rule and 3 to 6 go to the base state; the Integer
                    // and Boolean values are unboxed into int and boolean parameters, so a null
                    // one throws NullPointerException.
                    configure(getArg(args, 0, Class.class),
                            getArg(args, 1, Integer.class),
                            getArg(args, 2, Boolean.class),
                            getArg(args, 3, Integer.class),
                            getArg(args, 4, Integer.class),
                            getArg(args, 5, Boolean.class),
                            getArg(args, 6, Integer.class));
                    return null;
                }
                break;
            case -1694235413:
                if (!method.equals(decryptString("",
                        "", 0, '\0', "").intern())) break;
                return enabled2;
            case -1697766748:
                if (!method.equals(decryptString("",
                        "", -1384674098, '\u6ec5', "").intern())) break;
                return targetClass;
        }
        return super.invoke(method, args, ctx, info);
    }

    // Values mixed into every decoded character of decryptString.
    private static char cipherChar;
    private static int cipherSalt;
    /**
     * The XOR is computed at long width and then cast to char, so only the low 16 bits of
     * cipherKey reach each output char.
     */
    private static long cipherKey = -8443740744274267023L;

    private static String decryptString(String encrypedString, String key, int seed1, char seed2, String encoded) {
        char src[] = encoded != null ? encoded.toCharArray() : null;
        char tmp[] = key != null ? key.toCharArray() : null;
        char[] x = (encrypedString != null ? encrypedString.toCharArray() : null);
        char[] k = ((char[]) src.clone());
        char key2[] = ((char[]) tmp.clone());
        // Working copies are seeded before the loop: seed2 is XORed into the first encoded char
        // and seed1 is added to the third key char.
        k[0] ^= seed2;
        key2[2] += seed1;
        char[] ret = new char[x.length];

        // The output has the input's length. At each index CharMixer.mix first updates k and key2,
        // then k[(i+3)%4] is read, so only k's first four entries feed the output; for example,
        // i=0 reads k[3] and i=1 reads k[0].
        for (int i = 0; i < ret.length; i++){
            CharMixer.mix(k, key2, i);
            ret[i] = (char) (x[i] ^ (k[(i + 3) % 4]) ^ cipherKey ^ cipherSalt ^ cipherChar);
        }
        return new String(ret);
    }

    /**
     * A builder for rules.
     */
    public static class ClassRuleBuilder extends Holder implements Invocable {

        /**
         * @return the instance of the rule we're building.
         */
        public final ClassRule build() {
            // The same field is returned on every call, so a second build yields the very rule
            // already handed out.
            return rule;
        }

        /**
         * Sets the target class.
         */
        public final ClassRuleBuilder withTargetClass(Class targetClass) {
            rule.targetClass = targetClass;
            return this;
        }

        /**
         * Clears the boolean value of the rule.
         */
        public final ClassRuleBuilder disable() {
            rule.enabled2 = false;
            return this;
        }

        /**
         * Sets bit 8 (static) of the required modifiers.
         */
        public final ClassRuleBuilder withFlags() {
            // The OR keeps bits set earlier, including those added through the builder's invoke.
            rule.state |= 8;
            return this;
        }

        /**
         * Sets bit 0x10 (final) of the excluded modifiers.
         */
        public final ClassRuleBuilder withFinalFlag() {
            rule.mode |= 0x10;
            return this;
        }

        /**
         * Adds a class to the list of classes.
         */
        public final ClassRuleBuilder addClass(Class c) {
            rule.classes.add(c);
            return this;
        }

        /**
         * Created once per builder; the builder methods write straight into the rule's private
         * fields, which the nested class may access.
         */
        private ClassRule rule = new ClassRule();

        // Dispatches a builder call by its encoded method name; unknown names return null.
        @Override
        @SuppressWarnings({"UnusedDeclaration"})
        public final Object invoke(String method, List<Object> args, CallContext ctx, ActionInfo info) {
            // Unlike the rule's invoke, a name matching no case returns null here rather than
            // falling back to a base implementation.
            switch (method.hashCode()) {
                case 94094958:
                    if (!method.equals(decodeLiteral(760831203, -1836616303, (byte) 0, (short) 0, -12).intern())) break;
                    return build();
                case -923635536:
                    if (!method.equals(decodeLiteral(760831082, -1836616286, (byte) 0, (short) 0, -12).intern())) break;
                    return withTargetClass(getArg(args, 0, Class.class));
                case 108404047:
                    if (!method.equals(decodeLiteral(760831198, -1836616287, (byte) 0, (short) 0, -12).intern())) break;
                    // Resets the rule in place, base state included, and returns the builder so
                    // chaining can continue.
                    rule.reset();
                    return this;
                case 387034026:
                    if (!method.equals(decodeLiteral(760831165, -1836616286, (byte) 0, (short) 0, -12).intern())) break;
                    boolean enabledFlag_ = getArg(args, 0, Boolean.class);
                    // The count argument is optional: with a single argument count becomes -1, and
                    // with two the second argument is used.
                    int countTimes_ = ((args.size() > 1) ? getArg(args, 1, Integer.class) : -1);
                    rule.enabled = enabledFlag_;
                    rule.count = countTimes_;
                    return this;
                case 391966482:
                    if (!method.equals(decodeLiteral(760831123, -1836616304, (byte) 0, (short) 0, -12).intern())) break;
                    int m_ = getArg(args, 0, Integer.class);
                    // state and mode are ORed, so those calls only add bits, while mode2 and
                    // enabled2 below are overwritten.
                    rule.state |= m_;
                    return this;
                case 1423210564:
                    if (!method.equals(decodeLiteral(760831144, -1836616304, (byte) 0, (short) 0, -12).intern())) break;
                    int f_ = getArg(args, 0, Integer.class);
                    rule.mode |= f_;
                    return this;
                case -216533736:
                    if (!method.equals(decodeLiteral(760831095, -1836616286, (byte) 0, (short) 0, -12).intern())) break;
                    int m2_ = getArg(args, 0, Integer.class);
                    rule.mode2 = m2_;
                    return this;
                case -1347544616:
                    if (!method.equals(decodeLiteral(760831105, -1836616286, (byte) 0, (short) 0, -12).intern())) break;
                    boolean e2_ = getArg(args, 0, Boolean.class);
                    rule.enabled2 = e2_;
                    return this;
                case 1067445448:
                    if (!method.equals(decodeLiteral(760831183, -1836616304, (byte) 0, (short) 0, -12).intern())) break;
                    return addClass(getArg(args, 0, Class.class));
            }
            return null;
        }

        // Tables and offsets used by decodeLiteral.
        private static short[] shortTable;
        private static byte[] byteTable = {};
        private static int charBase = 1836616401;
        private static int lengthBase = 11;
        private static int indexBase = -760831082;

        private static String decodeLiteral(int index, int first, byte mask, short offset, int length) {
            StringBuilder builder = new StringBuilder();
            // Every call in invoke passes length -12, so count is -12 + 11 = -1 and the length is
            // read from the table.
            int count = length + lengthBase;
            // A length of -1 means the real length is stored in the table.
            boolean lengthFromTable = count == -1;
            if (lengthFromTable) {
                if (byteTable != null) {
                    // The byte table is used whenever it is non-null; the entry at indexBase +
                    // index plus lengthBase gives the length, narrowed to byte or short.
                    count = (byte) (byteTable[indexBase + index] + lengthBase);
                } else {
                    count = (short) (shortTable[indexBase + index] + lengthBase);
                }
            }
            if (count > 0) {
                // position starts at the last table entry for this literal and walks backward; it
                // sits one further on when the length entry itself came from the table.
                int position = index + count - 2 + indexBase + (lengthFromTable ? 1 : 0);
                // The first char comes directly from first + charBase. Each later char adds the
                // next table entry, shifted by offset and XORed with mask, to the previous char,
                // so the literal is stored as differences and char arithmetic wraps modulo 65536.
                char c = (char) (first + charBase);
                builder.append(c);
                for (int n = 1; n < count; n++) {
                    if (byteTable != null) {
                        c += (byte) (byteTable[position] + offset) ^ mask;
                        position--;
                    } else {
                        c += (short) (shortTable[position] + offset) ^ mask;
                        position--;
                    }
                    builder.append(c);
                }
            }
            return builder.toString();
        }
    }
}
