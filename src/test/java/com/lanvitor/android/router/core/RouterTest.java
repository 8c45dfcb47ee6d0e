package com.lanvitor.android.router.core;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RouterTest {

    @Test
    public void addressOpensItsScreenWithDecodedExtrasForResult() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        int requestCode = Router.start(from, "dfc://open/routerTestScreen?carId=A%201&count=3");

        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(RouteModules$$routerTestScreen.Screen.class.getName(), started.getComponent().getClassName());
        assertEquals("A 1", started.getStringExtra("carId"));
        assertEquals(3, started.getIntExtra("count", 0));
        assertEquals(requestCode, started.getIntExtra("__RouterId__", -1));
        assertEquals(requestCode, shadowOf(from).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void callbackIsAnsweredThroughTheRouterIdOnce() {
        final List<Map<String, Object>> results = new ArrayList<>();
        Callback callback = results::add;
        Object id = Router.parse("dfc://answer/routerTestScreen?count=7").call(null, callback);
        assertEquals(7, RouteModules$$routerTestScreen.lastCount);
        assertEquals(1, results.size());
        assertNull(Router.invokeCallback((Integer) id, null));
    }

    @Test
    public void missingRequiredParameterOrRouteGivesExceptionCallable() {
        assertTrue(Router.parse("dfc://open/routerTestScreen?count=1") instanceof ExceptionCallable);
        assertTrue(Router.parse("dfc://open/noSuchModule") instanceof ExceptionCallable);
        assertTrue(Router.parse("dfc://close/routerTestScreen?carId=1") instanceof ExceptionCallable);
        assertTrue(Router.parse("not a route") instanceof ExceptionCallable);
        assertTrue(Router.parse("dfc://open/routerTestScreen?carId=1&count=many") instanceof ExceptionCallable);
        assertEquals(-1, Router.start(null, "dfc://open/noSuchModule"));
    }

    @Test
    public void directCallThrowsOnAMissingRoute() {
        try {
            IntellijCall.create("noSuchModule", "open").call();
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void interceptorsSeeTheParsedIntentAndParserIsReplaceable() {
        final List<RouteIntent> seen = new ArrayList<>();
        ParseInterceptor interceptor = chain -> {
            for (RouteIntent intent : chain.routeIntents()) {
                seen.add(intent);
            }
            return chain.proceed(chain.routeIntents());
        };
        Router.ProtocolParser last = Router.setProtocolParser(s -> Router.DEFAULT_PROTOCOL_PARSER.parse(s.replace("page://", "dfc://")));
        Router.addParseInterceptor(interceptor);
        try {
            Callable<?> callable = Router.parse("page://answer/routerTestScreen?count=2");
            assertEquals("answer", seen.get(0).getMethod());
            assertEquals("routerTestScreen", seen.get(0).getModule());
            assertEquals("2", seen.get(0).getParams().get("count"));
            assertNotNull(callable.call());
        } finally {
            Router.removeParseInterceptor(interceptor);
            Router.setProtocolParser(last);
        }
    }
}
