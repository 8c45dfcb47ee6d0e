package com.lanvitor.android.annotation.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Map;

/** An indexed field: its owner, name, type and annotations. */
public final class FieldDesc {
    private final Class<?> owner;
    private final String name;
    private final Type type;
    private final Map<Class, Annotation> annotations;

    public FieldDesc(Class<?> owner, String name, Type type, Map<Class, Annotation> annotations) {
        this.owner = owner;
        this.name = name;
        this.type = type;
        this.annotations = annotations == null ? Collections.<Class, Annotation>emptyMap() : annotations;
    }

    public Class<?> getOwner() {
        return owner;
    }

    public String getName() {
        return name;
    }

    public Type getType() {
        return type;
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
}
