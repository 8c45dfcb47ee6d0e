/*
 * Stores registrations in a HashMap, and every bulk register method ends in the single-pair put,
 * so registering an equal key again replaces the earlier value.
 */
package com.lanvitor.baselib.logger;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * User log register, use map to store in memory
 */
public class UserLogRegister<K, V> implements RegisterInterface<K, V> {

    private Map<K, V> map = new HashMap<>();

    public void register(K key, V value) {
        map.put(key, value);
    }

    public void register(K[] keys, V[] values) {
        register(Arrays.asList(keys), Arrays.asList(values));
    }

    public void register(List<K> keyList, List<V> valueList) {
        // A size mismatch throws before any entry is stored, so nothing is partly registered.
        if (keyList.size() != valueList.size()) {
            throw new IllegalArgumentException("The size of keys should be equal with the size of values!");
        }
        for (int i = 0; i < keyList.size(); i++) {
            register(keyList.get(i), valueList.get(i));
        }
    }

    public void register(K[] keys, V value) {
        register(Arrays.asList(keys), value);
    }

    public void register(List<K> keys, V value) {
        // An empty key list throws, unlike the paired list form, which accepts two empty lists and
        // stores nothing.
        if (keys.size() <= 0) {
            throw new IllegalArgumentException("The size of keys should be larger than 0!");
        }
        for (int i = 0; i < keys.size(); i++) {
            register(keys.get(i), value);
        }
    }

    public V getValue(K key) {
        // An unregistered key returns null.
        return map.get(key);
    }
}
