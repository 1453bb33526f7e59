package com.dralatec.traceback.ads;

import android.graphics.Rect;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.AbsListView;
import android.widget.VideoView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Searches for fields and their values by scanning through class hierarchies.
 * Provides support for retrieving string field values, registering view callbacks,
 * and hooking media player listeners.
 */
public final class FieldFinder {
    private FieldFilter fieldFilter;
    private ClassRule query;
    private List<Field> fieldResults;
    private Rect hitRect = new Rect();

    /** Returns the value of the first static String field of the class whose value matches the pattern. */
    public static String findStaticStringField(Class<?> targetClass, String pattern) {
        return matchStringField(null, targetClass, pattern);
    }

    /** Obtains a String field value from an instance whose value matches the provided pattern. */
    public static String findStringFieldValue(Object instance, String pattern) {
        return matchStringField(instance, instance.getClass(), pattern);
    }

    /** Retrieves the first string field value from the specified object and class that matches the provided pattern. */
    private static String matchStringField(Object instance, Class<?> targetClass, String pattern) {
        Field[] fields = targetClass.getDeclaredFields();
        for (final Field field : fields) {
            // Only String fields are considered
            if (!field.getType().equals(String.class)) {
                continue;
            }

            field.setAccessible(true);
            try {
                String value = (String) field.get(instance);
                if (value != null && Pattern.compile(pattern).matcher(value).matches()) {
                    return value;
                }
            } catch (Exception ex) {
                // Ignore unreadable fields and invalid patterns and continue searching
            }
        }
        return null;
    }

    /** Finds a field whose type name starts with the specified prefix (case-insensitive). */
    public final Field findFieldByTypeName(Class<?> clazz, final String typeNamePrefix) {
        FieldFilter filter = new FieldFilter() {
            @Override
            public boolean matches(Field field) {
                return field.getType().getName().toLowerCase().startsWith(typeNamePrefix.toLowerCase());
            }
        };
        synchronized (this) {
            if (fieldResults == null) {
                fieldResults = new ArrayList<Field>();
            }
            fieldResults.clear();
            addMatchingFields(clazz, filter, fieldResults);
            if (fieldResults.isEmpty()) {
                return null;
            }
            return fieldResults.get(0);
        }
    }

    /**
     * Finds the first field of the given type in the specified class that also
     * matches the remaining criteria.
     */
    public final <T> Field findFieldByCriteria(Class<?> clazz, Class<T> fieldType,
                                               int requiredMods, boolean checkInheritance,
                                               int superLimit, int position, boolean exactType,
                                               int excludedMods) {
        synchronized (ReflectionLock.class) {
            if (query == null) {
                query = new ClassRule();
            }
            query.configure(fieldType, requiredMods, checkInheritance, superLimit, position, exactType, excludedMods);
            return findFirstField(clazz, query);
        }
    }

    /** Finds the first field that matches the given query in the specified class. */
    public final Field findFirstField(Class<?> clazz, ClassRule qry) {
        synchronized (ReflectionLock.class) {
            if (fieldResults == null) {
                fieldResults = new ArrayList<Field>();
            }
            fieldResults.clear();
            collectFields(clazz, qry, fieldResults);
            if (fieldResults.isEmpty()) {
                return null;
            }
            return fieldResults.get(0);
        }
    }

    /** Finds all fields that match the given query in the specified class. */
    public final List<Field> findAllFields(Class<?> clazz, ClassRule qry) {
        List<Field> results = new ArrayList<Field>();
        collectFields(clazz, qry, results);
        return results;
    }

    /** Collects fields matching the query into the provided output list. */
    private void collectFields(Class<?> clazz, ClassRule qry, List<Field> outputList) {
        synchronized (ReflectionLock.class) {
            if (fieldFilter == null) {
                fieldFilter = new FieldFilter();
            }
            fieldFilter.setQuery(qry);
            addMatchingFields(clazz, fieldFilter, outputList);
        }
    }

    /** Creates a new ClassRuleBuilder. */
    public static ClassRule.ClassRuleBuilder newQueryBuilder() {
        return new ClassRule.ClassRuleBuilder();
    }

    /** Determines whether a view is currently visible on screen. */
    public final boolean isVisibleOnScreen(View view) {
        view.getHitRect(hitRect);
        return view.getGlobalVisibleRect(hitRect);
    }

