package com.lanvitor.android.router.core;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.RouteInterceptorChain;

/**
 * The router. An address "scheme://method/module?name=value" names the method of a route module
 * (the generated class RouteModules$$module of this package). {@link #parse} reads the address
 * through the protocol parser, passes it through the parse interceptors, and answers a Callable
 * (an {@link ExceptionCallable} when the route can't be run). A callback given to a call is kept
 * under a router id, which the route gets as "__RouterId__" and answers through
 * {@link #invokeCallback}.
 */
public final class Router {

    static final String TAG = "Router";
    static final String MODULE_CLASS_PREFIX = Router.class.getPackage().getName() + ".RouteModules$$";

    /** Reads an address into the route intents it names. */
    public interface ProtocolParser {
        RouteIntent[] parse(String intentString) throws Exception;
    }

    /** A route that can be called with a Context and a callback. */
    public interface RouteCommand {
        Object call(Context context, Callback callback);
    }

    /** Reads "scheme://method/module?query": the host is the method, the first path segment the module. */
    public static final ProtocolParser DEFAULT_PROTOCOL_PARSER = new ProtocolParser() {
        @Override
        public RouteIntent[] parse(String intentString) throws Exception {
            Uri uri = Uri.parse(intentString);
            String path = uri.getPath();
            String module = path.startsWith("/") ? path.substring(1) : path;
            int slash = module.indexOf('/');
            if (slash >= 0) {
                module = module.substring(0, slash);
            }
            if (module.isEmpty()) {
                throw new IllegalArgumentException("no module in route " + intentString);
            }
            Map<String, Object> params = new LinkedHashMap<>();
            List<String> namesAndValues = QueryString.toNamesAndValues(uri.getQuery());
            for (int i = 0; i < namesAndValues.size(); i += 2) {
                String name = QueryString.urlDecode(namesAndValues.get(i));
                String value = namesAndValues.get(i + 1);
                if (!name.isEmpty()) {
                    params.put(name, value == null ? "" : QueryString.urlDecode(value));
                }
            }
            return new RouteIntent[]{new RouteIntent(module, uri.getHost(), params)};
        }
    };

    /** Turns a route parameter (a string from an address, or an object) into the declared type. */
    public static class DefaultParamParser {

        public Object convert(Type type, String key, Object param) {
            if (param == null) {
                return null;
            }
            Class<?> rawType = box(getRawType(type));
            if (rawType.isInstance(param)) {
                return param;
            }
            if (param instanceof String) {
                String s = ((String) param).trim();
                if (rawType == CharSequence.class) {
                    return param;
                }
                if (s.isEmpty()) {
                    return null;
                }
                if (rawType == Integer.class) return Integer.valueOf(s);
                if (rawType == Long.class) return Long.valueOf(s);
                if (rawType == Boolean.class) return parseBoolean(key, s);
                if (rawType == Double.class) return Double.valueOf(s);
                if (rawType == Float.class) return Float.valueOf(s);
                if (rawType == Short.class) return Short.valueOf(s);
                if (rawType == Byte.class) return Byte.valueOf(s);
                if (rawType == Character.class && s.length() == 1) return s.charAt(0);
                if (rawType.isEnum()) {
                    return enumValue(rawType, s);
                }
            }
            if (param instanceof Number) {
                Number n = (Number) param;
                if (rawType == Integer.class) return n.intValue();
                if (rawType == Long.class) return n.longValue();
                if (rawType == Double.class) return n.doubleValue();
                if (rawType == Float.class) return n.floatValue();
                if (rawType == Short.class) return n.shortValue();
                if (rawType == Byte.class) return n.byteValue();
                if (rawType == String.class) return String.valueOf(param);
            }
            if (rawType == String.class && (param instanceof Boolean || param instanceof Character)) {
                return String.valueOf(param);
            }
            throw new IllegalArgumentException("route parameter '" + key + "' is a "
                    + param.getClass().getName() + ", not a " + rawType.getName());
        }

        private static Boolean parseBoolean(String key, String s) {
            if ("true".equalsIgnoreCase(s) || "1".equals(s)) {
                return Boolean.TRUE;
            }
            if ("false".equalsIgnoreCase(s) || "0".equals(s)) {
                return Boolean.FALSE;
            }
            throw new IllegalArgumentException("route parameter '" + key + "' is not a boolean: " + s);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private static Object enumValue(Class<?> type, String s) {
            return Enum.valueOf((Class) type, s);
        }

        protected static Class<?> getRawType(Type type) {
            if (type instanceof Class) {
                return (Class<?>) type;
            } else if (type instanceof ParameterizedType) {
                return (Class<?>) ((ParameterizedType) type).getRawType();
            } else if (type instanceof GenericArrayType) {
                Class<?> component = getRawType(((GenericArrayType) type).getGenericComponentType());
                return java.lang.reflect.Array.newInstance(component, 0).getClass();
            } else if (type instanceof WildcardType) {
                return getRawType(((WildcardType) type).getUpperBounds()[0]);
            } else if (type instanceof TypeVariable) {
                return Object.class;
            }
            throw new IllegalArgumentException("unknown type " + type);
        }

        static Class<?> box(Class<?> type) {
            if (!type.isPrimitive()) return type;
            if (type == int.class) return Integer.class;
            if (type == long.class) return Long.class;
            if (type == boolean.class) return Boolean.class;
            if (type == double.class) return Double.class;
            if (type == float.class) return Float.class;
            if (type == short.class) return Short.class;
            if (type == byte.class) return Byte.class;
            if (type == char.class) return Character.class;
            return Void.class;
        }
    }

