/*
 * Script bindings that turn a named command into a SafeRunnable or ListInvoker and schedule or
 * invoke those objects. The two instance builders look up the handler with findMethod and capture
 * connector and registry in the returned closure; the static methods take such objects back out of
 * a script argument list and call them or pass them to the connector's thread methods. Builders
 * log failures under the connector's log tag and return null.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

/**
 * Script bindings that wrap commands as callbacks and schedule runnables on the connector's threads.
 */
public final class ThreadBridge extends BaseAction {

    public final SafeRunnable buildSafeRunnable(final ConnectorContext connector,
                                                final List<Object> args,
                                                final ActionInfo registry) {
        try {
            String cmdId = getArg(args, 0, String.class);
            final ActionHandler2 command = findMethod(connector, cmdId);
            final List<Object> funcArgs = getListArg(args, 1);

            return new SafeRunnable() {
                @Override
                public void safeRun() {
                    // The runnable puts itself first so the handler can refer to it; the same
                    // funcArgs list is reused on every run, so the entry is removed afterwards.
                    funcArgs.add(0, this);
                    command.invoke(registry, connector, funcArgs);
                    funcArgs.remove(0);
                }
            };
        } catch (Exception ex) {
            TraceLogger.logError(connector.getLogTag(),
                                 decodeText("").intern(),
                                 ex);
        }
        return null;
    }

    public final Object buildCallFunction(final ConnectorContext connector,
                                          final List<Object> args,
                                          final ActionInfo registry) {
        try {
            String cmdId = getArg(args, 0, String.class);
            final ActionHandler2 command = findMethod(connector, cmdId);

            return new ListInvoker() {
                @Override
                public Object invoke(List<Object> innerArgs) {
                    // Arguments pass through unchanged; only the value held by the handler's
                    // result is returned.
                    return command.invoke(registry, connector, innerArgs).getValue();
                }
            };
        } catch (Exception ex) {
            TraceLogger.logError(connector.getLogTag(),
                                 decodeText("").intern(),
                                 ex);
        }
        return null;
    }

    public static Object invokeHandler(List<Object> args) {
        // args[0] must be an invoker from buildCallFunction, args[1] the list handed to it.
        ListInvoker invoker = getArg(args, 0, ListInvoker.class);
        List<Object> funcArgs = getListArg(args, 1);
        return invoker.invoke(funcArgs);
    }

    public static Object postOnConnector(ConnectorContext connector, List<Object> args) {
        SafeRunnable runnable = getArg(args, 0, SafeRunnable.class);
        // Each scheduling binding returns null, so the script gets no result.
        connector.postOnConnectorThread(runnable);
        return null;
    }

    public static Object postDelayedOnConnector(ConnectorContext connector, List<Object> args) {
        SafeRunnable runnable = getArg(args, 0, SafeRunnable.class);
        long delay = parseDelay(args);
        connector.postDelayedOnConnectorThread(runnable, delay);
        return null;
    }

    public static Object runOnConnector(ConnectorContext connector, List<Object> args) {
        SafeRunnable runnable = getArg(args, 0, SafeRunnable.class);
        connector.runOnConnectorThread(runnable);
        return null;
    }

    public static Object postDelayedOnMainThread(ConnectorContext connector, List<Object> args) {
        SafeRunnable runnable = getArg(args, 0, SafeRunnable.class);
        long delay = parseDelay(args);
        connector.postDelayedOnMainThread(runnable, delay);
        return null;
    }

    // The delay is the second argument when it is an integer (or null), otherwise the third one, else 0.
    private static long parseDelay(List<Object> args) {
        // Worked cases: [r, 500] gives 500; [r, "tag", 250] gives 250; [r] gives 0. Only Integer
        // counts at index 1, so a Long there falls through to index 2.
        if (args.size() > 1 && (args.get(1) == null || Integer.class.isAssignableFrom(args.get(1).getClass()))) {
            return getArg(args, 1, Integer.class).intValue();
        }

        return (args.size() > 2) ? getArg(args, 2, Integer.class).intValue() : 0L;
    }

    /**
     * Passed to CharScrambler.scramble in the order key, salt, delta, mask for every pair.
     */
    private static char decodeKey = '\u2fcc';
    private static char decodeDelta = '\u2b97';
    private static char decodeMask = '\uf0b5';
    private static char decodeSalt = '\u5216';

    // Decodes an obfuscated literal two chars at a time; the first decoded char holds the length.
    private static String decodeText(String encoded) {
        char[] chars = encoded.toCharArray();
        char[] result = new char[chars.length];
        char[] pair = new char[2];
        // Input length must be even, since each step reads index+1.
        for (int index = 0; index < chars.length; index += 2) {
            pair[0] = chars[index];
            pair[1] = chars[index + 1];
            CharScrambler.scramble(pair, decodeKey, decodeSalt, decodeDelta, decodeMask);
            result[index] = pair[0];
            result[index + 1] = pair[1];
        }
        // For a 6-char input whose first decoded char is 3, the result is decoded chars 1 to 3.
        return new String(result, 1, result[0]);
    }

}
