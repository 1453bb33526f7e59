/*
 * Builds trees for the script interpreter straight from the node constructors and evaluates them
 * against an ActionInfo scope. It then exercises the reflection helpers that find fields and
 * methods and wrap a view's or a player's listeners. The helpers c, v, set and block make
 * constants, variable reads, assignment statements and statement lists, and eval takes the value
 * out of the ValueHolder that evaluate returns. A holder can also be enabled, which, as the block
 * and loop tests show, a FlaggedExpression uses to stop the rest of a block and carry a value out.
 * The last test checks that a touch handed to a ConnectorContext's thread keeps its first
 * coordinates after the event is recycled.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The script interpreter's nodes built by their constructors, and the reflection toolkit. */
@RunWith(RobolectricTestRunner.class)
public class EngineTest {

    private static Expression c(Object value) {
        return new ConstantValue<Object>(value, null);
    }

    private static VariableExpression v(String name) {
        return new VariableExpression(name, null);
    }

    /**
     * An AssignNode is wrapped in a WrapperExpression so that it can stand as a statement in a
     * block.
     */
    private static Expression2 set(String name, Expression value) {
        return new WrapperExpression(new AssignNode(v(name), value, null));
    }

    private static AllOfRules block(Expression2... statements) {
        return new AllOfRules(Arrays.asList(statements));
    }

    private static Object eval(Expression e, ActionInfo scope) {
        return e.evaluate(scope, null).getValue();
    }

    private static Object eval(Expression e) {
        // A new root scope with no parent.
        return eval(e, new ActionInfo((ActionInfo) null));
    }

    @Test
    public void arithmeticWidensAndConcatenates() {
        // The result takes the wider number type: int and int give int 5, int and long give long
        // 5, long and double give 5.5.
        assertEquals(5, eval(new AddOperator(c(2), c(3), null)));
        assertEquals(5L, eval(new AddOperator(c(2), c(3L), null)));
        assertEquals(5.5, eval(new AddOperator(c(2L), c(3.5), null)));
        // A string on either side concatenates in operand order.
        assertEquals("a1", eval(new AddOperator(c("a"), c(1), null)));
        assertEquals("1a", eval(new AddOperator(c(1), c("a"), null)));
        assertEquals(4, eval(new SubtractOperator(c(7), c(3), null)));
        assertEquals(7.5, eval(new MultiplyOperator(c(3), c(2.5), null)));
        // Two ints divide as integers, 7 / 2 giving 3; one double operand gives 3.5.
        assertEquals(3, eval(new DivideNode(c(7), c(2), null)));
        assertEquals(3.5, eval(new DivideNode(c(7), c(2.0), null)));
        // A long operand makes the remainder a long, 7 % 3 giving 1L.
        assertEquals(1L, eval(new ModuloOperator(c(7L), c(3), null)));
    }

    @Test
    public void comparisonsAreNumeric() {
        assertEquals(true, eval(new LessThan(c(1), c(2.5), null)));
        // Numbers compare by value across types, so 2 and 2.0 are equal.
        assertEquals(true, eval(new LessOrEqual(c(2), c(2.0), null)));
        assertEquals(false, eval(new GreaterThan(c(2), c(2L), null)));
        assertEquals(true, eval(new GreaterOrEqual(c(3L), c(2), null)));
        // The string "2.0" is compared as the number 2.0, so it equals 2.
        assertEquals(true, eval(new EqualTo(c(2), c("2.0"), null)));
        assertEquals(false, eval(new EqualTo(c(2), c(3), null)));
        Object o = new Object();
        // For plain objects the same object is equal and two distinct Objects are not.
        assertEquals(true, eval(new EqualityOperator(c(o), c(o), null)));
        assertEquals(false, eval(new EqualityOperator(c(o), c(new Object()), null)));
    }

