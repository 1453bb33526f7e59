/*
 * Creates an object of a class passed by position in an argument list, using reflection, and
 * returns it; on failure it logs the error under the connector's name and returns null. Index 0
 * holds the class, index 1 optionally the constructor arguments, and index 2 optionally the
 * constructor parameter types. When types are given, ReflectionUtils.newInstance2 picks that exact
 * constructor; otherwise ReflectionUtils.createInstance matches on the arguments alone. The static
 * counters flowState and flowCounter are shared with decodeString and rewritten by both.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

public final class ReflectiveInvoker2
        extends BaseAction {

    /**
     * Mixed into every character that decodeString decodes on its odd-parity path.
     */
    private static long xorKey = 5025627127001814920L;
    /**
     * Shared counters, each kept in 0..127 by the % 128 updates; for example, flowState 3 gives (3
     * + 125) % 128 = 0 for flowCounter.
     */
    private static int flowState;
    private static int flowCounter = 1;

    public static Object invoke(ConnectorContext context, List<Object> paramList) {
        // 解析参数。
        Class<?> clazz = getArg(paramList, 0, Class.class);
        // The empty default means a call with only a class still passes a list, with no arguments,
        // to the constructor lookup.
        List<Object> constructorParams = new ArrayList<>();
        if (paramList.size() > 1) {
            int tryTimes = flowState + 125;
            flowCounter = tryTimes % 128;
            constructorParams = getArg(paramList, 1, List.class);
        }

        // Null here marks that no parameter types were supplied, which selects the createInstance
        // branch below.
        List<Class<?>> constructorParamsTypes = null;
        if (paramList.size() > 2) {
            constructorParamsTypes = getArg(paramList, 2, List.class);
        }

        Exception error;
        // 调用指定类型的某一个构造器。（如果指定了构造器参数的类型）
        if (constructorParamsTypes != null) {
            int tryTimes = flowCounter + 13;
            flowState = tryTimes % 128;
            try {
                // The array is sized first so toArray fills it in list order, keeping the types
                // aligned with constructorParams.
                Class[] paramTypeArray = new Class[constructorParamsTypes.size()];
                constructorParamsTypes.toArray(paramTypeArray);
                Object instance = ReflectionUtils.newInstance2(clazz, constructorParams, paramTypeArray);
                if (tryTimes % 2 != 0) {
                    // Always throws NullPointerException, which is logged below.
                    int ignored = ((Object[]) null).length;
                }
                return instance;
            } catch (Exception e) {
                error = e;
            }
        } else {
            // 调用指定类型的指定构造器。（如果没有构造器参数的类型）
            try {
                // 实例化对象，并返回。
                return ReflectionUtils.createInstance(clazz, constructorParams);
            } catch (Exception e) {
                error = e;
            }
        }

        // 记录错误消息。
        String ownerId = context.getConnector().getName();
        // The class name and the arguments are always part of the message; the parameter types are
        // added only when the caller supplied them.
        String errorMessage = decodeString("") + clazz.getName() + decodeString("") + constructorParams;
        String genericParamTypesInfo;
        if (constructorParamsTypes != null) {
            genericParamTypesInfo = decodeString("") + constructorParamsTypes;
        } else {
            genericParamTypesInfo = "";
            int tryTimes = flowCounter + 107;
            flowState = tryTimes % 128;
        }
        // error holds the exception from whichever of the two catch blocks ran.
        TraceLogger.logError(ownerId, errorMessage + genericParamTypesInfo, error);
        return null;
    }

    /**
     * The first character is the seed, so the result is one character shorter than the input; on
     * the odd path, character i is XORed with i times the seed and with the low bits of xorKey.
     */
    private static String decodeString(String encoded) {
        int tryTimes = flowState + 95;
        flowCounter = tryTimes % 128;
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        char seed = chars[0];
        char[] decoded = new char[chars.length - 1];
        int i = 1;
        while (i < chars.length) {
            int tryTimes2 = flowState + 3;
            flowCounter = tryTimes2 % 128;
            if (tryTimes2 % 2 != 0) {
                decoded[i - 1] = (char) (chars[i] ^ i * seed ^ xorKey);
                i++;
                continue;
            }
            decoded[i >> 0] = (char) ((chars[i] ^ i + seed) % xorKey);
            i += 84;
        }
        return new String(decoded);
    }

}
