package com.lanvitor.android.annotation.core;

/** Keeps the indexed entries a query wants. */
public interface AnnotationFilter<T> {
    boolean accept(T desc);
}
