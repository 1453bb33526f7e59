/*
 * ClassInfo describes a type: a class reference, integer modifiers, a checked flag, a list of
 * exception types, an optional list of parameter types and a position, on top of the state
 * inherited from WrapperState. Values are read through plain getters or through invoke. Invoke
 * maps a name string to an action by hash code followed by an equals check, and hands unknown
 * names to the superclass. The nested Builder owns one ClassInfo and sets its fields through its
 * own invoke, returning itself for chaining until a call hands back the instance. Both classes
 * update static counters as a side effect of most calls.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

public class ClassInfo extends WrapperState {
    /**
     * Field initializers run before this body even though they are written below it, so
     * exceptionTypes already exists when reset clears it.
     */
    public ClassInfo() {
        reset();
    }

    private Class type;
    private int modifiers;
    private boolean checked;
    /**
     * Starts as a list owned by this instance, but action 0 of invoke replaces it with the
     * caller's list. Later clears and Builder appends then act on that caller's list.
     */
    private List<Class> exceptionTypes = new ArrayList();
    /**
     * Stays null until set, and reset returns it to null, so readers must allow for a missing
     * list.
     */
    private List<Class> parameterTypes;
    /**
     * Holds -1 after reset, which marks the position as not yet given.
     */
    private int position;
    // Counters kept with fixed parities: lastIndex stays odd, nextIndex stays even
    private static int lastIndex = 1;
    private static int nextIndex = 0;

    @Override
    protected final void reset() {
        int i23 = lastIndex + 81;
        nextIndex = i23 % 128;
        super.reset();
        type = null;
        modifiers = 0;
        // The default is true, not false, so a freshly reset instance reports itself as checked.
        checked = true;
        exceptionTypes.clear();
        parameterTypes = null;
        position = -1;
        int i5 = nextIndex + 115;
        lastIndex = i5 % 128;
        if (i5 % 2 == 0) {
            int i8 = 52 / 0;
        }
    }

    /**
     * Returns null after reset until a type is set through invoke or the Builder.
     */
    public final Class getType() {
        int i23 = nextIndex + 107;
        lastIndex = i23 % 128;
        Class type = this.type;
        int i3 = nextIndex + 17;
        lastIndex = i3 % 128;
        return type;
    }

    public final int getModifiers() {
        int i23 = lastIndex + 11;
        nextIndex = i23 % 128;
        int i4 = modifiers;
        int i5 = lastIndex + 51;
        nextIndex = i5 % 128;
        if (i5 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return i4;
    }

    public final boolean isChecked() {
        int i23 = lastIndex + 87;
        nextIndex = i23 % 128;
        boolean z = checked;
        int i3 = nextIndex + 51;
        lastIndex = i3 % 128;
        return z;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this instance's state.
     */
    public final List<Class> getExceptionTypes() {
        int i23 = lastIndex + 27;
        nextIndex = i23 % 128;
        List<Class> list = exceptionTypes;
        if (i23 % 2 != 0) {
            int i3 = 76 / 0;
        }
        int i4 = nextIndex + 101;
        lastIndex = i4 % 128;
        return list;
    }

    /**
     * May return null, because reset leaves parameterTypes unset.
     */
    public final List<Class> getParameterTypes() {
        int i23 = lastIndex + 97;
        nextIndex = i23 % 128;
        List<Class> list = parameterTypes;
        if (i23 % 2 != 0) {
            ((ClassInfo) null).superHashCode();
        }
        int i4 = lastIndex + 93;
        nextIndex = i4 % 128;
        return list;
    }

    public final int getPosition() {
        int i23 = lastIndex + 91;
        nextIndex = i23 % 128;
        int i4 = position;
        int i5 = nextIndex + 109;
        lastIndex = i5 % 128;
        return i4;
    }

    @Override
    public final Object invoke(String str, List<Object> list, CallContext callContext, ActionInfo actionInfo) {
        int i23 = lastIndex + 83;
        nextIndex = i23 % 128;
        int hashCode = str.hashCode();
        if (i23 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        // Stays -1 when no name matches, which sends the call to the superclass in the final
        // default branch.
        int action = -1;
        switch (hashCode) {
            case -1459300997:
                if (str.equals(decodeString("").intern())) {
                    int i3 = nextIndex + 71;
                    lastIndex = i3 % 128;
                    action = 3;
                }
                break;
            case -1241061379:
                if (str.equals(decodeString("").intern())) {
                    int i3 = nextIndex + 125;
                    lastIndex = i3 % 128;
                    action = i3 % 2 == 0 ? 3 : 2;
                }
                break;
            case -1088102080:
                if (str.equals(decodeString("").intern())) {
                    action = 4;
                }
                break;
            case 206689723:
                if (str.equals(decodeString("").intern())) {
                    action = 0;
                }
                break;
            case 853613177:
                if (str.equals(decodeString("").intern())) {
                    action = 5;
                }
                break;
            case 1891399424:
                if (str.equals(decodeString("").intern())) {
                    action = 6;
                }
                break;
            case 1937715060:
                if (str.equals(decodeString("").intern())) {
                    action = 1;
                }
                break;
            default:
                break;
        }
        switch (action) {
            case 0:
                // Action 0 reads ten positional arguments: indexes 0 to 5 fill this class's fields
                // and 6 to 9 go to the superclass configure. Every argument is read before reset
                // runs, so a failure while reading leaves the current fields untouched.
                Class newType = getArg(list, 0, Class.class);
                int newModifiers = getArg(list, 1, Integer.class).intValue();
                boolean newChecked = getArg(list, 2, Boolean.class).booleanValue();
                List newExceptionTypes = getArg(list, 3, List.class);
                List newParameterTypes = getArg(list, 4, List.class);
                int newPosition = getArg(list, 5, Integer.class).intValue();
                int newState = getArg(list, 6, Integer.class).intValue();
                int newMode = getArg(list, 7, Integer.class).intValue();
                boolean newEnabled = getArg(list, 8, Boolean.class).booleanValue();
                int newCount = getArg(list, 9, Integer.class).intValue();
                // Resetting first empties the old exception list before it is replaced, and it
                // also clears the superclass state ahead of configure.
                reset();
                this.type = newType;
                this.modifiers = newModifiers;
                this.checked = newChecked;
                // Both lists are stored by reference, so the caller and this instance share them
                // from here on.
                this.exceptionTypes = newExceptionTypes;
                this.parameterTypes = newParameterTypes;
                this.position = newPosition;
                super.configure(newState, newMode, newEnabled, newCount);
                return null;
            case 1:
                // Actions 1 to 6 return one field each, with the int and boolean values boxed into
                // the Object result.
                return this.type;
            case 2:
                return this.modifiers;
            case 3:
                Boolean bool = this.checked;
                int i12 = lastIndex + 59;
                nextIndex = i12 % 128;
                return bool;
            case 4:
                return this.exceptionTypes;
            case 5:
                return this.parameterTypes;
            case 6:
                return this.position;
            default:
                // Names not handled here are passed on unchanged with all four original arguments.
                return super.invoke(str, list, callContext, actionInfo);
        }
    }

    private static long decodeKey = 27806288283954658L;

    /**
     * Runs the input through CharTransform with decodeKey, then rewrites every char from index 4
     * onward and returns only that tail. For example, a transformed array of ten chars yields a
     * six-char string.
     */
    private static String decodeString(String s) {
        char[] cArr = null;
        if (s != null) {
            int i2 = lastIndex + 99;
            nextIndex = i2 % 128;
            cArr = s.toCharArray();
        }
        char[] decoded = CharTransform.transform(decodeKey, cArr);
        // The first four chars act as the key for the rest
        int index = 4;
        while (index < decoded.length) {
            // Index modulo 4 cycles through the leading chars, so indexes 4 and 8 both use char 0.
            // The term (index - 4) times decodeKey varies the mask with position, and the cast
            // keeps only its low 16 bits.
            decoded[index] = (char) (int) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * decodeKey);
            index++;
            int i6 = nextIndex + 93;
            lastIndex = i6 % 128;
        }
        return new String(decoded, 4, decoded.length - 4);
    }

    /**
     * Sets the wrapped instance's private fields directly, which a nested class may do, so it
     * avoids the reset that ClassInfo's action 0 performs.
     */
    public static class Builder extends WrapperState.Holder implements Invocable {
        @Override
        public final Object invoke(String str, List<Object> list, CallContext callContext, ActionInfo actionInfo) {
            // Every branch of the second switch returns, so the loop body runs exactly once per
            // call.
            while (true) {
                int action;
                switch (str.hashCode()) {
                    case -2020212392:
                        // Each name is rebuilt by decode from a length, a mask char and an offset
                        // into encodedChars before it is compared.
                        action = str.equals(decode(21, '\0', 153).intern()) ? 8 : -1;
                        break;
                    case -600792781:
                        action = str.equals(decode(11, '\u6ae7', 58).intern()) ? 3 : -1;
                        break;
                    case 94094958:
                        if (str.equals(decode(5, '\0', 179).intern())) {
                            int i3 = nextIndex + 99;
                            lastIndex = i3 % 128;
                            action = i3 % 2 != 0 ? 10 : -1;
                            break;
                        }
                        action = -1;
                        break;
                    case 108404047:
                        action = str.equals(decode(5, '\0', 174).intern()) ? 9 : -1;
                        break;
                    case 132643084:
                        action = str.equals(decode(21, '\0', 37).intern()) ? 2 : -1;
                        break;
                    case 200590504:
                        if (str.equals(decode(24, '\u5144', 69).intern())) {
                            int i3 = lastIndex + 117;
                            nextIndex = i3 % 128;
                            action = 4;
                            int i5 = nextIndex + 33;
                            lastIndex = i5 % 128;
                            break;
                        }
                        action = -1;
                        break;
                    case 387034026:
                        action = str.equals(decode(18, '\0', 135).intern()) ? 7 : -1;
                        break;
                    case 391966482:
                        action = str.equals(decode(21, '\0', 93).intern()) ? 5 : -1;
                        break;
                    case 393987200:
                        if (str.equals(decode(19, '\ucb87', 0).intern())) {
                            int i3 = nextIndex + 31;
                            lastIndex = i3 % 128;
                            int i5 = lastIndex + 105;
                            nextIndex = i5 % 128;
                            action = 0;
                            break;
                        }
                        action = -1;
                        break;
                    case 1423210564:
                        action = str.equals(decode(21, '\0', 114).intern()) ? 6 : -1;
                        break;
                    case 1773646829:
                        action = str.equals(decode(18, '\0', 19).intern()) ? 1 : -1;
                        break;
                    default:
                        action = -1;
                        break;
                }
                switch (action) {
                    case 0:
                        info.type = getArg(list, 0, Class.class);
                        return this;
                    case 1:
                        info.parameterTypes = getArg(list, 0, List.class);
                        return this;
                    case 2:
                        info.position = getArg(list, 0, Integer.class).intValue();
                        return this;
                    case 3:
                        info.modifiers = getArg(list, 0, Integer.class).intValue();
                        return this;
                    case 4:
                        info.checked = getArg(list, 0, Boolean.class).booleanValue();
                        return this;
                    case 5: {
                        int intValue = getArg(list, 0, Integer.class).intValue();
                        WrapperState wrapperState = info;
                        // Arguments are ORed into state, so bits can be added but never cleared
                        // here. For example, state 0b0100 with argument 0b0001 becomes 0b0101, and
                        // passing 0b0100 again leaves it as it was.
                        wrapperState.state = intValue | wrapperState.state;
                        return this;
                    }
                    case 6: {
                        int intValue = getArg(list, 0, Integer.class).intValue();
                        WrapperState wrapperState = info;
                        // Mode accumulates bits in the same way as state.
                        wrapperState.mode = intValue | wrapperState.mode;
                        return this;
                    }
                    case 7: {
                        boolean enabled = getArg(list, 0, Boolean.class).booleanValue();
                        // When only the flag is supplied, count becomes -1.
                        int count = list.size() > 1 ? getArg(list, 1, Integer.class).intValue() : -1;
                        WrapperState wrapperState = info;
                        wrapperState.enabled = enabled;
                        wrapperState.count = count;
                        return this;
                    }
                    case 8:
                        // Appends to the current exception list without checking for duplicates,
                        // so adding the same class twice stores it twice.
                        info.exceptionTypes.add(getArg(list, 0, Class.class));
                        return this;
                    case 9:
                        // Clears the same instance rather than making a new one, so an instance
                        // returned earlier is wiped as well.
                        info.reset();
                        return this;
                    case 10:
                        // Hands back the live instance rather than a copy, so later builder calls
                        // still change the object the caller holds.
                        return info;
                    default:
                        // Unknown names yield null here instead of being passed to a superclass,
                        // unlike ClassInfo.invoke.
                        return null;
                }
            }
        }

        private ClassInfo info = new ClassInfo();
        private static int nextIndex = 0;
        private static int lastIndex = 1;
        private static char[] encodedChars = {};
        private static long decodeKey = -6968577875306341638L;

        /**
         * Builds n chars, where char i is encodedChars[number + i] XOR i times decodeKey XOR c,
         * cut to 16 bits. With n = 5 and number = 179 it reads entries 179 to 183, and a mask of
         * '\0' leaves the first two terms alone.
         */
        private static String decode(int n, char c, int number) {
            char[] cArr = new char[n];
            int i1 = 0;
            while (i1 < n) {
                int i9 = nextIndex + 3;
                lastIndex = i9 % 128;
                cArr[i1] = (char) (int) (encodedChars[number + i1] ^ i1 * decodeKey ^ c);
                i1++;
                int i10 = lastIndex + 37;
                nextIndex = i10 % 128;
            }
            return new String(cArr);
        }
    }

    /**
     * Gives code in this file access to the superclass hashCode result.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
