package com.lanvitor.fengche.basiclibrary;

import java.util.LinkedHashMap;

/**
 * A map filled in a chain, keeping the order of the entries: new MapBuilder<String, String>().and(k, v).and(...)
 */
public class MapBuilder<K, V> extends LinkedHashMap<K, V> {

    public MapBuilder<K, V> and(K key, V value) {
        put(key, value);
        return this;
    }
}
