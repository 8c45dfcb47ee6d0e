/*
 * Key-to-value registry: register one pair, parallel arrays or lists of pairs, or one value for
 * many keys.
 */
package com.lanvitor.baselib.logger;

import java.util.List;

/**
 * Register interface
 */
public interface RegisterInterface<K, V> {
    void register(K key, V value);
    void register(K[] keys, V[] values);
    void register(List<K> keyList, List<V> valueList);
    void register(K[] keys, V value);
    void register(List<K> keys, V value);
    V getValue(K key);
}