    /** Attaches a click callback to the given view, wrapping the existing OnClickListener if necessary. */
    public static void setClickCallback(View view, ClickListenerWrapper.ClickHandler callback) {
        View.OnClickListener original = ViewHooks.getOnClickListener(view);
        if (!(original instanceof ClickListenerWrapper)) {
            view.setOnClickListener(new ClickListenerWrapper(original, callback));
        }
    }

    /** Sets a touch callback on the given view, wrapping the existing touch listener. */
    public static void setTouchCallback(View view, TouchEvents.TouchCallback touchCallback) {
        View.OnTouchListener originalTouch = ViewHooks.getOnTouchListener(view);
        if (!(originalTouch instanceof TouchEvents)) {
            view.setOnTouchListener(new TouchEvents(originalTouch, touchCallback));
        }
    }

    /** Replaces the OnCompletionListener held by the given object with a CompletionListenerWrapper. */
    public final void hookCompletionListener(Class<?> clazz, Object instance, final MediaPlayer.OnCompletionListener completionListener) {
        try {
            Field field = findFieldByCriteria(clazz, MediaPlayer.OnCompletionListener.class,
                    0, true, 0, 16, false, 0);
            if (field == null) {
                return;
            }
            MediaPlayer.OnCompletionListener original = (MediaPlayer.OnCompletionListener) field.get(instance);
            if (!(original instanceof CompletionListenerWrapper)) {
                field.set(instance, new CompletionListenerWrapper(original,
                        new CompletionListenerWrapper.CompletionHandler() {
                            @Override
                            public void handle(CompletionListenerWrapper listener, MediaPlayer mp) {
                                completionListener.onCompletion(mp);
                            }
                        }));
            }
        } catch (Exception ex) {
            TraceLogger2.logError(decodeScrambled(true, "", new int[]{}).intern(),
                    decodeScrambled(true, null, new int[]{}).intern(), ex, false);
        }
    }

    /** Replaces the OnPreparedListener of a VideoView with a MediaEvents instance. */
    public final void hookPreparedListener(View view, final MediaPlayer.OnPreparedListener preparedListener) {
        try {
            Field field = findFirstField(
                    VideoView.class,
                    new ClassRule.ClassRuleBuilder().withTargetClass(MediaPlayer.OnPreparedListener.class).build());
            if (field == null) {
                return;
            }
            MediaPlayer.OnPreparedListener original = (MediaPlayer.OnPreparedListener) field.get(view);
            if (original instanceof MediaEvents) {
                return;
            }
            field.set(view, new MediaEvents(original, new MediaEvents.PreparedCallback() {
                @Override
                public void handlePrepared(MediaEvents listener, MediaPlayer mp) {
                    preparedListener.onPrepared(mp);
                }
            }));
        } catch (Exception ex) {
            TraceLogger2.logError(decodeScrambled(true, "", new int[]{}).intern(),
                    decodeScrambled(false, "", new int[]{}).intern(), ex, false);
        }
    }

