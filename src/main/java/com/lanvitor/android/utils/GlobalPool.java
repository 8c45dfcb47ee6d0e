package com.lanvitor.android.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide objects shared between libraries, in named groups, one object per type.
 */
public final class GlobalPool {

    public static final String DEFAULT_GROUP = "default";

    private static final Map<String, Group> groups = new ConcurrentHashMap<>();

    private GlobalPool() {
    }

    public static Group group(String name) {
        Group group = groups.get(name);
        if (group == null) {
            synchronized (groups) {
                group = groups.get(name);
                if (group == null) {
                    group = new Group();
                    groups.put(name, group);
                }
            }
        }
        return group;
    }

    public static Group defaultGroup() {
        return group(DEFAULT_GROUP);
    }

    public static final class Group {
        private final Map<Class<?>, Object> objects = new ConcurrentHashMap<>();

        /** The object kept for the type, or null. */
        public <T> T get(Class<T> type) {
            return type.cast(objects.get(type));
        }

        public <T> Group put(Class<T> type, T object) {
            if (object == null) {
                objects.remove(type);
            } else {
                objects.put(type, object);
            }
            return this;
        }

        public <T> T remove(Class<T> type) {
            return type.cast(objects.remove(type));
        }
    }
}