    private static volatile ProtocolParser protocolParser = DEFAULT_PROTOCOL_PARSER;
    private static volatile DefaultParamParser paramParser = new DefaultParamParser();
    private static final List<ParseInterceptor> interceptors = new CopyOnWriteArrayList<>();
    private static final Map<String, BaseModule> modules = new ConcurrentHashMap<>();
    private static final Map<Integer, Callback> callbacks = new ConcurrentHashMap<>();
    private static final AtomicInteger lastId = new AtomicInteger();

    /** The router's own last step: looks up and prepares each route intent. */
    private static final ParseInterceptor OPERATE = new ParseInterceptor() {
        @Override
        public Callable<?> intercept(Chain chain) {
            RouteIntent[] intents = chain.routeIntents();
            final List<RouteCallable> callables = new ArrayList<>();
            for (int i = 0; i < intents.length; i++) {
                try {
                    callables.add(resolve(intents[i]));
                } catch (ParamException e) {
                    chain.dispenseParseParamException(e, intents[i].getRawParams(), e.method);
                    return new ExceptionCallable(e);
                } catch (Exception e) {
                    chain.dispenseParseRouteIntentException(e, Arrays.asList(intents), i);
                    return new ExceptionCallable(e);
                }
            }
            if (callables.size() == 1) {
                return callables.get(0);
            }
            return new Callable<Object>() {
                @Override
                public Object call() {
                    return call(null, null);
                }

                @Override
                public Object call(Context context) {
                    return call(context, null);
                }

                @Override
                public Object call(Context context, Callback callback) {
                    Object first = null;
                    for (int i = 0; i < callables.size(); i++) {
                        Object result = callables.get(i).call(context, callback);
                        if (i == 0) {
                            first = result;
                        }
                    }
                    return first;
                }
            };
        }
    };

    private Router() {
    }

    /** Replaces the protocol parser and answers the one it replaces. */
    public static ProtocolParser setProtocolParser(ProtocolParser parser) {
        ProtocolParser last = protocolParser;
        protocolParser = parser == null ? DEFAULT_PROTOCOL_PARSER : parser;
        return last;
    }

    static ProtocolParser protocolParser() {
        return protocolParser;
    }

    /** Replaces the parameter parser and answers the one it replaces. */
    public static DefaultParamParser setParamParser(DefaultParamParser parser) {
        DefaultParamParser last = paramParser;
        paramParser = parser == null ? new DefaultParamParser() : parser;
        return last;
    }

    /** Interceptors run in the order added, before the router's own lookup. */
    public static void addParseInterceptor(ParseInterceptor interceptor) {
        if (interceptor == null) {
            throw new IllegalArgumentException("interceptor can't be null");
        }
        interceptors.add(interceptor);
    }

    public static boolean removeParseInterceptor(ParseInterceptor interceptor) {
        return interceptors.remove(interceptor);
    }

    public static Callable<?> parse(String protocol) {
        RouteIntent[] intents;
        try {
            intents = protocolParser.parse(protocol);
        } catch (Exception e) {
            dispenseParseRouteIntentException(e, new ArrayList<RouteIntent>(), -1);
            return new ExceptionCallable(e);
        }
        if (intents == null || intents.length == 0) {
            return new ExceptionCallable(new IllegalArgumentException("no route in " + protocol));
        }
        return parse(intents);
    }

    public static Callable<?> parse(RouteIntent... intents) {
        List<ParseInterceptor> chain = new ArrayList<>(interceptors);
        chain.add(OPERATE);
        return new RouteInterceptorChain(0, chain, intents).proceed(intents);
    }

    /** Runs the route; answers its router id (the request code of an opened activity), or -1. */
    public static int start(Context context, String protocol) {
        return idOf(parse(protocol).call(context));
    }

    public static int start(Context context, RouteIntent intent) {
        return idOf(parse(intent).call(context));
    }

    private static int idOf(Object result) {
        return result instanceof Integer ? (Integer) result : -1;
    }