    /** Reads the OnScrollListener currently set on an AbsListView via reflection. */
    public static AbsListView.OnScrollListener getScrollListener(AbsListView view) {
        try {
            Field scrollListenerField = ViewHooks.getAbsListField();
            if (scrollListenerField != null) {
                return (AbsListView.OnScrollListener) scrollListenerField.get(view);
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Retrieves all declared and public fields from a class and its superclasses,
     * up to a specified depth, starting at the first class in the hierarchy that
     * passes the package check.
     *
     * @param clazz         the class to retrieve fields from
     * @param includeParent whether to include fields from parent classes
     * @param superDepth    the maximum number of superclasses to traverse
     * @param ignoredPkgs   package names passed to the package check
     * @return an array of fields matching the criteria
     */
    public static Field[] getDeclaredAndInheritedFields(Class<?> clazz, boolean includeParent,
                                                        int superDepth, List<String> ignoredPkgs) {
        // Walk up to the first class that passes the package check
        while (clazz != null && !ReflectionUtils.isInPackage(clazz, ignoredPkgs)) {
            clazz = clazz.getSuperclass();
        }

        Field[] allFields = new Field[0];
        if (clazz == null) {
            return allFields;
        }

        // Collect fields from the current class
        allFields = ReflectionUtils.concatFields(clazz.getDeclaredFields(), clazz.getFields());

        if (!includeParent) {
            return allFields;
        }

        // Traverse parent classes up to superDepth
        Class<?> superClass = clazz.getSuperclass();
        int depth = 0;
        while (superClass != null && depth != superDepth) {
            Field[] declared = superClass.getDeclaredFields();
            Field[] inherited = superClass.getFields();
            allFields = ReflectionUtils.concatFields(ReflectionUtils.concatFields(allFields, declared), inherited);
            superClass = superClass.getSuperclass();
            depth++;
        }

        // A public field is both declared and public, and inherited ones come again from each superclass.
        return new LinkedHashSet<Field>(Arrays.asList(allFields)).toArray(new Field[0]);
    }

    /** Collects the fields of the given class that match the filter and adds them to the output list. */
    private static void addMatchingFields(Class<?> clazz, FieldFilter filter, List<Field> outputList) {
        Field[] fields;
        ClassRule state = filter.getQuery();
        if (state != null) {
            if (state.isEnabled()) {
                // Retrieve fields from superclasses as well
                fields = getDeclaredAndInheritedFields(clazz, state.isEnabled(), state.getCount(), null);
            } else {
                fields = clazz.getDeclaredFields();
            }
        } else {
            fields = clazz.getDeclaredFields();
        }

        for (Field field : fields) {
            if (filter.matches(field)) {
                field.setAccessible(true);
                outputList.add(field);
            }
        }
    }

    /** Decodes a string from the character table using a custom scrambling algorithm. */
    private static String decodeScrambled(boolean reverseOutput, String input, int[] decodeParams) {
        try {
            byte[] encoded = input != null ? input.getBytes("ISO-8859-1") : null;
            int padding = decodeParams[0];
            int length = decodeParams[1];
            int shift = decodeParams[2];
            int rotate = decodeParams[3];

            char[] values = new char[length];
            System.arraycopy(charTable, padding, values, 0, length);

            char[] stage1 = new char[length];
            if (encoded == null) {
                stage1 = values;
            } else {
                int temp = 0;
                for (int i = 0; i < length; i++) {
                    if (encoded[i] == 1) {
                        stage1[i] = (char) ((values[i] << 1) + 1 - temp);
                    } else {
                        stage1[i] = (char) ((values[i] << 1) - temp);
                    }
                    temp = stage1[i];
                }
            }

            if (rotate > 0) {
                char[] stage2 = new char[length];
                System.arraycopy(stage1, 0, stage2, 0, length);
                int gap = length - rotate;
                System.arraycopy(stage2, 0, stage1, gap, rotate);
                System.arraycopy(stage2, rotate, stage1, 0, gap);
            }

            char[] stage3;
            if (reverseOutput) {
                stage3 = new char[length];
                for (int i = 0; i < length; i++) {
                    stage3[i] = stage1[length - i - 1];
                }
            } else {
                stage3 = stage1;
            }

            if (shift > 0) {

                for (int i = 0; i < length;) {
                    stage3[i] -= decodeParams[2];
                    i += 126;
                    i -= 125;
                }
            }

            return new String(stage3);
        }catch (Throwable localThrowable) {
            throw rethrow(localThrowable);
        }
    }

    private static <E extends Throwable> RuntimeException rethrow(Throwable paramThrowable) throws E
    {
        throw ( E ) paramThrowable;
    }

    private static char[] charTable ={};

    class FieldFilter {
        private ClassRule query;
        private int remaining;

        public final void setQuery(ClassRule query)
        {
            this.query = query;
            remaining = query.getMode2();
        }

        public final ClassRule getQuery()
        {
            return query;
        }

        public boolean matches(Field field)
        {
            if (query != null)

            {
                if ((field.getModifiers() & query.getRequiredModifiers()) == query.getRequiredModifiers())
                    if ((field.getModifiers() & query.getExcludedModifiers()) == 0)
                        if (!query.getClasses().contains(field.getType())) {
                            if (query.isEnabled2() ? field.getType().equals(query.getTargetClass())
                                    : query
                                    .getTargetClass().isAssignableFrom(field.getType())) {
                                if (remaining == 0)
                                    return true;
                                remaining--;
                            }
                        }
            }
            return false;
        }
    }

}