    @Test
    public void logicShortCircuits() {
        // 0 is false and a non-empty string is true.
        assertEquals(true, eval(new NotOperator(c(0), null)));
        assertEquals(false, eval(new NotOperator(c("x"), null)));
        ActionInfo scope = new ActionInfo((ActionInfo) null);
        assertEquals(true, eval(new EitherCondition(c(false), c(1L), null), scope));
        // With a true left side the right side is not run, which is why x stays unbound below.
        assertEquals(true, eval(new EitherCondition(c(true), new AssignNode(v("x"), c(1), null), null), scope));
        // The result is the left side and not the right: true and not "" is true, true and not 1
        // is false.
        assertEquals(true, eval(new AndNotOperator(c(true), c(""), null), scope));
        assertEquals(false, eval(new AndNotOperator(c(true), c(1), null), scope));
        // A null left side counts as false and stops before the assignment runs.
        assertEquals(false, eval(new AndNotOperator(c(null), new AssignNode(v("x"), c(1), null), null), scope));
        assertNull(scope.lookup("x"));
    }

    @Test
    public void assignmentAndLiterals() throws Exception {
        ActionInfo scope = new ActionInfo((ActionInfo) null);
        // An assignment yields the value it stored, here 1 + 3.
        assertEquals(4, eval(new AssignNode(v("x"), new AddOperator(c(1), c(3), null), null), scope));
        assertEquals(4, eval(v("x"), scope));
        // A variable holding an unevaluated tree is evaluated when read.
        scope.bind("lazy", new AddOperator(v("x"), c(1), null));
        // The stored tree reads x when it is evaluated, giving 4 + 1.
        assertEquals(5, eval(new WrapperNode(v("lazy"), null), scope));

        // Each element is evaluated in order, so the list holds [1, 4].
        List<Object> list = (List<Object>) eval(new ArrayNode(Arrays.asList(c(1), v("x")), null), scope);
        assertEquals(Arrays.<Object>asList(1, 4), list);
        Map<String, Expression> entries = new LinkedHashMap<>();
        entries.put("k", v("x"));
        // Each entry's expression is evaluated into the resulting JSONObject.
        JSONObject json = (JSONObject) eval(new ObjectNode(entries, null), scope);
        assertEquals(4, json.get("k"));

        JSONArray array = new JSONArray().put(0);
        Map<Object, Object> map = new HashMap<>();
        Object[] objects = new Object[1];
        // The keyed containers take "k" and the indexed ones take 0; each assignment returns the
        // stored value "v".
        for (Object target : new Object[]{json, array, map, list, objects}) {
            Object key = target instanceof JSONObject || target instanceof Map ? "k" : 0;
            assertEquals("v", eval(new AssignNode2(c(target), c(key), c("v"), null), scope));
        }
        assertEquals("v", json.get("k"));
        assertEquals("v", array.get(0));
        assertEquals("v", map.get("k"));
        // Index 0 of the list built above is replaced, so its 1 becomes "v".
        assertEquals("v", list.get(0));
        assertEquals("v", objects[0]);
    }

    @Test
    public void blocksScopeTheirVariables() {
        ActionInfo scope = new ActionInfo((ActionInfo) null);
        scope.bind("outer", 0);
        // The block runs in a child scope: assigning an existing outer variable updates it, and a
        // new variable stays inside the block.
        block(set("outer", c(1)), set("inner", c(2))).evaluate(scope, null);
        assertEquals(1, scope.lookup("outer"));
        assertNull(scope.lookup("inner"));

        // The flagged value ends the block with 7, and the assignment after it never runs, so
        // outer stays 1.
        ValueHolder result = block(new FlaggedExpression(c(7)), set("outer", c(9))).evaluate(scope, null);
        assertTrue(result.isEnabled());
        assertEquals(7, result.getValue());
        assertEquals(1, scope.lookup("outer"));

        // A false condition with no else branch yields Boolean.FALSE.
        assertEquals(Boolean.FALSE, new IfExpression(c(0), set("outer", c(3)), null).evaluate(scope, null).getValue());
        // Otherwise the branch that runs gives its value: 4 from the else branch for 0, and 3 from
        // the then branch for 1.
        assertEquals(4, new IfExpression(c(0), set("outer", c(3)), set("outer", c(4))).evaluate(scope, null).getValue());
        assertEquals(3, new IfExpression(c(1), set("outer", c(3)), set("outer", c(4))).evaluate(scope, null).getValue());
    }

