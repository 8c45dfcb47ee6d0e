/*
 * A process-wide key-value store that holds each value only through a weak reference, so a value
 * lasts only while something else still refers to it.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.utils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class DataHolder {
    private Map<String, WeakReference<Object>> store = new HashMap<>();

    private static class InstanceHolder {
        static final DataHolder instance = new DataHolder();
    }

    public static DataHolder getInstance() {
        return InstanceHolder.instance;
    }

    private DataHolder() {
    }

    /**
     * Saving under an existing key replaces the old reference.
     */
    public void save(String key, Object data) {
        store.put(key, new WeakReference<>(data));
    }

    /**
     * Returns null both for an unknown key and for a value that has already been collected.
     */
    public Object retrieve(String key) {
        WeakReference<Object> data = store.get(key);
        if (data != null) {
            return data.get();
        }
        return null;
    }

}
