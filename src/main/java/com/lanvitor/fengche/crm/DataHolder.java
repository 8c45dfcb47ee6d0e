/*
 * A process-wide keyed store that holds values only weakly. retrieve returns null for keys never
 * saved and for objects already garbage-collected. save replaces any earlier value under the same
 * key.
 */
package com.lanvitor.fengche.crm;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class DataHolder {
    private Map<String, WeakReference<Object>> store = new HashMap<String, WeakReference<Object>>();

    public static DataHolder getInstance() {
        return InstanceHolder.instance;
    }

    private DataHolder() {}

    public void save(String key, Object obj) {
        store.put(key, new WeakReference<Object>(obj));
    }

    public Object retrieve(String key) {
        WeakReference<Object> objRef = store.get(key);
        Object obj = objRef==null?null:objRef.get();
        return obj;
    }

    /**
     * The nested holder class is loaded on the first getInstance call, which creates the single
     * instance lazily.
     */
    static class InstanceHolder {
        private static final DataHolder instance = new DataHolder();
    }
}