    @Test
    public void loopsHonourBreakContinueAndReturn() {
        ActionInfo scope = new ActionInfo((ActionInfo) null);
        scope.bind("i", 0);
        Expression iPlus1 = new AddOperator(v("i"), c(1), null);
        // Runs the block while the condition holds, taking i from 0 to 3.
        new ConditionalChain(new LessThan(v("i"), c(3), null), block(set("i", iPlus1))).evaluate(scope, null);
        assertEquals(3, scope.lookup("i"));

        // while (true) { i = i + 1; if (i >= 5) break; }
        new ConditionalChain(c(true), block(set("i", iPlus1),
                new IfExpression(new GreaterOrEqual(v("i"), c(5), null), new EmptyRule(), null))).evaluate(scope, null);
        // The EmptyRule in the if acts as the break, so i stops at 5.
        assertEquals(5, scope.lookup("i"));

        // for (i = 0; i < 5; i = i + 1) { if (i == 2) continue; sum = sum + i; }
        scope.bind("sum", 0);
        // The EmptyExpression acts as the continue, so sum is 0 + 1 + 3 + 4 = 8.
        new GuardedSequence(new AssignNode(v("i"), c(0), null), new LessThan(v("i"), c(5), null),
                new AssignNode(v("i"), iPlus1, null),
                block(new IfExpression(new EqualTo(v("i"), c(2), null), new EmptyExpression(), null),
                        set("sum", new AddOperator(v("sum"), v("i"), null)))).evaluate(scope, null);
        assertEquals(8, scope.lookup("sum"));

        // for (i = 0; i < 5; i = i + 1) { if (i == 3) return i * 10; }
        ValueHolder result = new GuardedSequence(new AssignNode(v("i"), c(0), null), new LessThan(v("i"), c(5), null),
                new AssignNode(v("i"), iPlus1, null),
                block(new IfExpression(new EqualTo(v("i"), c(3), null),
                        new FlaggedExpression(new MultiplyOperator(v("i"), c(10), null)), null))).evaluate(scope, null);
        // The flagged value inside the loop leaves both loop and block with i * 10 = 30, and the
        // holder stays enabled for the caller.
        assertTrue(result.isEnabled());
        assertEquals(30, result.getValue());
    }

    @Test
    public void tryBindsTheCaughtThrowable() {
        ActionInfo scope = new ActionInfo((ActionInfo) null);
        scope.bind("caught", null);
        // 1 + null throws a NullPointerException when evaluated.
        Expression2 fails = new WrapperExpression(new AddOperator(c(1), c(null), null));
        // The arguments are the body, the catch block, and the variable the throwable is bound to
        // in the catch; the catch copies it into the outer variable caught.
        new TryExpression(block(fails), block(set("caught", v("e"))), v("e")).evaluate(scope, null);
        assertTrue(scope.lookup("caught") instanceof NullPointerException);

        // Without a catch block the failure is swallowed and the value is null.
        assertNull(new TryExpression(block(fails), null, null).evaluate(scope, null).getValue());
        // When nothing is thrown, the body's value comes through.
        assertEquals(2, new TryExpression(block(new WrapperExpression(c(2))), null, null).evaluate(scope, null).getValue());
    }

    /**
     * Fixtures for the field queries; an index argument counts matching fields in the order
     * reflection lists them, which here puts first before second.
     */
    static class Sample {
        static String version = "1.2.3";
        private String name = "abc";
        final Runnable first = null;
        Runnable second;
        static Integer count;
    }

    /**
     * Declares no Runnable, so Runnable fields are found only when superclasses are searched.
     */
    static class Derived extends Sample {
        Thread third;
    }

