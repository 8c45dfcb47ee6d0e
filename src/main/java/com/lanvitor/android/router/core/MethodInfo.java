package com.lanvitor.android.router.core;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * One routed method of a module: its name, declared parameters and the call that runs it. The
 * call gets the parameters by name and the Context under the key null.
 */
public abstract class MethodInfo {

    /** The parameter through which a route gets the id its callback is kept under. */
    public static final String ROUTER_ID = "__RouterId__";

    /** The parameter through which a route gets all the parameters it was given, as one map. */
    public static final String ALL_PARAMS = "_AllParams_";

    private final BaseModule module;
    private final Class<?> targetClass;
    private final boolean deprecated;
    private final Type returnType;
    private final String name;
    private final ParamInfo[] params;

    public MethodInfo(BaseModule module, Class<?> targetClass, boolean deprecated, Type returnType, String name, ParamInfo[] params) {
        this.module = module;
        this.targetClass = targetClass;
        this.deprecated = deprecated;
        this.returnType = returnType;
        this.name = name;
        this.params = params == null ? new ParamInfo[0] : params;
    }

    public abstract Object invoke(Map<String, Object> params);

    public String getName() {
        return name;
    }

    public Class<?> getTargetClass() {
        return targetClass;
    }

    public Type getReturnType() {
        return returnType;
    }

    public boolean isDeprecated() {
        return deprecated;
    }

    public ParamInfo[] getParams() {
        return params;
    }

    BaseModule getModule() {
        return module;
    }

    /** True when the route takes the router id, so a callback given to it can be answered. */
    public boolean acceptsCallback() {
        for (ParamInfo param : params) {
            if (ROUTER_ID.equals(param.getName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return targetClass.getName() + "#" + name;
    }

    public static class ParamInfo {
        private final String name;
        private final Type type;
        private final boolean optional;

        public ParamInfo(String name, Type type, boolean optional) {
            this.name = name;
            this.type = type;
            this.optional = optional;
        }

        public String getName() {
            return name;
        }

        public Type getType() {
            return type;
        }

        public boolean isOptional() {
            return optional;
        }
    }
}
