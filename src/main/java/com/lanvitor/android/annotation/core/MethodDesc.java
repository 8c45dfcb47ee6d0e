package com.lanvitor.android.annotation.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * An indexed method: where it is, its parameters with their annotations, its own annotations, and
 * the generated call that runs it.
 */
public final class MethodDesc {

    /** Runs the indexed method with its arguments in order (generated per method). */
    public abstract static class MethodInvoke {
        public abstract Object invoke(Object... args);
    }

    /** One parameter: its type and annotations. */
    public static final class ParamDesc {
        private final Class<?> type;
        private final Map<Class, Annotation> annotations;

        public ParamDesc(Class<?> type, Map<Class, Annotation> annotations) {
            this.type = type;
            this.annotations = annotations == null ? Collections.<Class, Annotation>emptyMap() : annotations;
        }

        public Class<?> getType() {
            return type;
        }

        public <A extends Annotation> A getAnnotation(Class<A> type) {
            return type.cast(annotations.get(type));
        }
    }

    private final Class<?> owner;
    private final int modifiers;
    private final List<ParamDesc> parameters;
    private final Type returnType;
    private final String name;
    private final Map<Class, Annotation> annotations;
    private final MethodInvoke invoke;

    public MethodDesc(Class<?> owner, int modifiers, List<ParamDesc> parameters, Type returnType, String name,
                      Map<Class, Annotation> annotations, MethodInvoke invoke) {
        this.owner = owner;
        this.modifiers = modifiers;
        this.parameters = parameters == null ? Collections.<ParamDesc>emptyList() : Collections.unmodifiableList(parameters);
        this.returnType = returnType;
        this.name = name;
        this.annotations = annotations == null ? Collections.<Class, Annotation>emptyMap() : annotations;
        this.invoke = invoke;
    }

    public Class<?> getOwner() {
        return owner;
    }

    /** The method's java.lang.reflect.Modifier bits. */
    public int getModifiers() {
        return modifiers;
    }

    public List<ParamDesc> getParameters() {
        return parameters;
    }

    public Type getReturnType() {
        return returnType;
    }

    public String getName() {
        return name;
    }

    public <A extends Annotation> A getAnnotation(Class<A> type) {
        return type.cast(annotations.get(type));
    }

    public boolean hasAnnotations(Class... types) {
        for (Class type : types) {
            if (!annotations.containsKey(type)) {
                return false;
            }
        }
        return true;
    }

    public Object invoke(Object... args) {
        if (args.length != parameters.size()) {
            throw new IllegalArgumentException(this + " takes " + parameters.size() + " arguments, not " + args.length);
        }
        return invoke.invoke(args);
    }

    @Override
    public String toString() {
        return owner.getName() + "." + name;
    }
}
