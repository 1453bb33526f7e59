/*
 * Finds the methods of a class that satisfy a ClassInfo query. findMethods builds a fresh
 * MethodFilter for each call, so the skip counter it consumes is never shared between searches.
 * collectMethods gathers the candidate methods and keeps those the filter accepts, in the order
 * they were gathered.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public final class MethodFinder
{
    public final List<Method> findMethods(Class<?> paramClass, ClassInfo queryState)
    {
        ArrayList<Method> resultList = new ArrayList<Method>();
        // A new filter is needed per search because matches() counts down its remaining field as
        // matches are found.
        MethodFilter filter = new MethodFilter();
        filter.setQuery(queryState);
        collectMethods(paramClass, filter, resultList);
        return resultList;
    }

    /**
     * Populates the provided list with methods from the specified class
     * that match the supplied filter, including inherited methods if enabled.
     */
    private static void collectMethods(Class<?> targetClass, MethodFilter filter, List<Method> outputList) {
        List<Method> methodsList = null;
        ClassInfo query = filter.getQuery();

        if (query != null && query.isEnabled()) {
            boolean includeInherited = query.isEnabled();
            int superclassLimit = query.getCount();
            Method[] methodsArray = new Method[0];

            if (targetClass != null) {
                methodsArray = ReflectionUtils.concatMethods(targetClass.getDeclaredMethods(), targetClass.getMethods());

                if (includeInherited) {
                    Class<?> superClass = targetClass.getSuperclass();

                    // Each pass adds one superclass. With A extends B extends C and a count of 2,
                    // B and C are added and then the loop stops; a negative count never equals
                    // levels, so the walk goes on up to Object.
                    for (int levels = 0; superClass != null && levels != superclassLimit; levels++) {
                        methodsArray = ReflectionUtils.concatMethods(methodsArray, superClass.getDeclaredMethods());
                        methodsArray = ReflectionUtils.concatMethods(methodsArray, superClass.getMethods());
                        superClass = superClass.getSuperclass();
                    }
                }
            }

            // A public method is both declared and public, and inherited ones come again from each superclass.
            methodsList = new ArrayList<Method>(new LinkedHashSet<Method>(Arrays.asList(methodsArray)));
        } else {
            // With no query, or with inheritance disabled, only the class's own declared methods
            // are checked.
            methodsList = Arrays.asList(targetClass.getDeclaredMethods());
        }

        for (Method method : methodsList) {
            if (filter.matches(method)) {
                outputList.add(method);
            }
        }
    }


    final class MethodFilter {
        private ClassInfo query;
        private int remaining;

        public final void setQuery(ClassInfo query)
        {
            this.query = query;
            // The value from getModifiers() is used as the number of matching methods to skip
            // before any is accepted.
            remaining = query.getModifiers();
        }

        public final ClassInfo getQuery()
        {
            return query;
        }

        public final boolean matches(Method method)
        {
            if (query != null)
            {
                // The method must carry every required modifier bit and none of the excluded bits.
                if ((method.getModifiers() & query.getRequiredModifiers()) == query
                        .getRequiredModifiers())
                    if ((method.getModifiers() & query.getExcludedModifiers()) == 0)
                        if (!query.getExceptionTypes().contains(method.getReturnType()))
                        {
                            Class[] arrayOfClass=method.getParameterTypes();
                            // A position of -1 allows any parameter count; any other value must
                            // equal the method's parameter count.
                            if ((query.getPosition() != -1) && (query.getPosition() != arrayOfClass.length)) {
                                return false;
                            }
                            // A null list skips this check; otherwise the types must match in
                            // order and exactly, since equals does not accept subtypes.
                            List<Class> parameterTypes = query.getParameterTypes();

                            // If there are parameter types to check
                            if (parameterTypes != null) {
                                // If the number of parameter types doesn't match, return false
                                if (parameterTypes.size() != arrayOfClass.length) {
                                    return false;
                                }
                                // Check each parameter type to ensure they match
                                for (int i = 0; i < parameterTypes.size(); i++) {
                                    if (!parameterTypes.get(i).equals(arrayOfClass[i])) {
                                        return false;
                                    }
                                }
                            }
                            // A null type accepts any return type; isChecked requires the exact
                            // type, otherwise any subtype of it is accepted.
                            if (query.getType() == null
                                    || (query.isChecked() ? method.getReturnType().equals(query.getType())
                                    : query.getType().isAssignableFrom(method.getReturnType())))
                            {
                                // With remaining set to 2, the first two matches only count it
                                // down to 0, and the third and every later match return true.
                                if (remaining == 0)
                                    return true;

                                remaining-=1;
                            }
                        }
            }
            return false;
        }
    }
}
