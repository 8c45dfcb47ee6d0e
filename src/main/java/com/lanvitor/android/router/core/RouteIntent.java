package com.lanvitor.android.router.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What to route to: a module, one of its methods, and the parameters by name (strings when read
 * from an address, any object when built in code).
 */
public final class RouteIntent {

    private final String module;
    private final String method;
    private final Map<String, Object> params;

    public RouteIntent(String module, String method, Map<String, ?> params) {
        if (module == null || method == null) {
            throw new IllegalArgumentException("a route needs a module and a method: " + module + "/" + method);
        }
        this.module = module;
        this.method = method;
        this.params = new LinkedHashMap<>();
        if (params != null) {
            this.params.putAll(params);
        }
    }

    /** Parameters given as alternating names and values. */
    public static RouteIntent createWithParams(String module, String method, Object... namesAndValues) {
        Map<String, Object> params = new LinkedHashMap<>();
        if (namesAndValues != null) {
            if (namesAndValues.length % 2 != 0) {
                throw new IllegalArgumentException("route parameters must come in name, value pairs");
            }
            for (int i = 0; i < namesAndValues.length; i += 2) {
                params.put(String.valueOf(namesAndValues[i]), namesAndValues[i + 1]);
            }
        }
        return new RouteIntent(module, method, params);
    }

    public static RouteIntent createWithParams(String module, String method, Map<String, ?> params) {
        return new RouteIntent(module, method, params);
    }

    public String getModule() {
        return module;
    }

    public String getMethod() {
        return method;
    }

    public Map<String, Object> getParams() {
        return Collections.unmodifiableMap(params);
    }

    /** The names of the parameters as given. */
    public List<String> getRawParams() {
        return new ArrayList<>(params.keySet());
    }

    RouteIntent with(String name, Object value) {
        params.put(name, value);
        return this;
    }

    @Override
    public String toString() {
        return "RouteIntent{" + module + "/" + method + " " + params.keySet() + "}";
    }
}