    @Test
    public void unlimitedFilterSettingsLiftTheirLimits() {
        FilterHandle handle = new FilterHandle.ConfigBuilder().setUnlimitedRetryLimit(true).setUnlimitedDepth(true)
                .setUnlimitedTimeout(true).build(new FilterCallback() {
                    @Override
                    public boolean accept(Object value) {
                        return false;
                    }
                }, null, 0);
        // Each unlimited setting keeps its limit check false even at 1000.
        assertFalse(handle.isRetryLimitReached(1000));
        assertFalse(handle.isDepthLimitReached(1000));
        assertFalse(handle.isTimedOut(1000));
    }

    /**
     * The public field is listed both among Open's declared fields and among OpenChild's public
     * fields, and the finder must count it once.
     */
    static class Open {
        public Thread open;
    }

    static class OpenChild extends Open {
    }

    /**
     * One instance method, one static method with a result and one static void method, for the
     * method filters below.
     */
    static class Calc {
        public long add(int a, long b) {
            return a + b;
        }

        public static String join(String a, Object b) {
            return a + b;
        }

        public static void nothing() {
        }
    }

    @Test
    public void fieldQueries() throws Exception {
        FieldFinder finder = new FieldFinder();
        // Returns the value of a static String field that matches the pattern, here "1.2.3".
        assertEquals("1.2.3", FieldFinder.findStaticStringField(Sample.class, "\\d+\\.\\d+\\.\\d+"));
        // Reads instance String fields, the private one included, and returns the value matching
        // "a.c".
        assertEquals("abc", FieldFinder.findStringFieldValue(new Sample(), "a.c"));
        // The type name is matched ignoring case against part of the name, here
        // java.lang.Runnable.
        assertEquals("first", finder.findFieldByTypeName(Sample.class, "JAVA.LANG.RUN").getName());
        // (class, type, index, exact type, required modifiers, excluded modifiers, superclasses, depth)
        assertEquals("second", finder.findFieldByCriteria(Sample.class, Runnable.class, 0, true, 0, Modifier.FINAL, false, 0).getName());
        assertEquals("second", finder.findFieldByCriteria(Sample.class, Runnable.class, 1, true, 0, 0, false, 0).getName());
        // Without an exact type match, subtypes count, so the static Integer matches Number; the
        // static String does not.
        assertEquals("count", finder.findFieldByCriteria(Sample.class, Number.class, 0, false, Modifier.STATIC, 0, false, 0).getName());
        assertNull(finder.findFieldByCriteria(Derived.class, Runnable.class, 0, true, 0, 0, false, 0));
        // With superclasses searched and depth -1, Sample's first is found from Derived.
        assertEquals("first", finder.findFieldByCriteria(Derived.class, Runnable.class, 0, true, 0, 0, true, -1).getName());
        // An inherited public field is one match, though both declared and public.
        assertEquals("open", finder.findFieldByCriteria(OpenChild.class, Thread.class, 0, true, 0, 0, true, -1).getName());
        assertNull(finder.findFieldByCriteria(OpenChild.class, Thread.class, 1, true, 0, 0, true, -1));

        // Of Sample's two String fields, only the static version is found, not the private
        // instance field name.
        ClassRule statics = new ClassRule.ClassRuleBuilder().withTargetClass(String.class).withFlags().build();
        List<Field> found = finder.findAllFields(Sample.class, statics);
        assertEquals(1, found.size());
        assertEquals("version", found.get(0).getName());
        // first is final and is left out, so second is the first match.
        ClassRule notFinal = new ClassRule.ClassRuleBuilder().withTargetClass(Runnable.class).withFinalFlag().build();
        assertEquals("second", finder.findFirstField(Sample.class, notFinal).getName());
    }

