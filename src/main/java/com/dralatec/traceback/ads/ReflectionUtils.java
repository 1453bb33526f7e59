/*
 * Resolves classes, constructors and methods at runtime by checking the actual argument values
 * against parameter types, so a boxed Integer can satisfy an int or long parameter. findMethod
 * turns the owner, name and argument classes into a MethodKey and looks in a concurrent cache
 * first. On a miss it scans static methods when the owner is a Class, then the public instance
 * methods of Class itself, and otherwise the instance methods of the owner's runtime class,
 * caching any hit. The static initializer fills the tables that decryptString reads when log
 * messages are built.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ReflectionUtils {

    /**
     * Returns null when the class cannot be found, and logs the failure only when failLogError is
     * true; Class.forName also initializes the class it loads.
     */
    public static Class loadClass(String className, boolean failLogError) {
        Class clazz = null;
        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            if (failLogError) {
                TraceLogger.logError(
                        decryptString(15, '\0', 0).intern(), new StringBuilder()
                                .append(decryptString(6, '\u541b', 15).intern())
                                .append(className)
                                .append(decryptString(10, '\0', 21).intern())
                                .toString(), e);
            }
        }
        return clazz;
    }

    /**
     * Exact lookup by the declared argTypes with no widening; argTypes and args must line up
     * position by position, and NoSuchMethodException propagates to the caller.
     */
    public static Object newInstance2(Class clazz, List<Object> args, Class... argTypes) throws Exception {
        return clazz.getConstructor(argTypes).newInstance(args.toArray());
    }

    /**
     * Takes the first public constructor whose arity and argument values pass argsMatch;
     * getConstructors has no fixed order, so when several constructors fit, which one runs is not
     * fixed. When none fits, constructor stays null and the call at the end throws a
     * NullPointerException.
     */
    public static Object createInstance(Class clazz, List<Object> args) throws Exception {
        Constructor[] constructors = clazz.getConstructors();

        Constructor constructor = null;
        for (Constructor c : constructors) {
            if (c.getParameterTypes().length == args.size() && argsMatch(c.getParameterTypes(), args)) {
                constructor = c;
                break;
            }
        }
        return constructor.newInstance(args.toArray());
    }

    public static Method findMethod(Object inst, String methodName, List<Object> args) {
        MethodKey key = new MethodKey(
                inst,
                methodName,
                classesOf(args)
        );
        // A cache hit is checked again against the actual values before use; on mismatch the key
        // is logged and a fresh scan runs, whose result replaces the entry.
        Method method = methodCache.get(key);

        if (method != null) {
            if (argsMatch(method.getParameterTypes(), args)) {
                return method;
            } else {
                TraceLogger.logError(decryptString(15, '\0', 0).intern(), new StringBuilder()
                        .append(decryptString(28, '\0', 31).intern())
                        .append(key).toString(), null);
            }
        }

        // For a Class owner, static methods are tried first, so a static method shadows a
        // same-named instance method of Class such as getName.
        if (inst instanceof Class<?>) {
            method = scanMethods((Class<?>) inst, methodName, args, true);
            // Fall back to the instance methods of Class itself
            if (method == null) {
                method = findInstanceMethod(Class.class, methodName, args);
            }
        } else {
            // For any other owner only non-static methods of its runtime class are considered.
            method = findInstanceMethod(inst, methodName, args);
        }

        // Misses are not cached, so a failing lookup rescans every time.
        if (method != null) {
            methodCache.put(key, method);
        }

        return method;
    }

    /**
     * A null value is recorded as Object.class, so a null argument and a plain Object argument
     * produce the same key.
     */
    private static List<Class> classesOf(List<Object> args) {
        List<Class> params = new ArrayList<Class>();

        for (Object o : args) {
            if (o != null) {
                params.add(o.getClass());
            } else {
                params.add(Object.class);
            }
        }

        return params;
    }

    /**
     * When called with Class.class, inst.getClass() is Class.class itself, so this scans the
     * instance methods of Class.
     */
    private static Method findInstanceMethod(Object inst, String methodName, List<Object> args) {
        Class<?> clazz = inst.getClass();
        Method method = scanMethods(clazz, methodName, args, false);

        return method;
    }

    /**
     * getMethods returns public methods including inherited ones in no fixed order; the first
     * method matching name, arity, static-ness and argument values wins, not the most specific
     * overload.
     */
    private static Method scanMethods(Class<?> clazz, String methodName, List<Object> args, boolean isStatic) {
        Method method = null;

        for (Method m : clazz.getMethods()) {
            if (m.getName().equals(methodName)) {
                if (m.getParameterTypes().length == args.size()) {
                    if (Modifier.isStatic(m.getModifiers()) == isStatic) {
                        if (argsMatch(m.getParameterTypes(), args)) {
                            method = m;
                            break;
                        }
                    }
                }
            }
        }

        return method;
    }

    /**
     * Callers check that paramTypes and args have the same length; a shorter args list would throw
     * IndexOutOfBoundsException here.
     */
    private static boolean argsMatch(Class[] paramTypes, List<Object> args) {
        for (int i = 0; i < paramTypes.length; i++) {
            Object arg = args.get(i);
            if (arg != null) {
            } else {
                // A null argument fits only a reference parameter:
                // Object.class.isAssignableFrom(int.class) is false, so null against int fails
                // while null against String passes.
                if (Object.class.isAssignableFrom(paramTypes[i])) {
                } else {
                    return false;
                }
            }

            if (arg != null) {
                if (!isAssignable(paramTypes[i], arg)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * For a primitive parameter, isAssignableFrom(primitive) holds only when the parameter is that
     * exact primitive, so these checks accept the wrapper and any narrower numeric wrapper, like
     * Java's widening conversions. For example, a long parameter with an Integer argument passes
     * at the long/Integer check, while an int parameter with a Long argument falls through every
     * check and returns false. char has no rule, so a Character argument never fits a primitive
     * parameter.
     */
    private static boolean isAssignable(Class<?> paramType, Object argument) {
        Class<?> argType = argument.getClass();

        if (paramType.isAssignableFrom(byte.class) && argType.isAssignableFrom(Byte.class)) {
            return true;
        }

        if (paramType.isAssignableFrom(short.class) && argType.isAssignableFrom(Short.class)) {
            return true;
        }
        if (paramType.isAssignableFrom(short.class) && argType.isAssignableFrom(Byte.class)) {
            return true;
        }

        if (paramType.isAssignableFrom(int.class) && argType.isAssignableFrom(Integer.class)) {
            return true;
        }
        if (paramType.isAssignableFrom(int.class) && argType.isAssignableFrom(Short.class)) {
            return true;
        }
        if (paramType.isAssignableFrom(int.class) && argType.isAssignableFrom(Byte.class)) {
            return true;
        }

        if (paramType.isAssignableFrom(long.class) && argType.isAssignableFrom(Long.class)) {
            return true;
        }
        if (paramType.isAssignableFrom(long.class) && argType.isAssignableFrom(Integer.class)) {
            return true;
        }
        if (paramType.isAssignableFrom(long.class) && argType.isAssignableFrom(Short.class)) {
            return true;
        }
        if (paramType.isAssignableFrom(long.class) && argType.isAssignableFrom(Byte.class)) {
            return true;
        }

        if (paramType.isAssignableFrom(float.class) && argType.isAssignableFrom(Float.class)) {
            return true;
        }
        if (paramType.isAssignableFrom(float.class) && argType.isAssignableFrom(Long.class)) {
            return true;
        }
        if (paramType.isAssignableFrom(float.class) && argType.isAssignableFrom(Integer.class)) {
            return true;
        }
        if (paramType.isAssignableFrom(float.class) && argType.isAssignableFrom(Short.class)) {
            return true;
        }
        if (paramType.isAssignableFrom(float.class) && argType.isAssignableFrom(Byte.class)) {
            return true;
        }

        if (paramType.isAssignableFrom(double.class) && argType.isAssignableFrom(Double.class)) {
            return true;
        }
        if (paramType.isAssignableFrom(double.class) && argType.isAssignableFrom(Float.class)) {
            return true;
        }
        if (paramType.isAssignableFrom(double.class) && argType.isAssignableFrom(Long.class)) {
            return true;
        }
        if (paramType.isAssignableFrom(double.class) && argType.isAssignableFrom(Integer.class)) {
            return true;
        }
        if (paramType.isAssignableFrom(double.class) && argType.isAssignableFrom(Short.class)) {
            return true;
        }
        if (paramType.isAssignableFrom(double.class) && argType.isAssignableFrom(Byte.class)) {
            return true;
        }

        if (paramType.isAssignableFrom(boolean.class) && argType.isAssignableFrom(Boolean.class)) {
            return true;
        }

        // Reference parameters use plain assignability, e.g. a Number parameter accepts an
        // Integer.
        if (paramType != null && paramType.isAssignableFrom(argType)) {
            return true;
        }

        return false;
    }

    /**
     * Uses the given classes as exact declared types with no widening, so a method taking int
     * needs int.class, not Integer.class; on failure it logs and returns null.
     */
    public static Method findExactMethod(Object inst, String methodName, List<Class> args) {
        try {
            Class<?>[] pTypes = new Class<?>[args.size()];

            for (int i = 0; i < args.size(); i++) {
                pTypes[i] = args.get(i);
            }

            if (inst instanceof Class<?>) {
                try {
                    return ((Class<?>) inst).getMethod(methodName, pTypes);
                } catch (NoSuchMethodException e) {
                    // fall back to the methods of Class itself
                }

                // A NoSuchMethodException here is caught by the outer handler and logged.
                return Class.class.getMethod(methodName, pTypes);
            } else {
                return inst.getClass().getMethod(methodName, pTypes);
            }
        } catch (NoSuchMethodException e) {
            TraceLogger.logError(decryptString(15, '\0', 0).intern(), new StringBuilder()
                    .append(decryptString(4, '\0', 59).intern())
                    .append(methodName)
                    .append(decryptString(19, '\0', 63).intern())
                    .append(inst).toString(), e);
        }

        return null;
    }

    /**
     * Returns a new array with A's elements first, then B's; neither input may be null.
     */
    public static Field[] concatFields(Field[] A, Field[] B) {
        int aLen = A.length;
        int bLen = B.length;
        Field[] C = new Field[aLen + bLen];
        System.arraycopy(A, 0, C, 0, aLen);
        System.arraycopy(B, 0, C, aLen, bLen);
        return C;
    }

    /**
     * Same layout as concatFields: A first, then B, in a new array.
     */
    public static Method[] concatMethods(Method[] A, Method[] B) {
        int aLen = A.length;
        int bLen = B.length;
        Method[] C = new Method[aLen + bLen];
        System.arraycopy(A, 0, C, 0, aLen);
        System.arraycopy(B, 0, C, aLen, bLen);
        return C;
    }

    /**
     * A null list means no filter and returns true, and so does an empty list. An empty-string
     * entry matches classes in the unnamed package, and other entries match as plain name
     * prefixes, so "com.a" also matches "com.ab.X".
     */
    public static boolean isInPackage(Class clazz, List<String> targetPackages) {
        if (clazz == null)
            return false;
        if (targetPackages == null)
            return true;

        if (!targetPackages.isEmpty()) {
            for (String s : targetPackages) {
                if (s.equals("")) {
                    if (clazz.getPackage() == null || clazz.getPackage().getName().equals("")) {
                        return true;
                    }
                }

                if (!s.equals("") && clazz.getName().startsWith(s)) {
                    return true;
                }
            }
        } else {
            return true;
        }

        // No listed prefix matched: compare against this class's own package
        if (ReflectionUtils.class.getName().startsWith(decryptString(10, '\0', 82).intern())) {
            return false;
        }

        // Otherwise the class matches only when it shares this utility's package, with two null
        // packages counting as the same.
        return (ReflectionUtils.class.getPackage() == null && clazz.getPackage() == null)
                || (ReflectionUtils.class.getPackage() != null && ReflectionUtils.class.getPackage().equals(clazz.getPackage()));
    }

    /**
     * Cache key comparing owner class, method name and argument classes by value.
     */
    final static class MethodKey {

        private static char[] decodeTable = {};
        private static int decodeOffset = 50;
        private static boolean decodeFromBytes = true;
        private static boolean decodeFromChars = true;

        private Class owner;
        private String name;
        private List<Class> argTypes;

        /**
         * A Class owner is stored as is and any other object is replaced by its runtime class, so
         * calls on two instances of one class share a key; a null owner throws
         * NullPointerException.
         */
        public MethodKey(Object owner, String name,
                         List<Class> argTypes) {
            if (owner instanceof Class) {
                this.owner = (Class) owner;
            } else {
                this.owner = owner.getClass();
            }

            this.name = name;
            // The list is stored without copying; classesOf builds a new list per call, so cached
            // keys are not changed afterwards.
            this.argTypes = argTypes;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            MethodKey key = (MethodKey) o;

            // The list comparison is element by element in order, so the same classes in another
            // order give a different key.
            if (!owner.equals(key.owner)) {
                return false;
            }
            if (!name.equals(key.name)) {
                return false;
            }

            return argTypes.equals(key.argTypes);
        }

        @Override
        public final int hashCode() {
            // Combines the same three fields that equals compares, keeping hashCode consistent
            // with equals for the cache.
            int result = (owner.hashCode() * 31 + name.hashCode()) * 31 + argTypes.hashCode();
            return result;
        }

        @Override
        public final String toString() {
            // Builds the text that findMethod logs when a cached method no longer matches.
            return new StringBuilder(decode(null, 127, null, "").intern())
                    .append(decode(null, 127, null, "").intern())
                    .append(owner)
                    .append(decode(null, 127, null, "").intern())
                    .append(name).append('\'')
                    .append(decode(null, 127, null, "").intern())
                    .append(argTypes).append('}').toString();
        }

        // Decodes an obfuscated string by reverse lookup in the decode table
        private static String decode(String text, int shift, int[] codes, String byteText) {
            // Reads the input from its last element to its first, shifts each value, looks it up
            // in decodeTable and subtracts decodeOffset; with decodeFromBytes set, the byte path
            // is the one taken.
            try {
                byte[] bytes = byteText != null ? byteText.getBytes("") : null;
                char[] chars = text != null ? text.toCharArray() : null;
                char[] table = decodeTable;
                int offset = decodeOffset;
                if (decodeFromBytes) {
                    int length = bytes.length;
                    char[] result = new char[length];
                    for (int i = 0; i < length; i++) {
                        result[i] = (char) (table[bytes[length - 1 - i] + shift] - offset);
                    }
                    return new String(result);
                }
                if (decodeFromChars) {
                    int length = chars.length;
                    char[] result = new char[length];
                    for (int i = 0; i < length; i++) {
                        result[i] = (char) (table[chars[length - 1 - i] - shift] - offset);
                    }
                    return new String(result);
                }
                int length = codes.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (table[codes[length - 1 - i] - shift] - offset);
                }
                return new String(result);
            } catch (Throwable t) {
                // Rethrows the original Throwable unchanged, checked or not, without wrapping it.
                throw sneakyThrow(t);
            }
        }

        /**
         * The cast to T is erased at runtime, so the argument is thrown as is; the
         * RuntimeException return type only lets callers write throw sneakyThrow(t).
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Shared by all threads; entries are only added, never removed, so the map grows with every
     * distinct successful key.
     */
    private static Map<MethodKey, Method> methodCache = new ConcurrentHashMap<MethodKey, Method>();
    private static long xorKey;
    private static char[] cipherTable;

    /**
     * Sets the table and key that decryptString reads; the static initializer below calls it.
     */
    static void initTables() {
        cipherTable = (new char[]{});
        xorKey = 3736398592002429201L;
    }

    static {
        // Runs during class initialization, before any static method can build a log message.
        initTables();
    }

    // Decodes an obfuscated string from the cipher table
    private static String decryptString(int length, char seed, int offset) {
        char[] result = new char[length];
        int i = 0;
        while (!(i >= length)) {
            result[i] = (char) (cipherTable[offset + i] ^ i * xorKey ^ seed);
            i++;
        }
        return new String(result);
    }
}
