package com.lanvitor.android.router.core;

import android.content.Context;

import java.util.Collections;

/**
 * A direct call of a routed method from code: unlike {@link Router#parse}, it doesn't go through
 * the parse interceptors, and a missing method or parameter throws. A call to a module that no class
 * answers (a screen not given) is logged and dropped, as a route that can't be parsed.
 */
public final class IntellijCall {

    private final RouteIntent intent;

    private IntellijCall(RouteIntent intent) {
        this.intent = intent;
    }

    public static IntellijCall create(String module, String method) {
        return new IntellijCall(RouteIntent.createWithParams(module, method));
    }

    /** One call per route the address names, read by the current protocol parser. */
    public static IntellijCall[] create(String protocol) {
        RouteIntent[] intents;
        try {
            intents = Router.protocolParser().parse(protocol);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalArgumentException("can't parse route " + protocol, e);
        }
        IntellijCall[] calls = new IntellijCall[intents.length];
        for (int i = 0; i < intents.length; i++) {
            calls[i] = new IntellijCall(intents[i]);
        }
        return calls;
    }

    public IntellijCall put(String name, Object value) {
        intent.with(name, value);
        return this;
    }

    public Object call() {
        return call(null, null);
    }

    public Object call(Context context) {
        return call(context, null);
    }

    public Object call(Context context, Callback callback) {
        Router.RouteCallable route;
        try {
            route = Router.resolve(intent);
        } catch (IllegalArgumentException e) {
            if (!(e.getCause() instanceof ClassNotFoundException)) {
                throw e;
            }
            Router.dispenseParseRouteIntentException(e, Collections.singletonList(intent), 0);
            return null;
        }
        return route.call(context, callback);
    }
}