    @Test
    public void methodQueriesAndLookup() throws Exception {
        // STATIC is required, and putting void.class in this list leaves out the void static
        // method, so only join remains.
        ClassInfo staticNonVoid = new ClassInfo();
        staticNonVoid.state = Modifier.STATIC;
        staticNonVoid.getExceptionTypes().add(void.class);
        List<Method> methods = new MethodFinder().findMethods(Calc.class, staticNonVoid);
        assertEquals(1, methods.size());
        assertEquals("join", methods.get(0).getName());
        // Setting these two as well does not change the result.
        staticNonVoid.enabled = true;
        staticNonVoid.count = -1;
        assertEquals(methods, new MethodFinder().findMethods(Calc.class, staticNonVoid));

        Calc calc = new Calc();
        // The method is picked by name and argument values; the Integers 1 and 2 fit add(int,
        // long).
        Method add = ReflectionUtils.findMethod(calc, "add", Arrays.<Object>asList(1, 2));
        assertEquals(3L, add.invoke(calc, 1, 2L));
        // For a class, static methods are searched; "a" and 3 fit join(String, Object).
        Method join = ReflectionUtils.findMethod(Calc.class, "join", Arrays.<Object>asList("a", 3));
        assertEquals("a3", join.invoke(null, "a", 3));
    }

    @Test
    public void wrappedListenersRunHookAndOriginal() {
        final List<String> calls = new ArrayList<>();
        View view = new View(RuntimeEnvironment.getApplication());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calls.add("click");
            }
        });
        // The view's existing listener is wrapped, and the hook runs before it.
        FieldFinder.setClickCallback(view, new ClickListenerWrapper.ClickHandler() {
            @Override
            public void handle(ClickListenerWrapper wrapper, View v) {
                calls.add("click hook");
            }
        });
        view.performClick();

        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                calls.add("touch");
                return true;
            }
        });
        // The hook returns false, so the original listener still runs, and its true is what
        // dispatch reports.
        FieldFinder.setTouchCallback(view, new TouchEvents.TouchCallback() {
            @Override
            public boolean handleTouch(TouchEvents events, View v, MotionEvent event) {
                calls.add("touch hook");
                return false;
            }
        });
        long now = SystemClock.uptimeMillis();
        assertTrue(view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0)));

        PlayerHolder holder = new PlayerHolder();
        holder.listener = new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                calls.add("completion");
            }
        };
        // Finds the holder's listener field by type and replaces it with a wrapper that calls the
        // hook, then the original.
        new FieldFinder().hookCompletionListener(PlayerHolder.class, holder, new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                calls.add("completion hook");
            }
        });
        holder.listener.onCompletion(null);
        // Each hook runs just before the listener it wraps.
        assertEquals(Arrays.asList("click hook", "click", "touch hook", "touch", "completion hook", "completion"), calls);
    }

    static class PlayerHolder {
        MediaPlayer.OnCompletionListener listener;
    }

    @Test
    public void touchHandedToTheConnectorThreadKeepsItsEventAfterRecycling() throws Exception {
        ScriptBridge bridge = new ScriptBridge("touch", null) {
            @Override
            public String getDefaultName() {
                return "";
            }
        };
        // A context with no action handlers, used only for its connector thread.
        ConnectorContext context = new ConnectorContext(bridge, new HashMap<String, ActionHandler2>(), null);
        final CountDownLatch busy = new CountDownLatch(1);
        // Holds the connector thread until busy is released, so the touch below waits in its queue
        // while its event is recycled.
        context.postOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() throws Exception {
                busy.await();
            }
        });
        final float[] seenX = {0};
        final CountDownLatch handled = new CountDownLatch(1);
        TouchCallbackWrapper wrapper = new TouchCallbackWrapper(null, context, new TouchEvents.TouchCallback() {
            @Override
            public boolean handleTouch(TouchEvents events, View v, MotionEvent event) {
                seenX[0] = event.getX();
                handled.countDown();
                return false;
            }
        });
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 20, 0);
        // The wrapper returns at once and the callback runs later on the connector thread.
        wrapper.handleTouch(null, null, down);
        // As the framework does once dispatch returns; the next event reuses the recycled one.
        down.recycle();
        // Takes an event that may be the recycled one, now holding x = 99.
        MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 99, 99, 0);
        // Lets the connector thread go on to the queued touch.
        busy.countDown();
        // Waits up to five seconds for the callback.
        assertTrue(handled.await(5, TimeUnit.SECONDS));
        // The callback saw 10 rather than 99, so what reached it did not follow the recycled
        // event's later contents.
        assertEquals(10f, seenX[0], 0f);
    }
}
