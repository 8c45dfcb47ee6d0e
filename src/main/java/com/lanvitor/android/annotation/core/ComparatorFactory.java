package com.lanvitor.android.annotation.core;

import java.util.Comparator;

/** Orders the entries of a group in query results; null when it has no order for the group. */
public interface ComparatorFactory {
    <T> Comparator<T> create(Class group, Class<T> descType);
}
