package com.lanvitor.android.annotation.core;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Map;

/** An indexed class and its annotations. */
public final class ClassDesc {
    private final Class<?> clazz;
    private final Map<Class, Annotation> annotations;

    public ClassDesc(Class<?> clazz, Map<Class, Annotation> annotations) {
        this.clazz = clazz;
        this.annotations = annotations == null ? Collections.<Class, Annotation>emptyMap() : annotations;
    }

    public Class<?> getClazz() {
        return clazz;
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
