package com.lanvitor.android.router.core;

import java.util.List;

/**
 * Sees each parse between the protocol parser and the lookup of the routed method; the last
 * interceptor of the chain is the router's own lookup.
 */
public interface ParseInterceptor {

    Callable<?> intercept(Chain chain);

    interface Chain {
        RouteIntent[] routeIntents();

        Callable<?> proceed(RouteIntent... routeIntents);

        void dispenseParseRouteIntentException(Exception e, List<RouteIntent> list, int n);

        void dispenseParseParamException(Exception e, List<String> list, MethodInfo el);
    }
}
