package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dralatec.traceback.IAgent;
import com.vungle.publisher.VunglePub;
import com.vungle.warren.VungleApiClient;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Of the ad-network bridges, only Vungle has a path without a hidden string: the bridge's full name, read through the
 * agent. Every other family's bridge decodes a hidden string in its static init, its handler keys or its
 * wrappers' first line, and every descriptor decodes one in getName/createAdapter, so they have no test.
 * (Robolectric: IAgent's signatures name android.media classes, which a proxy loads.)
 */
@RunWith(RobolectricTestRunner.class)
public class VungleBridgeTest {
    private static String sdkName = "sdk-name";

    private static IAgent agent(List<Object[]> calls) {
        return (IAgent) Proxy.newProxyInstance(IAgent.class.getClassLoader(), new Class[]{IAgent.class},
                (proxy, method, args) -> {
                    calls.add(new Object[]{method.getName(), args});
                    switch (method.getName()) {
                        case "getFirstFieldOfType":
                            Field field = VungleBridgeTest.class.getDeclaredField("sdkName");
                            field.setAccessible(true);
                            return field;
                        case "createFieldDefBuilder":
                            return new ClassRule.ClassRuleBuilder();
                        case "getFields":
                            return Collections.<Field>emptyList();
                        default:
                            throw new UnsupportedOperationException(method.getName());
                    }
                });
    }

    @Test
    public void vungleBridgesResolveTheirNameThroughTheAgentOnce() {
        List<Object[]> calls = new ArrayList<>();
        VungleAdapterBase publisher = new VungleAdapterBase.VunglePublisherAdapter("vungle", agent(calls));
        assertEquals("sdk-name", publisher.getName2());
        assertEquals("sdk-name", publisher.getName2());
        assertTrue(publisher.hasName());
        assertEquals(1, calls.size());
        assertSame(VunglePub.class, ((Object[]) calls.get(0)[1])[0]);
        assertSame(String.class, ((Object[]) calls.get(0)[1])[1]);

        calls.clear();
        VungleAdapterBase warren = new VungleAdapterBase.VungleWarrenAdapter("vungle", agent(calls));
        assertNull(warren.getName2());
        assertEquals("getFields", calls.get(1)[0]);
        Object[] args = (Object[]) calls.get(1)[1];
        assertSame(VungleApiClient.class, args[0]);
        ClassRule rule = (ClassRule) args[1];
        assertSame(String.class, rule.getTargetClass());
        assertFalse(rule.isEnabled2());
    }
}