    /** Answers the callback kept under the id with the data, and forgets it. */
    public static Callback invokeCallback(int id, Map<String, ?> data) {
        return invokeCallback(id, data, true);
    }

    /**
     * Answers the callback kept under the id; it is forgotten when this is the final answer.
     * Returns the callback, or null when none is kept under the id.
     */
    @SuppressWarnings("unchecked")
    public static Callback invokeCallback(int id, Map<String, ?> data, boolean isFinalInvoke) {
        Callback callback = isFinalInvoke ? callbacks.remove(id) : callbacks.get(id);
        if (callback != null) {
            callback.onResult(data == null ? new HashMap<String, Object>() : (Map<String, Object>) data);
        }
        return callback;
    }

    public static void removeCallback(int id) {
        callbacks.remove(id);
    }

    public static void dispenseParseRouteIntentException(Exception e, List<RouteIntent> list, int n) {
        Log.w(TAG, "route " + (n >= 0 && n < list.size() ? list.get(n) : list) + " not parsed: " + e);
    }

    public static void dispenseParseParamException(Exception e, List<String> list, MethodInfo el) {
        Log.w(TAG, "parameters " + list + " of " + el + " not accepted: " + e);
    }

    // ---- lookup ----

    static BaseModule module(String name) {
        BaseModule module = modules.get(name);
        if (module == null) {
            try {
                module = (BaseModule) Class.forName(MODULE_CLASS_PREFIX + name).newInstance();
            } catch (ClassNotFoundException e) {
                throw new IllegalArgumentException("no route module '" + name + "'", e);
            } catch (Exception e) {
                throw new IllegalStateException("route module '" + name + "' can't be made", e);
            }
            modules.put(name, module);
        }
        return module;
    }

    /** Finds the routed method and converts the intent's parameters to its declared types. */
    static RouteCallable resolve(RouteIntent intent) {
        MethodInfo method = module(intent.getModule()).findMethod(intent.getMethod());
        if (method == null) {
            throw new IllegalArgumentException("no method '" + intent.getMethod() + "' in route module '" + intent.getModule() + "'");
        }
        Map<String, Object> given = intent.getParams();
        Map<String, Object> params = new HashMap<>();
        for (MethodInfo.ParamInfo info : method.getParams()) {
            if (MethodInfo.ROUTER_ID.equals(info.getName()) || MethodInfo.ALL_PARAMS.equals(info.getName())) {
                continue;
            }
            Object value;
            try {
                value = paramParser.convert(info.getType(), info.getName(), given.get(info.getName()));
            } catch (RuntimeException e) {
                throw new ParamException(method, e.getMessage(), e);
            }
            if (value == null && !info.isOptional()) {
                throw new ParamException(method, "route " + intent.getModule() + "/" + intent.getMethod()
                        + " needs the parameter '" + info.getName() + "'", null);
            }
            params.put(info.getName(), value);
        }
        if (method instanceof ActivityMethodInfo || takesAllParams(method)) {
            // an activity, and a method taking "_AllParams_", gets the other given values too, as they are
            for (Map.Entry<String, Object> e : given.entrySet()) {
                if (!params.containsKey(e.getKey())) {
                    params.put(e.getKey(), e.getValue());
                }
            }
        }
        return new RouteCallable(method, params);
    }

    private static boolean takesAllParams(MethodInfo method) {
        for (MethodInfo.ParamInfo info : method.getParams()) {
            if (MethodInfo.ALL_PARAMS.equals(info.getName())) {
                return true;
            }
        }
        return false;
    }

    static int nextId() {
        // request codes of started activities must fit in 16 bits
        return lastId.updateAndGet(id -> id >= 0xFFFF ? 1 : id + 1);
    }

    static final class ParamException extends IllegalArgumentException {
        final transient MethodInfo method;

        ParamException(MethodInfo method, String message, Throwable cause) {
            super(message, cause);
            this.method = method;
        }
    }

    /** A resolved route. */
    static final class RouteCallable implements Callable<Object> {
        private final MethodInfo method;
        private final Map<String, Object> params;

        RouteCallable(MethodInfo method, Map<String, Object> params) {
            this.method = method;
            this.params = params;
        }

        @Override
        public Object call() {
            return call(null, null);
        }

        @Override
        public Object call(Context context) {
            return call(context, null);
        }

        @Override
        public Object call(Context context, Callback callback) {
            Map<String, Object> args = new HashMap<>(params);
            args.put(null, context);
            Integer id = null;
            if (method.acceptsCallback()) {
                id = nextId();
                args.put(MethodInfo.ROUTER_ID, id);
                if (callback != null) {
                    callbacks.put(id, callback);
                }
            }
            Object result;
            try {
                result = method.invoke(args);
            } catch (RuntimeException e) {
                if (id != null) {
                    callbacks.remove(id);
                }
                throw e;
            }
            return result == void.class || result == Void.class ? id : result;
        }
    }
}
