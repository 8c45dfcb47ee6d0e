/*
 * Route protocol parser that passes each route string through ProtocolFilterChain, then lets the
 * router's default parser build the RouteIntents from the filtered string. One shared instance is
 * exposed.
 */
package com.lanvitor.fengche.router;

import android.support.annotation.NonNull;

import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.fengche.util.navigator.interceptor.ProtocolFilterChain;

public class FCWrapperRouterParser implements Router.ProtocolParser {

    private static final FCWrapperRouterParser INSTANCE = new FCWrapperRouterParser();
    public static FCWrapperRouterParser getInstance() {
        return INSTANCE;
    }

    @NonNull
    @Override
    public RouteIntent[] parse(String intentString) throws Exception {
        // Exceptions from the filter or the default parser propagate to the router's caller.
        intentString = ProtocolFilterChain.doFilter(intentString);
        return Router.DEFAULT_PROTOCOL_PARSER.parse(intentString);
    }
}
