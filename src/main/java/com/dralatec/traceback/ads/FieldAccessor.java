package com.dralatec.traceback.ads;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class FieldAccessor<T> extends BaseAction implements Invocable, Accessor<T> {
    private static char cipherKey = '\u0005';
    // Counters that only feed the parity checks of the branches below.
    private static int branchState = 1;
    private static int branchCounter = 0;
    private static char[] alphabet = {};
    private Field field;
    private Collection collection;
    private Accessor parent;
    private Map map;
    private Object target;

    FieldAccessor(Field field, Object target, Accessor parent) {
        this.field = field;
        this.target = target;
        this.parent = parent;
    }

    FieldAccessor(Collection collection, Object target, Accessor parent) {
        this.collection = collection;
        this.target = target;
        this.parent = parent;
    }

    FieldAccessor(Map map, Object target, Accessor parent) {
        this.map = map;
        this.target = target;
        this.parent = parent;
    }

    @Override
    public final T get() {
        boolean readField;
        if (this.field == null) {
            readField = false;
        } else {
            branchState = (branchCounter + 45) % 128;
            readField = branchState % 2 != 0;
        }
        if (readField) {
            branchState = (branchCounter + 95) % 128;
            try {
                return (T) this.field.get(this.target);
            } catch (Exception e) {
                // unreadable field: fall through to null
            }
        } else {
            boolean hasCollection;
            if (this.collection != null) {
                branchState = (branchCounter + 61) % 128;
                hasCollection = true;
            } else {
                branchCounter = (branchState + 13) % 128;
                hasCollection = false;
            }
            if (hasCollection || this.map != null) {
                return (T) this.target;
            }
        }
        branchCounter = (branchState + 99) % 128;
        return null;
    }

    @Override
    public final void set(T t) {
        branchState = (branchCounter + 13) % 128;
        boolean hasField;
        if (branchState % 2 == 0) {
            Field current = this.field;
            try {
                int size = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
            hasField = current != null;
        } else {
            hasField = this.field != null;
        }
        if (!hasField) {
            branchCounter = (branchState + 17) % 128;
        }
        if (hasField) {
            branchState = (branchCounter + 89) % 128;
            try {
                if (branchState % 2 != 0) {
                    this.field.set(this.target, t);
                    return;
                }
                this.field.set(this.target, t);
            } catch (Exception e) {
                return;
            }
            try {
                int quotient = 84 / 0;
            } catch (Exception e) {
            }
        }
    }

    @Override
    public final Object invoke(String str, List<Object> list, CallContext callContext, ActionInfo typeRegistry) {
        int i = -1;
        switch (str.hashCode()) {
            case -2039060844:
                if (str.equals(decodeString((byte) 62, 13, "").intern())) {
                    i = 5;
                }
                break;
            case -1249356250:
                if (str.equals(decodeString((byte) 120, 6, "").intern())) {
                    i = 7;
                }
                break;
            case 100472786:
                if (str.equals(decodeString((byte) 82, 5, "").intern())) {
                    branchState = (branchCounter + 121) % 128;
                    i = branchState % 2 == 0 ? 118 : 6;
                }
                break;
            case 429960040:
                if (str.equals(decodeString((byte) 17, 12, "").intern())) {
                    i = 4;
                }
                break;
            case 700591008:
                if (str.equals(decodeString((byte) 108, 9, "").intern())) {
                    i = 8;
                }
                break;
            case 1406685743:
                if (str.equals(decodeString((byte) 114, 8, "").intern())) {
                    i = 1;
                }
                break;
            case 1953253188:
                if (str.equals(decodeString((byte) 104, 8, "").intern())) {
                    i = 3;
                }
                break;
            case 1967798203:
                if (str.equals(decodeString((byte) 33, 8, "").intern())) {
                    branchCounter = (branchState + 73) % 128;
                    i = 0;
                }
                break;
            case 2058833392:
                if (str.equals(decodeString((byte) 80, 7, "").intern())) {
                    branchCounter = (branchState + 31) % 128;
                    i = 2;
                }
                break;
            default:
                break;
        }
        switch (i) {
            case 0:
                Object value = get();
                branchCounter = (branchState + 115) % 128;
                return value;
            case 1:
                Object argument = getArg(list, 0, Object.class);
                boolean hasField = true;
                if (this.field == null) {
                    hasField = false;
                } else {
                    branchCounter = (branchState + 3) % 128;
                }
                if (hasField) {
                    try {
                        this.field.set(this.target, argument);
                    } catch (Exception e) {
                        // ignored: the call always answers null
                    }
                }
                break;
            case 2:
                return Boolean.valueOf(this.field != null);
            case 3:
                return this.field;
            case 4:
                boolean hasCollection = false;
                if (this.collection != null) {
                    branchCounter = (branchState + 77) % 128;
                    hasCollection = true;
                }
                return Boolean.valueOf(hasCollection);
            case 5:
                return this.collection;
            case 6:
                return Boolean.valueOf(this.map != null);
            case 7:
                return this.map;
            case 8:
                Accessor accessor = this.parent;
                branchCounter = (branchState + 31) % 128;
                return accessor;
        }
        return null;
    }

    @Override
    public final Field getField() {
        branchCounter = (branchState + 55) % 128;
        Field field = this.field;
        branchCounter = (branchState + 39) % 128;
        return field;
    }

    // Playfair-style digraph decoding over the alphabet grid.
    private static String decodeString(byte offset, int length, String str) {
        char[] encoded = null;
        branchState = (branchCounter + 9) % 128;
        if (branchState % 2 == 0) {
            try {
                int size = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        if (str != null) {
            branchCounter = (branchState + 113) % 128;
            encoded = str.toCharArray();
            if (branchCounter % 2 != 0) {
                try {
                    int quotient = 40 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        char[] table = alphabet;
        char key = cipherKey;
        char[] decoded = new char[length];
        if (length % 2 != 0) {
            length--;
            decoded[length] = (char) (encoded[length] - offset);
        }
        if (length > 1) {
            int start = 0;
            branchState = (branchCounter + 57) % 128;
            if (branchState % 2 == 0) {
                start = 1;
            }
            for (int pos = start; pos < length; pos += 2) {
                branchState = (branchCounter + 77) % 128;
                char first = encoded[pos];
                char second = branchState % 2 == 0 ? encoded[pos << 1] : encoded[pos + 1];
                if (first == second) {
                    decoded[pos] = (char) (first - offset);
                    decoded[pos + 1] = (char) (second - offset);
                    branchState = (branchCounter + 15) % 128;
                } else {
                    int row1 = CharCodec.rowOf(first, key);
                    int col1 = CharCodec.colOf(first, key);
                    int row2 = CharCodec.rowOf(second, key);
                    int col2 = CharCodec.colOf(second, key);
                    if (col1 == col2) {
                        int nextRow1 = CharCodec.posOf(row1, key);
                        int nextRow2 = CharCodec.posOf(row2, key);
                        int index1 = CharCodec.charAt(nextRow1, col1, key);
                        int index2 = CharCodec.charAt(nextRow2, col2, key);
                        decoded[pos] = table[index1];
                        decoded[pos + 1] = table[index2];
                    } else if (row1 == row2) {
                        int nextCol1 = CharCodec.posOf(col1, key);
                        int nextCol2 = CharCodec.posOf(col2, key);
                        int index1 = CharCodec.charAt(row1, nextCol1, key);
                        int index2 = CharCodec.charAt(row2, nextCol2, key);
                        decoded[pos] = table[index1];
                        decoded[pos + 1] = table[index2];
                    } else {
                        int index1 = CharCodec.charAt(row1, col2, key);
                        int index2 = CharCodec.charAt(row2, col1, key);
                        decoded[pos] = table[index1];
                        decoded[pos + 1] = table[index2];
                    }
                }
            }
        }
        return new String(decoded);
    }
}
